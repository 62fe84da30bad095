/*
 * Keeps one PopupData for a presenter and forwards each non-null value to the viewer when one is
 * set.
 */
package com.telteren.engine.ui.mvp.presenter;

import models.PopupData;

public abstract class DataPresenter extends BasePresenter {
    protected PopupData data;

    public DataPresenter() {
    }

    /**
     * No viewer exists yet here, so data passed in is stored and onData runs, but no viewer
     * receives it.
     */
    public DataPresenter(PopupData data) {
        setData(data);
    }

    public PopupData getData() {
        return data;
    }

    public void setData(PopupData data) {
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
}
