package models;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * Popup data carrying the skin the menu popups build their widgets from.
 */
public class MenuData extends PopupData {
    public Skin skin;

    public MenuData(Skin skin) {
        this.skin = skin;
    }
}
