/*
 * Popup data that pairs a skin, passed to the base class, with an item index; BuySkinPresenter
 * uses the index to look up ItemRegistry.items.
 */
package com.telteren.engine.ui.popup.data;

import models.MenuData;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class ItemData extends MenuData {

    public int index;

    public ItemData(Skin skin, int index) {
        super(skin);
        this.index = index;
    }
}
