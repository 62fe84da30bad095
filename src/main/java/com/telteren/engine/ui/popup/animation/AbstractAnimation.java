/*
 * Replays stored scene2d actions on actors for a DataTable viewer, forward or reversed. Subclasses
 * fill the maps in onInit, run by init. Each play first sets the direction on every temporal
 * action reachable from reversibleActions. It then restarts each mapped action and adds it to its
 * actor.
 */
package com.telteren.engine.ui.popup.animation;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.utils.Array;
import com.telteren.engine.ui.mvp.view.DataTable;

import java.util.HashMap;

/**
 * actions are what play attaches to actors; reversibleActions are what the direction is set on.
 */
public abstract class AbstractAnimation<TViewer extends DataTable> implements IAnimation {

    protected HashMap<Actor, Action> actions = new HashMap<Actor, Action>();
    protected Array<Action> reversibleActions = new Array<Action>();
    protected TViewer viewer;

    public AbstractAnimation(TViewer viewer) {
        this.viewer = viewer;
    }

    /**
     * Calls finish on each TemporalAction in the array, descending through nested ParallelActions;
     * other action kinds are skipped.
     */
    private void actionsFinish(Array<Action> action) {
        for (Action action1 : action) {

            if (action1 instanceof ParallelAction) {
                ParallelAction pa = (ParallelAction) action1;
                for (Action action2 : pa.getActions()) {

                    if (action2 instanceof ParallelAction) {
                        actionsFinish(((ParallelAction) action2).getActions());
                    } else if (action2 instanceof TemporalAction) {
                        ((TemporalAction) action2).finish();
                    }
                }
            } else if (action1 instanceof TemporalAction) {
                ((TemporalAction) action1).finish();
            }
        }
    }

    /**
     * Attaches each stored action to its actor, from its start.
     */
    private void actionsPlay(boolean value) {
        for (Actor actor : actions.keySet()) {
            Action action = actions.get(actor);
            keep(action);
            // restart resets the action so a second play runs from the beginning, not from where
            // the last run ended.
            action.restart();
            actor.addAction(action);
        }
    }

    /**
     * Takes the action and those it holds (a SequenceAction is a ParallelAction) out of their
     * pools, so finishing frees none of them and the next play runs them again.
     */
    private void keep(Action action) {
        action.setPool(null);
        if (action instanceof ParallelAction) {
            for (Action child : ((ParallelAction) action).getActions()) keep(child);
        }
    }

    /**
     * Sets the reverse flag on each TemporalAction, descending through nested ParallelActions, so
     * a SequenceAction's steps each run backwards.
     */
    private void setReverse(Array<Action> action, boolean reverse) {
        for (Action action1 : action) {
            if (action1 instanceof ParallelAction) {
                ParallelAction pa = (ParallelAction) action1;
                for (Action action2 : pa.getActions()) {

                    if (action2 instanceof ParallelAction) {
                        setReverse(((ParallelAction) action2).getActions(), reverse);
                    } else if (action2 instanceof TemporalAction) {
                        ((TemporalAction) action2).setReverse(reverse);
                    }
                }
            } else if (action1 instanceof TemporalAction) {
                ((TemporalAction) action1).setReverse(reverse);
            }
        }
    }

    @Override
    public void play() {
        // The direction is set before actions are attached, so the whole run uses it.
        setReverse(reversibleActions, false);
        actionsPlay(false);
    }

    @Override
    public void playReverse() {
        setReverse(reversibleActions, true);
        actionsPlay(true);
    }

    @Override
    public void init() {
        onInit();
    }

    public abstract void onInit();
}
