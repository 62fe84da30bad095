/*
 * Ashley component pairing a Box2D body with a movement speed that starts at 12 for every new
 * instance.
 */
package com.ixrilix.roller.components;

import com.badlogic.gdx.physics.box2d.Body;

import com.badlogic.ashley.core.Component;

public class MovementComponent implements Component
{
    public Body body;
    public float speed;

    public MovementComponent(Body body)
    {
        speed = 12.0f;
        this.body = body;
    }
}
