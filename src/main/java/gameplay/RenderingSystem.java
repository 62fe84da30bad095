/*
 * Draws, with one sprite batch, every entity that has both a transform and a render component, in
 * ascending zIndex. The update override opens the batch with the camera's projection. The sorted
 * iteration then hands each entity's position, scale and rotation to its RenderComponent, and the
 * batch is closed afterwards.
 */
package gameplay;

import com.badlogic.ashley.core.ComponentMapper;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.ashley.systems.SortedIteratingSystem;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.ixrilix.roller.components.RenderComponent;
import com.ixrilix.roller.components.TransformComponent;

import java.util.Comparator;

/**
 * Draws every rendered entity in world units of 128 px, lowest zIndex first: tiles, the map,
 * splats, then the ball.
 */
public class RenderingSystem extends SortedIteratingSystem {

    private static final ComponentMapper<TransformComponent> transforms = ComponentMapper.getFor(TransformComponent.class);
    private static final ComponentMapper<RenderComponent> renders = ComponentMapper.getFor(RenderComponent.class);

    private final Batch batch;
    private final OrthographicCamera camera;

    public RenderingSystem(Batch batch, OrthographicCamera camera) {
        super(Family.all(TransformComponent.class, RenderComponent.class).get(), new Comparator<Entity>() {
            @Override
            public int compare(Entity a, Entity b) {
                // Entities with equal zIndex compare as equal, so their order among themselves is
                // whatever the sort leaves.
                return Integer.compare(transforms.get(a).zIndex, transforms.get(b).zIndex);
            }
        });
        this.batch = batch;
        this.camera = camera;
    }

    @Override
    public void update(float deltaTime) {
        // The projection is read every frame because resize may refit the camera. begin must come
        // before any entity draws and end after the last, since a batch refuses draws outside that
        // pair.
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        super.update(deltaTime);
        batch.end();
    }

    @Override
    protected void processEntity(Entity entity, float deltaTime) {
        TransformComponent t = transforms.get(entity);
        renders.get(entity).render(batch, t.position.x, t.position.y, t.scale.x, t.scale.y, t.rotation);
    }
}
