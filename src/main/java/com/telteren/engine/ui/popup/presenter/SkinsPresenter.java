/*
 * Shows the skin selection popup, in which each skin button is styled as checked, unchecked or
 * locked according to the registry and the saved selected skin. onData styles the buttons from the
 * saved selection, wires them to the shared click listener and snaps the skins, back button, coin
 * table and background to their hidden offsets. show then slides and fades them into place, and
 * hide plays the reverse. A click on an unlocked skin checks it, saves it as the selected skin,
 * notifies the optional listener and rebuilds the player's animation component. A click on a
 * locked skin opens the buy popup instead.
 */
package com.telteren.engine.ui.popup.presenter;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.telteren.engine.ui.popup.PopupManager;
import com.telteren.engine.ui.popup.data.ItemData;
import com.telteren.engine.ui.popup.view.SkinsPopup;
import com.ixrilix.roller.components.AnimationComponent;

import app.game.Colors;
import app.game.ItemRegistry;

import app.level.AnimationFactory;

import game.level.GameManager;

import models.MenuData;

import tween.Easing;

import ui.EffectPlayer;
import ui.GameAssets;
import ui.ScreenConstants;

/**
 * Popup listing the skin buttons. Each button maps by index to ItemRegistry.items, so the registry
 * must hold at least as many entries as there are buttons.
 */
public class SkinsPresenter extends PopupPresenter<SkinsPopup, MenuData> {

    /**
     * Optional callback, null until setSkinsPresenterListener is called; setChecked skips it while
     * null.
     */
    private ISkinsPresenterListener skinsPresenterListener;

    /**
     * Receives the button index every time a skin is marked checked, including the initial marking
     * done from onData.
     */
    public interface ISkinsPresenterListener {
        void changeSkin(int index);
    }

    public SkinsPresenter(MenuData data, PopupManager popupManager) {
        super(data, popupManager);

        // The 1 s close time equals the background fade in hide, the longest single tween there.
        timeOpen = 0.5f;
        timeClose = 1.0f;
    }

    /**
     * Checks the given unlocked button and unchecks every other unlocked one. Locked buttons are
     * skipped, so they keep the buy style.
     */
    private void selectItem(int index) {
        for (int i = 0; i < viewer.buttons_skin.size(); i++) {

            if (!ItemRegistry.items.get(i).locked) {
                if (i == index) {
                    setChecked(index);
                } else {
                    setUnchecked(i);
                }
            }
        }
    }
    /**
     * Besides styling, this persists the choice, fires the listener and replaces the player's
     * AnimationComponent. Because of that, every call has those effects, even when the same index
     * is checked again.
     */
    private void setChecked(int index) {
        viewer.buttons_skin.get(index).setStyle(viewer.getSkin().get("item_checked", ImageButton.ImageButtonStyle.class));
        viewer.buttons_skin.get(index).setChecked(true);
        GameManager.getInstance().getLevelData().selectedSkin = index;
        GameManager.getInstance().saveDefaultLevel();

        if (skinsPresenterListener != null)
            skinsPresenterListener.changeSkin(index);

        // The old component is removed before the factory's new one is added, so the player entity
        // ends up holding only the fresh animations.
        ItemRegistry.player.remove(AnimationComponent.class);
        ItemRegistry.player.add(AnimationFactory.createPlayerAnimations());
    }
    private void setLocked(int i) {
        viewer.buttons_skin.get(i).setStyle(viewer.getSkin().get("buy_item", ImageButton.ImageButtonStyle.class));
        // The last cell of a locked button holds an extra actor that is shown only while the skin
        // is locked; setAllItems hides it for unlocked skins.
        viewer.buttons_skin.get(i).getCells().get(viewer.buttons_skin.get(i).getCells().size -1).getActor().setVisible(true);
    }
    private void setUnchecked(int i) {

        viewer.buttons_skin.get(i).setStyle(viewer.getSkin().get("item", ImageButton.ImageButtonStyle.class));
        viewer.buttons_skin.get(i).setChecked(false);

    }

    @Override
    public void click(String buttonName) {
        EffectPlayer.playButtonEffect();

        switch (buttonName) {
            case "button_back":
                popupManager.hidePopup(SkinsPresenter.class);
                popupManager.showPopup(StartPresenter.class, data);
                break;
            default:

                // Skin buttons are matched by actor name, so each button's name must be unique and
                // must differ from "button_back".
                for (int i = 0; i < viewer.buttons_skin.size(); i++) {
                    if (buttonName.equals(viewer.buttons_skin.get(i).getName())) {

                        // A locked skin opens the buy popup on top and leaves this popup open; the
                        // button index doubles as the item index for ItemData.
                        if (ItemRegistry.items.get(i).locked) {
                            ItemData d = new ItemData(GameAssets.instance.skin, i);
                            popupManager.showPopup(BuySkinPresenter.class, d);
                        } else {
                            selectItem(i);
                        }
                        // Stops the search at the first button whose name matches.
                        break;
                    }
                }
                break;

        }
    }

