/*
 * Ashley component tracking an int state and how long the entity has been in it. stateTime grows
 * only through increaseStateTime, and setState restarts it only when the state actually changes.
 */
package com.ixrilix.roller.components;

import com.badlogic.ashley.core.Component;

public class StateComponent implements Component
{
    public int state;
    private float stateTime;

    public StateComponent()
    {
        this(PlayerComponent.IDLE);
    }

    /**
     * Setting the state it already has keeps the timer running instead of zeroing it.
     */
    public void setState(int newState)
    {
        if(state == newState)
            return;
        state = newState;
        stateTime = 0.0f;
    }

    public StateComponent(int newState)
    {
        state = newState;
        stateTime = 0.0f;
    }

    public int getState() { return state; }
    public float getStateTime() { return stateTime; }
    public void increaseStateTime(float delta) { stateTime += delta; }
    /**
     * Leaves state unchanged and only zeroes the timer, like resetStateTime.
     */
    public void resetState() { stateTime = 0.0f; }
    public void resetStateTime() { stateTime = 0.0f; }
}
