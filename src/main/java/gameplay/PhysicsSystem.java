/*
 * Copies each physics body's position into its entity's TransformComponent, so drawing follows
 * where the Box2D world moved the body; rotation and scale are not touched.
 */
package gameplay;

import com.badlogic.ashley.core.ComponentMapper;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.ashley.systems.IteratingSystem;
import com.ixrilix.roller.components.MovementComponent;
import com.ixrilix.roller.components.TransformComponent;

/**
 * Moves each body's entity to where the physics world put the body.
 */
public class PhysicsSystem extends IteratingSystem {

    private final ComponentMapper<MovementComponent> movements = ComponentMapper.getFor(MovementComponent.class);
    private final ComponentMapper<TransformComponent> transforms = ComponentMapper.getFor(TransformComponent.class);

    public PhysicsSystem() {
        super(Family.all(MovementComponent.class, TransformComponent.class).get());
    }

    @Override
    protected void processEntity(Entity entity, float deltaTime) {
        // Sets the vector in place. The play screen steps the world before engine.update, so this
        // reads the positions of the current step.
        transforms.get(entity).position.set(movements.get(entity).body.getPosition());
    }
}
