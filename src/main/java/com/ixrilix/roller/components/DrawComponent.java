/*
 * Ashley component that links an entity to another entity stored as entitySplat, with an isFill
 * flag that starts false.
 */
package com.ixrilix.roller.components;

import com.badlogic.ashley.core.Component;
import com.badlogic.ashley.core.Entity;

public class DrawComponent implements Component
{
    public boolean isFill;
    public Entity entitySplat;

    public DrawComponent(Entity entitySplat)
    {
        this.entitySplat = entitySplat;
    }
}
