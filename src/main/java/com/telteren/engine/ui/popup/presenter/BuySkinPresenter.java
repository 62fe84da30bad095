/*
 * Runs the popup for buying one skin item, picked by the index in its ItemData. onData attaches
 * the click listener to both buttons and parks the table invisible, shifted up by
 * screenHeight/1.22. show slides it back down and fades the background in, and hide reverses both.
 * A buy click takes the price from the saved coins, records and unlocks the item, then refreshes
 * the open SkinsPresenter; a close click only hides the popup.
 */
package com.telteren.engine.ui.popup.presenter;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static ui.ScreenConstants.screenHeight;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.telteren.engine.ui.popup.PopupManager;
import com.telteren.engine.ui.popup.data.ItemData;
import com.telteren.engine.ui.popup.view.BuySkinPopup;

import ui.EffectPlayer;

import app.game.ItemRegistry;

import game.level.GameManager;

import save.SaveData;

import com.badlogic.gdx.math.Interpolation;

public class BuySkinPresenter extends PopupPresenter<BuySkinPopup, ItemData> {

    /**
     * Swing easing with tension 0.6 overshoots the target slightly before settling; the same
     * instance drives the slide in show, hide and onData.
     */
    private Interpolation.Swing swing = new Interpolation.Swing(0.6f);

    public BuySkinPresenter(ItemData data, PopupManager popupManager) {
        super(data, popupManager);
        timeOpen = 0.5f;
        timeClose = 0.5f;
    }

    /**
     * With too few coins nothing happens and the popup stays open; for example, 100 coins against
     * a price of 150 changes nothing, while a price of 80 leaves 20 coins and unlocks the item.
     */
    private void tryBuyItem() {
        int index = data.index;
        int price = ItemRegistry.items.get(index).price;
        SaveData levelData = GameManager.getInstance().getLevelData();
        if (levelData.coins >= price) {
            popupManager.hidePopup(BuySkinPresenter.class);
            levelData.coins -= price;
            levelData.purchasedItems.add(index);
            ItemRegistry.items.get(index).locked = false;

            // Called once, after the coin total, the purchase list and the lock flag have all been
            // changed.
            GameManager.getInstance().saveDefaultLevel();

            // The skins popup is refreshed so it reflects the newly unlocked item and the reduced
            // coin total.
            SkinsPresenter skinsPresenter = popupManager.getPresenter(SkinsPresenter.class);
            skinsPresenter.setAllItems(index);
            skinsPresenter.setCoins();
        }
    }

    @Override
    public void onUpdate(float dt) {

    }

    @Override
    public void click(String name) {
        // The button sound plays for every click, including names the switch then ignores.
        EffectPlayer.playButtonEffect();
        switch (name) {
            case "button_close":
                popupManager.hidePopup(BuySkinPresenter.class);
                break;

            case "button_buy":
                tryBuyItem();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // The table starts transparent and fades in over 0.5 s while sliding down
        // screenHeight/1.22 over 1 s, cancelling the upward offset applied in onData.
        viewer.table.addAction(sequence(alpha(0f), parallel(alpha(1f, 0.5f),
                moveBy(0f, -(screenHeight / 1.22f), 1f, swing))));
        viewer.background.addAction(sequence(alpha(0f), parallel(alpha(0.6f, 0.5f))));
        // The background takes touches only while the popup is shown; hide switches this off
        // again.
        viewer.background.setTouchable(Touchable.enabled);
    }

    @Override
    public void hide() {
        super.hide();
        // The fade-out takes 0.7 s while the slide back up takes 1 s, so the table is invisible
        // before it stops moving.
        viewer.table.addAction(sequence(alpha(1f), parallel(alpha(0f, 0.7f),
                moveBy(0f, screenHeight / 1.22f, 1f, swing))));
        viewer.background.addAction(sequence(alpha(0.6f), parallel(alpha(0f, 0.5f))));
        viewer.background.setTouchable(Touchable.disabled);
    }

    @Override
    protected void onData() {
        super.onData();
        viewer.button_buy.addListener(clickListener);
        viewer.button_close.addListener(clickListener);

        // Zero-duration actions make the table invisible and move it up by screenHeight/1.22 at
        // once, so the first show starts from the same offset that hide leaves behind.
        viewer.table.addAction(sequence(alpha(1f), parallel(alpha(0f, 0f),
                moveBy(0f, screenHeight / 1.22f, 0f, swing))));
        viewer.background.addAction(sequence(alpha(0f), parallel(alpha(0f, 0f))));
    }
}
