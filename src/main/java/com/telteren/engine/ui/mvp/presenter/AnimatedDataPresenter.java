/*
 * Adds one typed PopupData object to an animated popup presenter and passes it to the viewer that
 * the parent constructor built.
 */
package com.telteren.engine.ui.mvp.presenter;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.telteren.engine.ui.mvp.view.DataView;

import models.PopupData;

public abstract class AnimatedDataPresenter<TViewer extends Group & DataView, TData extends PopupData> extends AnimatedPresenter<TViewer> {
    protected TData data;
    protected TViewer viewer;

    public AnimatedDataPresenter(TData data) {
        // The implicit parent constructor has already created the viewer, so this typed copy is
        // set before setData reads it.
        this.viewer = super.getViewer();
        setData(data);
    }

    public void setData(TData data) {
        if (data == null) {
            return;
        }
        this.data = data;

        if (viewer != null) {
            viewer.setData(data);
        }
        onData();
    }

    protected void onData() {

    }

    @Override
    protected void onHide() {

    }

    @Override
    protected void onShow() {

    }
}
