/*
 * Each frame, picks the texture region every animated entity draws. It advances the entity's state
 * time, looks up the animation for its current state, and writes that animation's key frame into
 * the entity's RenderComponent. For entities flagged as the player, the state is first copied from
 * PlayerComponent, so a change of move state selects another animation.
 */
package gameplay;

import com.badlogic.ashley.core.ComponentMapper;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.ashley.systems.IteratingSystem;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixrilix.roller.components.AnimationComponent;
import com.ixrilix.roller.components.PlayerComponent;
import com.ixrilix.roller.components.RenderComponent;
import com.ixrilix.roller.components.StateComponent;

/**
 * Shows the frame of each entity's animation for its state; the ball's state follows the player.
 */
public class AnimationSystem extends IteratingSystem {

    private final ComponentMapper<AnimationComponent> animations = ComponentMapper.getFor(AnimationComponent.class);
    private final ComponentMapper<StateComponent> states = ComponentMapper.getFor(StateComponent.class);
    private final ComponentMapper<RenderComponent> renders = ComponentMapper.getFor(RenderComponent.class);
    private final ComponentMapper<PlayerComponent> players = ComponentMapper.getFor(PlayerComponent.class);

    public AnimationSystem() {
        super(Family.all(AnimationComponent.class, StateComponent.class, RenderComponent.class).get());
    }

    @Override
    protected void processEntity(Entity entity, float deltaTime) {
        AnimationComponent ac = animations.get(entity);
        StateComponent state = states.get(entity);
        // Copied before the time step, so the frame chosen below belongs to the state the player
        // holds this frame. players.get expects every entity with isPlayer set to also carry a
        // PlayerComponent, which the family does not require.
        if (ac.isPlayer) state.setState(players.get(entity).currentState);
        state.increaseStateTime(deltaTime);
        Animation<TextureRegion> animation = ac.animations.get(state.getState());
        // A state with no animation leaves the region untouched, so the frame drawn last stays on
        // screen.
        if (animation != null) renders.get(entity).region = animation.getKeyFrame(state.getStateTime());
    }
}
