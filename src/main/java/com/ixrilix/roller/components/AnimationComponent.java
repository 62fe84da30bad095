/*
 * Ashley component holding texture-region animations keyed by int, plus a flag marking whether the
 * owning entity is the player.
 */
package com.ixrilix.roller.components;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.IntMap;

import com.badlogic.ashley.core.Component;

public class AnimationComponent implements Component
{
    public IntMap<Animation<TextureRegion>> animations;
    public boolean isPlayer;

    public AnimationComponent() { animations = new IntMap<>(); }
}
