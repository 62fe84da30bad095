/*
 * Maps each popup kind to a factory that builds its presenter, passing the data and the manager.
 * Each constant casts the data to the type its presenter takes.
 */
package com.telteren.engine.ui.popup;

import models.MenuData;
import models.PopupData;

import com.telteren.engine.ui.popup.data.ItemData;
import com.telteren.engine.ui.popup.data.LevelData;
import com.telteren.engine.ui.popup.presenter.BuySkinPresenter;
import com.telteren.engine.ui.popup.presenter.GamePlayPresenter;
import com.telteren.engine.ui.popup.presenter.PopupPresenter;
import com.telteren.engine.ui.popup.presenter.SkinsPresenter;
import com.telteren.engine.ui.popup.presenter.StartPresenter;

public enum PopupEnum {
	START{
		@Override
		public PopupPresenter getPresenter(PopupData data, PopupManager popupManager) {
			// A null data value passes the cast, as PopupManager.addPresenter without data relies
			// on; data of another type throws ClassCastException.
			return new StartPresenter((MenuData)data,popupManager);
		}
	},
	SKIN {
		@Override
		public PopupPresenter getPresenter(PopupData data, PopupManager popupManager) {
			return new SkinsPresenter((MenuData)data,popupManager);
		}
	},
	BUY_SKIN {
		@Override
		public PopupPresenter getPresenter(PopupData data, PopupManager popupManager) {
			return new BuySkinPresenter((ItemData)data,popupManager);
		}
	},
    GAMEPLAY {
        @Override
        public PopupPresenter getPresenter(PopupData data, PopupManager popupManager) {
            return new GamePlayPresenter((LevelData)data,popupManager);
        }
    };

	public abstract PopupPresenter getPresenter(PopupData data, PopupManager popupManager);
}
