/*
 * Base presenter for popups run by a PopupManager. show disables touch on the manager's active
 * presenters while this popup opens. Once it is hidden, onHide enables them again and strips the
 * view's actions, listeners and children.
 */
package com.telteren.engine.ui.popup.presenter;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.telteren.engine.ui.mvp.presenter.AnimatedDataPresenter;
import com.telteren.engine.ui.mvp.view.DataView;
import com.telteren.engine.ui.popup.PopupManager;

import models.PopupData;

public abstract class PopupPresenter<TViewer extends Group & DataView, TData extends PopupData> extends AnimatedDataPresenter<TViewer, TData> {

    protected PopupManager popupManager;

    public PopupPresenter(TData data, PopupManager popupManager) {
        super(data);
        this.popupManager = popupManager;
    }

    @Override
    protected void onHide() {
        super.onHide();
        popupManager.setTouchableActivePresenters(Touchable.enabled);
        // This clears pending animations and listeners, so actions and listeners added to this
        // view before hiding do not carry over into later use.
        viewer.clearActions();
        viewer.clearListeners();
        viewer.clearChildren();
    }

    @Override
    public void show() {
        super.show();
        popupManager.setTouchableActivePresenters(Touchable.disabled);
    }

}
