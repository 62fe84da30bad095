/*
 * Keeps the body pair from the latest Box2D contact in which a fixture has category bits 4, and on
 * each collectSplat call checks whether the two bodies overlap. If they do, it updates the tagged
 * entity's splat sides through updateSplatSide, which schedules the delayed fadeSplat task. It
 * also scores one point the first time and, when the level is complete, freezes the other body and
 * disables the gameplay system. The player entity comes from ItemRegistry.
 */
package app.game;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.utils.Timer;
import com.ixrilix.roller.components.DrawComponent;
import com.ixrilix.roller.components.PlayerComponent;
import com.ixrilix.roller.components.RenderComponent;
import com.ixrilix.roller.components.StateComponent;

import com.badlogic.ashley.core.ComponentMapper;
import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.math.Vector2;

import game.level.GameManager;

import gameplay.GameplaySystem;

import services.ServiceLocator;

import render.RegionSelector;

public class CollisionListener implements ContactListener {

    private final ComponentMapper<RenderComponent> renderMapper = ComponentMapper.getFor(RenderComponent.class);
    private final ComponentMapper<DrawComponent> drawMapper = ComponentMapper.getFor(DrawComponent.class);

    /**
     * Never cleared, since endContact is empty, so collectSplat measures the last recorded pair
     * even after the contact ends.
     */
    private Body ballBody;
    private Body targetBody;

    // After a short delay: shows a hidden splat and sets its state to 6, otherwise resets its state.
    private void fadeSplat(final DrawComponent component, final boolean fill) {
        final Entity splat = component.entitySplat;
        // Runs once after 0.15 seconds, so it tests the splat's alpha as it is at that moment, not
        // as it was when scheduled.
        Timer.schedule(new Timer.Task() {
                    @Override
                  public void run() {
                      final RenderComponent render = renderMapper.get(splat);
                      if (render.alpha == 0f) {
                          render.alpha = 1f;
                          splat.getComponent(StateComponent.class).setState(PlayerComponent.DIE);
                      } else {
                          splat.getComponent(StateComponent.class).resetState();
                          // isFill is set only when the splat was already visible when the task
                          // ran; a hidden splat ignores the fill flag.
                          if (fill) {
                              component.isFill = true;
                          }
                      }
                    }}, 0.15f);
    }
    /**
     * Vertical moves set firstSide and horizontal moves set secondSide, each only while it is
     * still 0, and only a call that flips a side schedules fadeSplat. For example, MOVE_UP then
     * MOVE_LEFT flips both sides, and the second call passes fill true.
     */
    private void updateSplatSide(final DrawComponent dr, RenderComponent rc, int currentState) {
        RegionSelector data = (RegionSelector) rc.getData();
        if (data.firstSide == 0f && (currentState == PlayerComponent.MOVE_UP || currentState == PlayerComponent.MOVE_DOWN)) {
            data.firstSide = 1f;
            rc.setData(data);
            fadeSplat(dr, isFullySplatted(data));
        } else if (data.secondSide == 0f && (currentState == PlayerComponent.MOVE_LEFT || currentState == PlayerComponent.MOVE_RIGHT)) {
            data.secondSide = 1f;
            rc.setData(data);
            fadeSplat(dr, isFullySplatted(data));
        }
    }

    private boolean isFullySplatted(RegionSelector data) {
        return data.firstSide == data.secondSide && data.firstSide == 1f;
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) { }

    @Override
    public void endContact(Contact contact) { }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) { }

    @Override
    public void beginContact(Contact contact) {
        Fixture fa = contact.getFixtureA();
        Fixture fb = contact.getFixtureB();
        // Remember both bodies when one of the fixtures is tagged with 4.
        if (fa.getFilterData().categoryBits == 4 || fb.getFilterData().categoryBits == 4) {
            // If both fixtures carry 4, fixture A's body is taken as ballBody.
            if (fa.getFilterData().categoryBits == 4) {
                ballBody = fa.getBody();
                targetBody = fb.getBody();
            } else if (fb.getFilterData().categoryBits == 4) {
                ballBody = fb.getBody();
                targetBody = fa.getBody();
            }
        }
    }

    /**
     * Needs a prior tagged contact and a set ItemRegistry.player. Without them the fields are
     * null and this throws.
     */
    public void collectSplat() {
        // Body origins closer than 0.1 count as overlapping; otherwise the call does nothing.
        float distance = ballBody.getPosition().dst(targetBody.getPosition());
        if (distance < 0.1f) {
            final Entity entity = (Entity) ballBody.getUserData();
            DrawComponent dr = drawMapper.get(entity);
            // A tagged entity without a splat entity is skipped before any side or score change.
            if (dr.entitySplat == null) {
                return;
            }
            RenderComponent rc = renderMapper.get(entity);
            int currentState = ItemRegistry.player.getComponent(PlayerComponent.class).currentState;

            updateSplatSide(dr, rc, currentState);

            // Scores at most once per entity: alpha 0 marks it as uncounted and is set to 1 here,
            // and an IDLE player never scores. For example, alpha 0 with MOVE_RIGHT gives +1, and
            // a repeat call sees alpha 1 and skips.
            if (rc.alpha == 0f && currentState != PlayerComponent.IDLE) {
                rc.alpha = 1f;
                GameManager.getInstance().addScore(1);
                // On completion the other body's entity gets FINAL and hp 0, is stopped, and is
                // moved onto the tagged body's position.
                if (GameManager.getInstance().checkLevelComplete()) {
                    ((Entity) targetBody.getUserData())
                            .getComponent(PlayerComponent.class).currentState = PlayerComponent.FINAL;
                    ((Entity) targetBody.getUserData())
                            .getComponent(PlayerComponent.class).hp = 0;
                    targetBody.setLinearVelocity(Vector2.Zero);
                    targetBody.setTransform(ballBody.getPosition(), 0f);
                    ServiceLocator.getInstance().get(GameplaySystem.class).setActive(false);
                }
            }
        }
    }
}
