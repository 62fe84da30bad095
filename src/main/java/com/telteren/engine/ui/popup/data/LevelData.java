/*
 * Popup data that pairs a skin, passed to the base class, with a level number; GamePlayPresenter
 * takes this type as its data.
 */
package com.telteren.engine.ui.popup.data;

import models.MenuData;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class LevelData extends MenuData {
    public int level;
    public LevelData(Skin skin, int level) {
        super(skin);
        this.level = level;
    }
}
