/*
 * Builds the skin shop screen: a tinted full-screen backdrop, a back button, a coin counter, and a
 * grid of buttons, each showing a ball image and its price. handleData stores the skin from a
 * MenuData, picks a 4-by-3 or 3-by-4 grid from the screen's aspect ratio, and then calls buildUI.
 * buildUI takes items from ItemRegistry.items in row-major order and records each button and price
 * label in parallel lists. clearChildren empties those lists along with the actors.
 */
package com.telteren.engine.ui.popup.view;

import static ui.ScreenConstants.baseScaleY;
import static ui.ScreenConstants.halfHeight;
import static ui.ScreenConstants.halfWidth;
import static ui.ScreenConstants.screenHeight;
import static ui.ScreenConstants.screenWidth;

import buttons.IconButton;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.telteren.engine.ui.mvp.view.DataTable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import ui.ScreenConstants;
import app.game.Colors;
import app.game.ItemRegistry;
import models.MenuData;
import models.PopupData;

import java.util.ArrayList;

public class SkinsPopup extends DataTable {

    public Image background;
    public IconButton button_back;
    public ArrayList<IconButton> buttons_skin = new ArrayList<>();
    public ArrayList<Label> labels_item = new ArrayList<>();
    public Label coinsLabel;
    private Skin skin;
    public Table tableCoins;
    /**
     * Both layouts have 12 cells, so ItemRegistry.items must hold at least 12 entries, one for
     * each itemID from 0 to 11.
     */
    private int columns = 4, rows = 3;


    private void buildUI() {
        setSize(screenWidth, screenHeight);
        setPosition(halfWidth - getWidth() / 2f, halfHeight - getHeight() / 2f);
        pad(0);

        float button_size = 80 * baseScaleY;

        background = new Image(skin, "white");
        background.setSize(screenWidth, screenHeight);
        background.setColor(Colors.overlay);
        addActor(background);

        button_back = new IconButton(skin, "back", true);
        button_back.setName("button_back");
        button_back.getImageCell().padRight(6 * baseScaleY).padBottom(4 * baseScaleY);
        button_back.invalidate();
        button_back.setPressScale(0.92f);
        button_back.setSize(button_size, button_size);
        // The x offset of 8 is in raw units and is not multiplied by baseScaleY, unlike the y
        // offset.
        button_back.setPosition(8, screenHeight - baseScaleY * 90);

        int itemID = 0;

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                IconButton button_skin = new IconButton(skin, "buy_item");
                // Names run from button_skin_0 to button_skin_11, in row-major order matching the
                // ItemRegistry index.
                button_skin.setName("button_skin_" + itemID);
                button_skin.setPressScale(0.92f);
                button_skin.getImageCell().expand().fill().padRight(8 * baseScaleY).padTop(8 * baseScaleY);

                Label label = new Label(Integer.toString(ItemRegistry.items.get(itemID).price), skin, "item_cost");
                label.setFontScale(0.2f * baseScaleY);
                Image ball = new Image(skin, "ball_" + ItemRegistry.items.get(itemID).textureName);

                // replace the button's image with the ball and put the price below it
                button_skin.getCells().first().clearActor();
                button_skin.getCells().first().setActor(ball).size(baseScaleY * 54, 54 * baseScaleY);
                button_skin.getCells().first().getTable().row();
                button_skin.getCells().first().getTable().add(label).padLeft(25 * baseScaleY).padBottom(17 * baseScaleY);

                button_skin.invalidate();
                button_skin.setPressScale(0.92f);

                button_skin.setSize(114 * baseScaleY, 128 * baseScaleY);
                float width_margin = baseScaleY * 4;
                float height_margin = baseScaleY * 8;

                // Centres the whole grid horizontally. For 4 columns of 114 units with 4-unit
                // gaps, the grid is 468 wide, so startX is halfWidth minus 234 units; for 3
                // columns it is halfWidth minus 175.
                float startX = ScreenConstants.halfWidth - (button_skin.getWidth() * columns + width_margin * (columns - 1)) / 2f;
                // This is the bottom edge of the top row. For 3 rows of 128 with 8-unit gaps, the
                // grid is 400 tall, so startY is halfHeight + 200 - 128 - 8, which is halfHeight +
                // 64 units; for 4 rows it is halfHeight + 132.
                float startY = ScreenConstants.halfHeight + (button_skin.getHeight() * rows + height_margin * (rows - 1)) / 2f - button_skin.getHeight() - 8 * baseScaleY;

                // Each column moves right by 118 scaled units, and each row moves down by 136.
                button_skin.setPosition(startX + j * (button_skin.getWidth() + width_margin),
                        startY - i * (button_skin.getHeight() + height_margin));

                addActor(button_skin);
                // Both lists share an index with itemID, so entry k in each belongs to
                // ItemRegistry.items entry k.
                buttons_skin.add(button_skin);
                labels_item.add(label);
                itemID++;
            }
        }
        tableCoins = new Table(skin);
        Image coinImage = new Image(skin, "coin");
        tableCoins.add(coinImage).size(42 * ScreenConstants.baseScaleY, 46 * ScreenConstants.baseScaleY).expand().fill().right();
        coinsLabel = new Label("0", skin, "default");
        coinsLabel.setAlignment(Align.center);
        coinsLabel.setFontScale(0.30f * ScreenConstants.baseScaleY);
        tableCoins.add(coinsLabel).right().padRight(6 * ScreenConstants.baseScaleY).padLeft(10 * ScreenConstants.baseScaleY).padTop(0 * ScreenConstants.baseScaleY);
        // The counter is 240 by 80 scaled units, placed 6 units from the right edge at the same
        // height as the back button, 90 units below the top.
        tableCoins.setSize(3 * button_size, button_size);
        tableCoins.setPosition(ScreenConstants.screenWidth - tableCoins.getWidth() - 6 * ScreenConstants.baseScaleY,
                ScreenConstants.screenHeight - 90 * ScreenConstants.baseScaleY);

        addActor(button_back);
        addActor(tableCoins);
    }

    @Override
    public void clearChildren() {
        super.clearChildren();
        // Emptying these lists keeps them in step with the actors that were just removed.
        buttons_skin.clear();
        labels_item.clear();
    }

    @Override
    public void handleData(PopupData data) {
        // The cast is unchecked, so a non-MenuData argument throws ClassCastException; filterData
        // holds the matching test.
        MenuData menuData = (MenuData) data;
        skin = menuData.skin;
        // The switch to 3 columns and 4 rows is never reversed, so later builds on the same
        // instance keep the taller grid.
        if(ScreenConstants.screenHeight / ScreenConstants.screenWidth > 1.5f){
            columns = 3;
            rows = 4;
        }
        buildUI();
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public boolean filterData(PopupData data) {
        return data instanceof MenuData;
    }

    @Override
    public Skin getSkin() {
        return skin;
    }
}