    @Override
    public void hide() {
        super.hide();

        //Скины
        for (int i = 0; i < viewer.buttons_skin.size(); i++) {
            // The delay is the alpha tween to 1 on an already opaque button, and it is staggered
            // in reverse order. With 5 buttons, button 4 starts falling at once and button 0 waits
            // 4 × 0.03 = 0.12 s.
            viewer.buttons_skin.get(i).addAction(
                    sequence(
                            alpha(1.0f, (viewer.buttons_skin.size() - 1 - i) * 0.03f),
                            parallel(alpha(0, 0.5f), moveBy(0, ScreenConstants.baseScaleY * -160.0f, 0.5f, Easing.easeIn))));

        }
        //Кнопка назад
        viewer.button_back.addAction(sequence(
                alpha(1.0f),
                parallel(alpha(0, 0.5f), moveBy(ScreenConstants.baseScaleY * -160.0f, 0.0f, 0.5f, Easing.easeIn))));

        //Кол-во монет
        viewer.tableCoins.addAction( sequence(
                alpha(1.0f),
                parallel(alpha(0, 0.5f), moveBy(ScreenConstants.baseScaleY * 160.0f, 0.0f, 0.5f, Easing.easeIn))));

        //BackGrown
        viewer.background.addAction(sequence(alpha(Colors.overlay.a), parallel(alpha(0, 1f))));
    }

    @Override
    protected void onData() {
        super.onData();

        // Runs setChecked for the saved skin, so opening the popup also saves it, notifies the
        // listener and rebuilds the player animation.
        setAllItems(GameManager.getInstance().getLevelData().selectedSkin);
        viewer.button_back.addListener(clickListener);

        for (int i = 0; i < viewer.buttons_skin.size(); i++) {
            viewer.buttons_skin.get(i).addListener(clickListener);
        }

        //Скины
        for (int i = 0; i < viewer.buttons_skin.size(); i++) {
            // With zero durations these actions make each button invisible at once and drop it by
            // 160 scaled units. show later moves it up by the same amount, back to its layout
            // position.
            viewer.buttons_skin.get(i).addAction(
                    sequence(
                            alpha(0),
                            parallel(alpha(0, 0), moveBy(0, ScreenConstants.baseScaleY * -160.0f, 0.0f, Easing.easeIn))));
        }
        //Кнопка назад
        viewer.button_back.addAction(sequence(
                alpha(0),
                parallel(alpha(0, 0), moveBy(ScreenConstants.baseScaleY * -160.0f, 0.0f, 0.0f, Easing.easeIn))));

        //Кол-во монет
        viewer.tableCoins.addAction( sequence(
                alpha(0),
                parallel(alpha(0, 0), moveBy(ScreenConstants.baseScaleY * 160.0f, 0.0f, 0.0f, Easing.easeIn))));

        //BackGrown

        viewer.background.addAction(sequence(alpha(Colors.overlay.a), parallel(alpha(0, 0))));
    }

    @Override
    public void onHide() {
        super.onHide();
        // Runs after the hide animations have finished and resets the view for the next time data
        // is set.
        viewer.clear();
    }

    @Override
    public void onUpdate(float dt) {

    }

    /**
     * Sets the full state of every button: unlocked skins are checked or unchecked and have their
     * lock marker hidden, while locked skins get the buy style. For example, with selectedSkin 2,
     * unlocked button 2 is checked, and a locked button 2 would be left unchecked with no
     * selection.
     */
    public void setAllItems(int checkIndex) {

        for (int i = 0; i < viewer.buttons_skin.size(); i++) {
            if (!ItemRegistry.items.get(i).locked) {
                if (i == checkIndex) {
                    setChecked(i);
                } else {
                    setUnchecked(i);
                }

                Cell cell = viewer.buttons_skin.get(i).getCells().get(viewer.buttons_skin.get(i).getCells().size - 1);
                cell.getActor().setVisible(false);
            } else {
                setLocked(i);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // The coin label is refreshed on every show, so coins spent in the buy popup appear the
        // next time this popup opens.
        setCoins();

        for (int i = 0; i < viewer.buttons_skin.size(); i++) {
            // Buttons rise in index order, each delayed by i × 0.03 s, so button 3 starts after
            // 0.09 s.
            viewer.buttons_skin.get(i).addAction(
                    sequence(
                            alpha(0, i * 0.03f),
                            parallel(alpha(1, 0.5f), moveBy(0, ScreenConstants.baseScaleY * 160.0f, 0.5f, Easing.easeOut))));
        }
        //Кнопка назад
        viewer.button_back.addAction(sequence(
                alpha(0),
                parallel(alpha(1, 0.5f), moveBy(ScreenConstants.baseScaleY * 160.0f, 0.0f, 0.5f, Easing.easeOut))));

        //Кол-во монет
        viewer.tableCoins.addAction( sequence(
                alpha(0),
                parallel(alpha(1, 0.5f), moveBy(ScreenConstants.baseScaleY * -160.0f, 0.0f, 0.5f, Easing.easeOut))));

        //BackGrown
        viewer.background.addAction(sequence(alpha(0), parallel(alpha(Colors.overlay.a, 0.5f))));
    }


    public void setCoins() {
        // Shows the coin count saved in the level data as plain decimal text.
        viewer.coinsLabel.setText(Integer.toString(GameManager.getInstance().getLevelData().coins));
    }

    public void setSkinsPresenterListener(ISkinsPresenterListener skinsPresenterListener) {
        this.skinsPresenterListener = skinsPresenterListener;
    }
}
