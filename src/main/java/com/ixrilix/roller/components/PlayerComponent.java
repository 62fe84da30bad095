/*
 * Ashley component for player state: a current state code taken from the int constants below, and
 * a hit-point count.
 */
package com.ixrilix.roller.components;

import com.badlogic.ashley.core.Component;

public class PlayerComponent implements Component
{
    /**
     * State codes run from 0 to 6; StateComponent's no-argument constructor also starts from IDLE.
     */
    public static final int IDLE = 0;
    public static final int MOVE_UP = 1;
    public static final int MOVE_DOWN = 2;
    public static final int MOVE_LEFT = 3;
    public static final int MOVE_RIGHT = 4;
    public static final int FINAL = 5;
    public static final int DIE = 6;

    public int currentState;
    public int hp;

    public PlayerComponent()
    {
        currentState = IDLE;
        // Each new player starts in IDLE with one hit point.
        hp = 1;
    }
}
