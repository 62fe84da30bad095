/*
 * Shows and hides a scene2d Group popup on timers, with a viewer built by reflection that starts
 * hidden and untouchable. show makes it visible and frontmost at once, then enables touch and
 * calls onShow after timeOpen seconds. hide cuts touch at once. Clicks on listened actors reach
 * click by actor name.
 */
package com.telteren.engine.ui.mvp.presenter;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.telteren.engine.ui.mvp.view.DataView;

import java.lang.reflect.ParameterizedType;
import java.util.Iterator;

public abstract class AnimatedPresenter<TViewer extends Group & DataView> extends BasePresenter {
    /**
     * Delays in seconds: from show until touch and onShow, and from hide until the popup is
     * hidden.
     */
    protected float timeOpen = 0.5f;
    protected float timeClose = 0.5f;
    private Timer.Task hideTask;
    protected abstract void onHide();

    protected abstract void onShow();
    /**
     * Routes by the name of the actor this listener is attached to; unnamed actors never reach
     * click.
     */
    protected ClickListener clickListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            super.clicked(event, x, y);
            String name = event.getListenerActor().getName();
            if (name != null) {
                click(name);
            }
        }
    };

    public AnimatedPresenter() {
        // Takes the first type argument of the runtime class's direct superclass, e.g. a class
        // extending AnimatedDataPresenter<MyView, MyData> yields MyView; a direct superclass
        // without type arguments makes the ParameterizedType cast throw.
        Class viewer = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Group group = createViewer(viewer);
        if (group != null)
            setViewer(group);
    }

    /**
     * Creates the viewer instance of the given class by reflection.
     *
     * @param target viewer class
     * @return the created viewer, or null if it could not be created
     */
    private Group createViewer(Class target) {
        Group group = null;
        try {
            // Needs an accessible no-argument constructor; on failure the trace is printed, null
            // returned, and the constructor leaves the viewer unset.
            group = (Group) new ViewFactory().create(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return group;
    }

    public abstract void click(String name);

    private int getTopZIndex(){
        Iterator<Actor> iterator = ((Group)viewer).getStage().getActors().iterator();
        // Starting at 2 keeps the result above index 1, the index hide gives.
        int z=2;
        while (iterator.hasNext()) {
           Actor gr = iterator.next();
            if(z<gr.getZIndex())z=gr.getZIndex();
        }

        return z;
    }
    @Override
    public void hide() {
        ((Group)viewer).setTouchable(Touchable.disabled);

        // Input is cut at once, but the popup is hidden and onHide called only after timeClose
        // seconds, unless show comes first.
        hideTask = Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                ((Group)viewer).setZIndex(1);
                ((Group)viewer).setVisible(false);
                onHide();
            }
        }, timeClose);
    }

    @Override
    public void setViewer(DataView viewer) {
        setViewer((Group) viewer);
    }

    @Override
    public void show() {
        // Cancelling a pending hide keeps a quick hide-then-show from being undone when the timer
        // fires. The index then asked for lies past the last child, which scene2d treats as moving
        // the popup to the front.
        if (hideTask != null) hideTask.cancel();
        ((Group)viewer).setZIndex(getTopZIndex()+((Group)viewer).getStage().getActors().size);
        ((Group)viewer).setVisible(true);
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                ((Group)viewer).setTouchable(Touchable.enabled);
                onShow();
            }
        }, timeOpen);
    }

    @Override
    @SuppressWarnings("unchecked")
    public TViewer getViewer() {
        return (TViewer) super.getViewer();
    }

    /**
     * Every viewer set through here starts hidden and untouchable until show runs.
     */
    public final void setViewer(Group viewer){
        super.setViewer((DataView) viewer);
        viewer.setTouchable(Touchable.disabled);
        viewer.setVisible(false);
    }
    private static class ViewFactory {
        Object create(Class clazz) throws IllegalAccessException, InstantiationException {
            return clazz.newInstance();
        }
    }
}
