package com.telteren.engine.ui.mvp.presenter;

import com.telteren.engine.ui.mvp.view.DataView;

import models.PopupData;

/**
 * Animated presenter that also holds PopupData and forwards it to its viewer.
 */
public abstract class AnimatedDataPresenter extends AnimatedPresenter {
    protected PopupData data;

    /**
     * The superclass constructor has already created the viewer, so this data reaches it unless
     * creation failed.
     */
    public AnimatedDataPresenter(PopupData data) {
        setData(data);
    }

    /**
     * Null is ignored and keeps the previous data.
     */
    public void setData(PopupData data) {
        if (data == null) {
            return;
        }
        this.data = data;

        if (viewer != null) {
            ((DataView) viewer).setData(data);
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
