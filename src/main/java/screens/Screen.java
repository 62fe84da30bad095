package screens;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.telteren.engine.ui.popup.PopupManager;

/**
 * A screen that hosts popups: their viewers are actors of its Stage, which works in screen pixels.
 */
public abstract class Screen extends ScreenAdapter {

    protected final Stage stage = new Stage(new ScreenViewport());
    protected final PopupManager popupManager = new PopupManager();

    public Screen() {
        popupManager.initialize(this);
    }

    public void addActor(Actor actor) {
        stage.addActor(actor);
    }

    /**
     * Nothing is kept between screens, so there is nothing to restore.
     */
    public void restoreState() {
    }

    @Override
    public void render(float delta) {
        stage.act(delta);
        stage.draw();
        popupManager.update(delta);
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void dispose() {
        stage.dispose();
        popupManager.dispose();
    }
}
