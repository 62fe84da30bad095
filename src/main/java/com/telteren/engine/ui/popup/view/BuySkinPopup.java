/*
 * Builds a centred purchase dialog for one shop item over a tinted full-screen backdrop. The
 * dialog holds the item's ball image, its price beside a coin icon, a buy button and a close
 * button. handleData takes the skin and item index from an ItemData, and buildUI then reads the
 * texture name and price from ItemRegistry.items at that index to lay out the actors. filterData
 * accepts only ItemData, and getSkin hands back the skin stored by the last handleData call.
 */
package com.telteren.engine.ui.popup.view;

import static ui.ScreenConstants.baseScaleY;
import static ui.ScreenConstants.halfHeight;
import static ui.ScreenConstants.halfWidth;
import static ui.ScreenConstants.screenHeight;
import static ui.ScreenConstants.screenWidth;

import buttons.IconButton;
import buttons.LabelButton;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.telteren.engine.ui.mvp.view.DataTable;
import com.telteren.engine.ui.popup.data.ItemData;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import app.game.ItemRegistry;
import models.PopupData;

public class BuySkinPopup extends DataTable {
    public Label label_coins;
    public Table table;
    public Image background;
    public LabelButton button_buy;
    public IconButton button_close;

    /**
     * Set only in handleData, so it is null until then; buildUI and getSkin both depend on
     * handleData having run first.
     */
    private Skin skin;

    private void buildUI(int index) {
        table = new Table();
        table.setSize(390 * baseScaleY, 406 * baseScaleY);
        // Centres the 390 by 406 panel on the screen and then lowers it by 8 scaled units, so its
        // x is halfWidth minus 195 scaled units and its y is halfHeight minus 211.
        table.setPosition(halfWidth - table.getWidth() / 2f, halfHeight - table.getHeight() / 2f - 8 * baseScaleY);
        table.setBackground(skin.getDrawable("menu_bg"));

        table.pad(0);

        background = new Image(skin, "white");
        // Sized to the whole screen so the skin's DIALOG_BACKGROUND colour tints everything
        // outside the panel.
        background.setSize(screenWidth, screenHeight);
        background.setColor(skin.getColor("DIALOG_BACKGROUND"));

        float button_close_size = 80 * baseScaleY;
        button_close = new IconButton(skin, "close", true);
        button_close.setName("button_close");
        button_close.getImageCell().expand().fill().padRight(1 * baseScaleY).padBottom(3 * baseScaleY);
        button_close.invalidate();
        button_close.setOrigin(button_close.getWidth() / 2f, button_close.getHeight() / 2f);
        button_close.setPressScale(0.92f);
        button_close.setSize(button_close_size, button_close_size);
        button_close.setIconScale(0.86f, 0.86f);

        // ball image
        Table table_ball = new Table();
        table_ball.pad(0);
        table_ball.setBackground(skin.getDrawable("menu_saw_bg"));

        // index must be a valid position in ItemRegistry.items, and the skin must hold a drawable
        // named "ball_" plus that item's textureName.
        table_ball.add(new Image(skin, "ball_" + ItemRegistry.items.get(index).textureName)).center().size(66 * baseScaleY, 66 * baseScaleY);

        // coins cost
        Table table_cost = new Table();
        table_cost.pad(0);
        table_cost.setBackground(skin.getDrawable("menu_cost_bg"));
        table_cost.add(new Image(skin, "coin")).size(42 * baseScaleY, 46 * baseScaleY).right().padTop(5 * baseScaleY);
        // The price is shown as a plain integer string with no grouping or currency sign.
        label_coins = new Label(Integer.toString(ItemRegistry.items.get(index).price), skin, "default");
        label_coins.setAlignment(Align.center);
        label_coins.setFontScale(0.29f * baseScaleY);
        table_cost.add(label_coins).left().padLeft(8 * baseScaleY).padTop(4 * baseScaleY);

        // buy button
        button_buy = new LabelButton("BUY", skin, "buy");
        button_buy.setName("button_buy");
        button_buy.invalidate();
        button_buy.setSize(182 * baseScaleY, 84 * baseScaleY);
        // The origin is set after the final size, so the 0.92 press scale shrinks the button
        // around its middle.
        button_buy.setOrigin(button_buy.getWidth() / 2f, button_buy.getHeight() / 2f);
        button_buy.setPressScale(0.92f);

        // The negative pads push the close button 20 scaled units past the panel's right edge and
        // 18 above its top, so it hangs over the corner; the -20 top pad on the next row then
        // pulls the ball panel up.
        table.add(button_close).size(80 * baseScaleY).top().right().padRight(-20 * baseScaleY).padTop(-18 * baseScaleY);
        table.row();
        table.add(table_ball).top().size(240 * baseScaleY, 126 * baseScaleY).padTop(-20 * baseScaleY);
        table.row();
        table.add(table_cost).center().expand().fill().size(192 * baseScaleY, 67 * baseScaleY);
        table.row();
        table.add(button_buy).size(182 * baseScaleY, 84 * baseScaleY).expand().fill().bottom().padLeft(7.5f * baseScaleY).padBottom(32 * baseScaleY);

        // Close and buy are both children of table, and close was added first; raising its index
        // above buy's makes close draw after buy.
        button_close.setZIndex(button_buy.getZIndex() + 1);

        // With touch disabled the backdrop takes no input. Because it is added before table, it is
        // drawn beneath the panel.
        background.setTouchable(Touchable.disabled);

        addActor(background);
        addActor(table);
    }

    @Override
    public void clearChildren() {
        super.clearChildren();
    }

    @Override
    public void handleData(PopupData data) {
        // The cast is unchecked, so any other PopupData throws ClassCastException; filterData
        // holds the matching instanceof test.
        ItemData itemData = (ItemData) data;
        skin = itemData.skin;

        buildUI(itemData.index);
    }

    @Override
    public boolean filterData(PopupData data) {
        return data instanceof ItemData;
    }

    @Override
    public Skin getSkin() {
        return skin;
    }
}
