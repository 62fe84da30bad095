package com.ixrilix.roller.components;

import com.badlogic.gdx.utils.s_2;

import ecs.Component;

public class AnimationComponent implements Component
{
    public s_2 animations;
    public boolean isPlayer;

    /**
     * Created here, so animations is non-null from construction onward.
     */
    public AnimationComponent() { animations = new s_2(); }
}
