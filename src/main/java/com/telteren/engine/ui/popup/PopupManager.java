/*
 * Registers popup presenters for one screen and shows or hides them by class. presenters holds
 * every registered presenter in registration order. activePresenters holds the ones shown and not
 * yet hidden, in first-show order. lastPresenters tracks the newest of those. initialize must run
 * before addPresenter, which adds each viewer to the screen.
 */
package com.telteren.engine.ui.popup;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Disposable;
import com.telteren.engine.ui.mvp.presenter.AnimatedPresenter;
import com.telteren.engine.ui.popup.presenter.PopupPresenter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import models.PopupData;
import screens.Screen;

public class PopupManager implements Disposable {

	private Screen screen;



	private PopupPresenter lastPresenters;
	private List<PopupPresenter> presenters = new ArrayList<PopupPresenter>();
	/**
	 * A LinkedHashSet keeps insertion order, so its last element is the newest entry; showing an
	 * already active presenter does not move it to the end.
	 */
	private Set<PopupPresenter> activePresenters = new LinkedHashSet<PopupPresenter>();
	private Class<?> lastMemoryPresenters;


	/**
	 * Needs initialize first, since screen is used here. The presenter must be both an
	 * AnimatedPresenter and a PopupPresenter.
	 */
	public void addPresenter(PopupEnum popupEnum) {
		AnimatedPresenter presenter = (AnimatedPresenter) popupEnum.getPresenter(null, this);
		screen.addActor(presenter.getViewer());
		presenters.add((PopupPresenter) presenter);
	}

	@Override
	public void dispose() {
		presenters.clear();
		activePresenters.clear();
		presenters = null;
		activePresenters = null;
		lastPresenters= null;
	}

	/**
	 * Returns the first match in registration order, so a supertype matches the earliest
	 * registered subclass.
	 */
	public <TPresenter extends PopupPresenter> TPresenter getPresenter(Class<TPresenter> presenter) {
		for (PopupPresenter popupPresenter : presenters) {
			if (presenter.isInstance(popupPresenter)) {
				return (TPresenter) popupPresenter;
			}
		}
		return null;
	}

	public Screen getScreen() {
		return screen;
	}

	public boolean hideLastPresenter() {
		if(lastPresenters!=null){
			hidePopup(lastPresenters.getClass());
			return true;
		}
		return false;
	}

	public <TPresenter extends PopupPresenter> void hidePopup(Class<TPresenter> type) {
		for (PopupPresenter presenter : presenters) {
			if (type.isInstance(presenter)) {
				presenter.hide();
				activePresenters.remove(presenter);

				// After removal the newest remaining entry becomes last, e.g. show A then B, hide
				// B, and lastPresenters is A.
				if (activePresenters.size() > 0)
					lastPresenters = (PopupPresenter) activePresenters.toArray()[activePresenters.size() - 1];
				else
					lastPresenters = null;



				break;
			}
		}
	}


	public void initialize(Screen screen) {
		this.screen = screen;
		presenters.clear();
		activePresenters.clear();
	}




	public void setTouchableActivePresenters(Touchable touchable){
		for(PopupPresenter presenter: activePresenters ){
			presenter.getViewer().setTouchable(touchable);
		}
	}

	public <TPresenter extends PopupPresenter> void showPopup(Class<TPresenter> type) {
		showPopup(type, null);
	}

	/**
	 * Restores the screen state and marks the first presenter matching the remembered class as
	 * active, without calling show.
	 */
	public void startMemoryPopup(PopupData savePopupEnum){
		if(lastMemoryPresenters==null)return;

			screen.restoreState();
			for (PopupPresenter p : presenters) {
				if(lastMemoryPresenters.isInstance(p)) {
					activePresenters.add(p);
					break;
				}
			}

	}

	/**
	 * Every registered presenter is updated, shown or not.
	 */
	public void update(float dt) {
		for (PopupPresenter popupPresenter : presenters) {
			popupPresenter.onUpdate(dt);
		}
	}

	public <T extends Screen> T getScreen(Class<T> target) {
		 return (T) screen;
	}

	/**
	 * Null data keeps the presenter's current data. Only the first matching presenter is shown.
	 */
	public <TPresenter extends PopupPresenter> void showPopup(Class<TPresenter> type, PopupData data) {
		for (PopupPresenter presenter : presenters) {
			if (type.isInstance(presenter)) {
				if (data != null)
					presenter.setData(data);
				presenter.show();
				activePresenters.add(presenter);

				lastPresenters = presenter;
				break;
			}
		}
	}

	public void addPresenter(PopupEnum popupEnum, PopupData data) {
        AnimatedPresenter presenter = (AnimatedPresenter) popupEnum.getPresenter(data, this);
        screen.addActor(presenter.getViewer());
        presenters.add((PopupPresenter) presenter);
    }

	public PopupPresenter getLastPresenters() {
		return lastPresenters;
	}


}
