package com.ixrilix.roller.components;

import ecs.Component;
import ecs.EntitySplat;

public class DrawComponent implements Component
{
    public boolean isFill;
    public EntitySplat entitySplat;

    /**
     * Only the splat is set; isFill starts false.
     */
    public DrawComponent(EntitySplat entitySplat)
    {
        this.entitySplat = entitySplat;
    }
}
