/*
 * Holds one DataView for a presenter; show and hide only call the onShow and onHide hooks, which
 * subclasses may override with timed behaviour.
 */
package com.telteren.engine.ui.mvp.presenter;

import com.telteren.engine.ui.mvp.view.DataView;

public abstract class BasePresenter {

    protected DataView viewer;

    public DataView getViewer() {
        return viewer;
    }

    public void hide(){
        onHide();
    }

    protected abstract void onHide();

    protected abstract void onShow();

    public abstract void onUpdate(float dt);

    public void setViewer(DataView viewer) {
        this.viewer = viewer;
    }

    public void show(){
        onShow();
    }
}
