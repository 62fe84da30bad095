/*
 * Start-menu popup laid out as a scene2d table covering the screen. It has an empty top cell, then
 * a bottom row with rate and share buttons on the left, a START! play button in the middle, and
 * sound and skins buttons on the right. Nothing is built at construction: the layout is created
 * only when handleData receives MenuData. That data's skin must be stored before buildUI runs,
 * because every button is made from it. The button fields are public and named, so other code can
 * reach them directly or look them up by name.
 */
package com.telteren.engine.ui.popup.view;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.telteren.engine.ui.mvp.view.DataTable;

import models.MenuData;
import models.PopupData;
import ui.ScreenConstants;
import buttons.IconButton;
import buttons.LabelButton;

public class StartPopup extends DataTable {

    public LabelButton button_play;
    public IconButton button_sound, button_rate, button_share, button_skins;
    public Image app_name_01;
    private Table tableBottomLeft;
    private Table tableBottomRight;
    private Skin skin;

    private void buildUI() {
        // Fills the screen and places its lower-left corner at the screen midpoint minus half its
        // own size.
        setSize(ScreenConstants.screenWidth, ScreenConstants.screenHeight);
        setPosition(ScreenConstants.halfWidth - getWidth() / 2, ScreenConstants.halfHeight - getHeight() / 2);
        pad(0);

        // Every size and pad below is scaled by this vertical factor; with k = 1.5, each side
        // button becomes 120 units square and the bottom row becomes 270 tall.
        float k = ScreenConstants.baseScaleY;

        // Top area
        Table tableTop = new Table();
        tableTop.pad(0);
        // The top table is a local with no children, so this cell only reserves 108 units of space
        // above the bottom row.
        add(tableTop).top().padTop(108 * k);

        row();

        // Bottom area (side buttons and play button)
        Table tableMid = new Table();

        // Bottom left side (rate and share)
        tableBottomLeft = new Table();

        button_rate = new IconButton(skin, "rate", true);
        button_rate.setName("button_rate");
        // The image-cell pads shift the icon inside the button; invalidate makes the new padding
        // apply at the next layout.
        button_rate.getImageCell().expand().fill().padRight(4 * k).padBottom(6 * k);
        button_rate.invalidate();
        button_rate.setPressScale(0.92f);
        tableBottomLeft.add(button_rate).size(80 * k).padLeft(11.5f * k).top().padBottom(8 * k);
        tableBottomLeft.row();

        button_share = new IconButton(skin, "share", true);
        button_share.setName("button_share");
        button_share.getImageCell().padRight(6 * k).padBottom(4 * k);
        button_share.invalidate();
        button_share.setPressScale(0.92f);
        tableBottomLeft.add(button_share).size(80 * k).padLeft(11.5f * k).bottom();

        // The left column is fixed at 80 by 180 units and holds two 80-unit buttons with an 8-unit
        // gap, leaving 12 units spare (80 + 8 + 80 = 168).
        tableMid.add(tableBottomLeft).size(80 * k, 180 * k).left();

        button_play = new LabelButton("START!", skin, "play");
        button_play.setName("button_play");
        button_play.invalidate();
        button_play.setPressScale(0.92f);
        button_play.setSize(182 * k, 94 * k);
        // size fixes the cell at 182 by 94, so fill cannot stretch the button beyond that; expand
        // gives the cell the spare width between the two side columns.
        tableMid.add(button_play).size(182 * k, 94 * k).expand().fill().center().padLeft(4 * k);

        // Bottom right side (sound and skins)
        tableBottomRight = new Table();

        button_sound = new IconButton(skin, "sound_on", true);
        button_sound.setName("button_sound");
        button_sound.getImageCell().padRight(2 * k).padBottom(3 * k);
        button_sound.invalidate();
        button_sound.setPressScale(0.92f);
        tableBottomRight.add(button_sound).size(80 * k).padRight(4 * k).top().padBottom(8 * k);
        tableBottomRight.row();

        button_skins = new IconButton(skin, "skins", true);
        button_skins.setName("button_skins");
        button_skins.getImageCell().padRight(2 * k).padBottom(3 * k);
        button_skins.invalidate();
        button_skins.setPressScale(0.92f);
        tableBottomRight.add(button_skins).size(80 * k).padRight(4 * k).bottom();
        tableMid.add(tableBottomRight).size(80 * k, 180 * k).right();

        // Add bottom area to main table
        add(tableMid).expand().fill().height(180 * k).bottom().padBottom(125 * k);
    }

    @Override
    public boolean filterData(PopupData data) {
        // Only MenuData gets through to handleData, whose cast relies on this check.
        return data instanceof MenuData;
    }

    @Override
    public void handleData(PopupData data) {
        MenuData menuData = (MenuData) data;
        // The skin must be set before buildUI, since every button is created from it.
        this.skin = menuData.skin;

        buildUI();
    }

    @Override
    public void clearChildren() {
        super.clearChildren();
    }
}
