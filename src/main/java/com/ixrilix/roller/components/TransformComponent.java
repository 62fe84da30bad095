/*
 * Ashley component giving an entity its position, a zIndex, scale and rotation. The shorter
 * constructors all go through the six-argument one, filling in zIndex 0, scale 1 by 1 and rotation
 * 0.
 */
package com.ixrilix.roller.components;

import com.badlogic.ashley.core.Component;

import com.badlogic.gdx.math.Vector2;

public class TransformComponent implements Component
{
    public Vector2 position;
    public int zIndex;
    public Vector2 scale;
    public float rotation;

    public TransformComponent(float x, float y)
    {
        this(x, y, 0);
    }

    public TransformComponent(float x, float y, int zIndex)
    {
        this(x, y, zIndex, 1.0f, 1.0f, 0.0f);
    }

    /**
     * Each instance builds its own Vector2 objects and copies the passed values into them, so two
     * transforms do not share vectors after construction.
     */
    public TransformComponent(float x, float y, int zIndex, float scaleX, float scaleY, float rotation)
    {
        position = new Vector2();
        position.set(x, y);
        this.zIndex = zIndex;
        scale = new Vector2(1.0f, 1.0f);
        scale.set(scaleX, scaleY);
        this.rotation = rotation;
    }
}
