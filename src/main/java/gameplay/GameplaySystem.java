package gameplay;

import com.badlogic.ashley.core.ComponentMapper;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.ashley.systems.IteratingSystem;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.World;
import com.ixrilix.roller.components.MovementComponent;
import com.ixrilix.roller.components.PlayerComponent;

import app.game.CollisionListener;
import game.level.GameManager;
import game.level.GameState;
import ui.EffectPlayer;

/**
 * Plays the level while the state is PLAY: a swipe rolls the idle ball until it meets a wall, and
 * every step of the roll asks the collision listener to splat the tile under the ball.
 */
public class GameplaySystem extends IteratingSystem {

    // Swipes shorter than this many pixels are taps.
    private static final float MIN_SWIPE = 20f;
    // Direction of each move state, indexed by PlayerComponent's codes.
    private static final Vector2[] DIRECTIONS = {Vector2.Zero, new Vector2(0, 1), new Vector2(0, -1), new Vector2(-1, 0), new Vector2(1, 0)};

    private final ComponentMapper<PlayerComponent> players = ComponentMapper.getFor(PlayerComponent.class);
    private final ComponentMapper<MovementComponent> movements = ComponentMapper.getFor(MovementComponent.class);
    private final World world;
    private final CollisionListener collisionListener;
    private boolean touched;
    private int swipe = PlayerComponent.IDLE;

    /**
     * Takes swipes in screen coordinates; the play screen puts it after the stage.
     */
    public final InputProcessor input = new InputAdapter() {
        private float downX, downY;

        @Override
        public boolean touchDown(int screenX, int screenY, int pointer, int button) {
            downX = screenX;
            downY = screenY;
            return true;
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer, int button) {
            float dx = screenX - downX, dy = screenY - downY;
            if (GameManager.getInstance().getState() != GameState.PLAY || Math.max(Math.abs(dx), Math.abs(dy)) < MIN_SWIPE) return false;
            if (Math.abs(dx) > Math.abs(dy)) swipe = dx > 0 ? PlayerComponent.MOVE_RIGHT : PlayerComponent.MOVE_LEFT;
            else swipe = dy > 0 ? PlayerComponent.MOVE_DOWN : PlayerComponent.MOVE_UP;
            return true;
        }
    };

    public GameplaySystem(World world, CollisionListener collisionListener) {
        super(Family.all(PlayerComponent.class, MovementComponent.class).get());
        this.world = world;
        this.collisionListener = collisionListener;
    }

    public void setActive(boolean active) {
        setProcessing(active);
    }

    @Override
    public boolean checkProcessing() {
        return super.checkProcessing() && GameManager.getInstance().getState() == GameState.PLAY;
    }

    @Override
    protected void processEntity(Entity entity, float deltaTime) {
        PlayerComponent player = players.get(entity);
        MovementComponent movement = movements.get(entity);
        Body body = movement.body;
        if (player.currentState == PlayerComponent.IDLE && swipe != PlayerComponent.IDLE) {
            player.currentState = swipe;
            body.setLinearVelocity(DIRECTIONS[swipe].x * movement.speed, DIRECTIONS[swipe].y * movement.speed);
            EffectPlayer.playMoveEffect();
        }
        swipe = PlayerComponent.IDLE;
        // The listener knows its pair only after a first contact with a tile.
        if (!touched) touched = hasTileContact();
        if (isRolling(player) && touched) collisionListener.collectSplat();
        if (isRolling(player) && body.getLinearVelocity().isZero(0.01f)) {
            player.currentState = PlayerComponent.IDLE;
            EffectPlayer.stopMoveEffect();
            EffectPlayer.playToggleEffect();
        }
    }

    public static boolean isRolling(PlayerComponent player) {
        return player.currentState >= PlayerComponent.MOVE_UP && player.currentState <= PlayerComponent.MOVE_RIGHT;
    }

    // A touching contact with a fixture of category 4, the tag the listener records.
    private boolean hasTileContact() {
        for (Contact contact : world.getContactList()) {
            if (contact.isTouching() && (contact.getFixtureA().getFilterData().categoryBits == 4
                    || contact.getFixtureB().getFilterData().categoryBits == 4)) return true;
        }
        return false;
    }
}
