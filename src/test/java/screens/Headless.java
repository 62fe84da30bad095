/*
 * Sets up a headless libGDX backend once per JVM and lets tests drive a real game by hand. reset
 * must run before start, since start relies on the App and the shipped lock flags that reset
 * records. start clears timers and queued runnables, restores item locks and builds a new game.
 * run then advances it frame by frame on the test thread. popup, shown, tap and swipe find and
 * touch actors on the PlayScreen stage, using the input processor the game registered.
 */
package screens;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Timer;
import com.ixrilix.roller.RollerGame;

import org.mockito.AdditionalAnswers;
import org.mockito.stubbing.Answer;

import java.io.File;
import java.nio.IntBuffer;

import app.game.ItemRegistry;

/**
 * Runs the real RollerGame on the headless backend: a mock GL, a 540 x 960 screen, input taken
 * from the game, saved progress in a temporary folder. The test draws the frames.
 */
final class Headless {

    /**
     * Built on the first reset and reused by every later one.
     */
    private static App app;
    /**
     * Each item's locked flag as first loaded. start restores them, so a purchase in one test does
     * not unlock a skin in the next.
     */
    private static boolean[] shipped;
    /**
     * The processor the game last passed to Gdx.input.setInputProcessor. touch sends every event
     * here.
     */
    private static InputProcessor input;
    static RollerGame game;

    private static final class App extends HeadlessApplication {
        App(HeadlessApplicationConfiguration config) throws InterruptedException {
            super(new ApplicationAdapter() {}, config);
            // Joining the backend's loop thread means that, once this constructor returns, frames
            // come only from run on the test thread.
            mainLoopThread.join();
        }

        void drop() {
            // Synchronized on the queue itself, the lock postRunnable also takes in the headless
            // backend.
            synchronized (runnables) {
                runnables.clear();
            }
        }
    }

    /** Sets the backend up once and deletes the saved progress. */
    static void reset() throws Exception {
        if (app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            // -1 keeps the backend from drawing frames on its own.
            config.updatesPerSecond = -1;
            app = new App(config);
            GL20 gl = mock(GL20.class);
            // A GL mock returns 0 for ints and leaves buffers untouched, which shader setup would
            // take as failure. These answers give nonzero ids and write 1 into the status buffer,
            // so every shader compiles and every program links.
            when(gl.glCreateShader(anyInt())).thenReturn(1);
            when(gl.glCreateProgram()).thenReturn(1);
            Answer<Void> ok = i -> { ((IntBuffer) i.getArgument(2)).put(0, 1); return null; };
            doAnswer(ok).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
            doAnswer(ok).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
            Gdx.gl = Gdx.gl20 = gl;
            // A spy keeps the real graphics behaviour except the stubbed sizes and frame time.
            Graphics graphics = spy(Gdx.graphics);
            doReturn(540).when(graphics).getWidth();
            doReturn(960).when(graphics).getHeight();
            doReturn(540).when(graphics).getBackBufferWidth();
            doReturn(960).when(graphics).getBackBufferHeight();
            // A fixed 1/60 s per frame makes each run frame advance the game by the same step,
            // whatever the real time between frames.
            doReturn(1 / 60f).when(graphics).getDeltaTime();
            Gdx.graphics = graphics;
            Gdx.input = mock(Input.class);
            // The game's input processor is captured instead of installed, so touch can call it
            // directly.
            doAnswer(i -> input = i.getArgument(0)).when(Gdx.input).setInputProcessor(any());
            File saves = java.nio.file.Files.createTempDirectory("saves").toFile();
            // Files registered for deletion on exit are removed in reverse order, so data.svg,
            // registered next, goes before the folder, which is then empty.
            saves.deleteOnExit();
            new File(saves, "data.svg").deleteOnExit();
            Files real = Gdx.files;
            // delegatesTo keeps every Files call on the real object except local, which the next
            // line sends into the temporary folder.
            Gdx.files = mock(Files.class, AdditionalAnswers.delegatesTo(real));
            doAnswer(i -> real.absolute(saves + "/" + i.getArgument(0))).when(Gdx.files).local(anyString());
            // Loads the Box2D natives before any game creates a physics world.
            Box2D.init();
            shipped = new boolean[ItemRegistry.items.size()];
            for (int i = 0; i < shipped.length; i++) shipped[i] = ItemRegistry.items.get(i).locked;
        }
        // Runs on every reset, including ones that reuse the backend, so each test starts with no
        // saved progress.
        Gdx.files.local("data.svg").delete();
    }

    /** Starts the game as a new process would, and draws until the start menu has opened. */
    static void start() throws Exception {
        // Drops timer tasks from the previous game, which would otherwise fire into the new one.
        Timer.instance().clear();
        app.drop();
        for (int i = 0; i < shipped.length; i++) ItemRegistry.items.get(i).locked = shipped[i];
        game = new RollerGame(null, null);
        game.create();
        // Sizes the stage to 540 x 960 before the first frame, to match the spied graphics.
        game.resize(540, 960);
        run(2.5f);
    }

    /** Draws frames for about that many seconds of real time, which Timer tasks need. */
    static void run(float seconds) throws InterruptedException {
        // 60 frames per second of asked time. For example, run(2.5f) draws 150 frames and sleeps
        // about 2.4 s.
        for (int i = 0; i < seconds * 60; i++) {
            // The sleep lets wall-clock Timer tasks come due roughly in step with the frames.
            Thread.sleep(16);
            // Runnables posted to the app run here on the test thread, before the frame that may
            // depend on them.
            app.executeRunnables();
            game.render();
        }
    }

    static PlayScreen screen() {
        return ScreenManager.getInstance().getScreen(PlayScreen.class);
    }

    static <T extends Actor> T popup(Class<T> type) {
        // Only the stage's top-level actors are searched. The first match is returned, or null if
        // none.
        for (Actor actor : screen().stage.getActors()) if (type.isInstance(actor)) return type.cast(actor);
        return null;
    }

    private static Vector2 centre(Actor actor) {
        return actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
    }

    /** Opaque and the first thing a touch at its centre reaches. */
    static boolean shown(Actor actor) {
        Vector2 c = centre(actor);
        // The hit test only counts touchable actors, and an actor on no stage counts as not shown.
        Actor hit = actor.getStage() == null ? null : actor.getStage().hit(c.x, c.y, true);
        // Besides being hit first, the centre must lie inside the 540 x 960 screen and alpha must
        // be exactly 1.
        return hit != null && hit.isDescendantOf(actor) && actor.getColor().a == 1 && c.x > 0 && c.x < 540 && c.y > 0 && c.y < 960;
    }

    static void tap(Actor actor) {
        // Converted to screen coordinates, where y grows downward, because the input processor
        // expects screen coordinates.
        Vector2 c = actor.getStage().stageToScreenCoordinates(centre(actor));
        touch((int) c.x, (int) c.y, (int) c.x, (int) c.y);
    }

    /** A swipe across the middle of the screen; dy is upward. */
    static void swipe(int dx, int dy) {
        // Screen y grows downward, so swipe(0, 100) goes from (270, 480) to (270, 380).
        touch(270, 480, 270 + dx, 480 - dy);
    }

    private static void touch(int x0, int y0, int x1, int y1) {
        // No drag events are sent between the two calls, so a swipe is only its down point and up
        // point.
        input.touchDown(x0, y0, 0, Input.Buttons.LEFT);
        input.touchUp(x1, y1, 0, Input.Buttons.LEFT);
    }
}
