/*
 * Runs the start menu popup, sending play, share, rate, sound and skins button clicks to game
 * state changes, platform calls or other popups. onData attaches the shared click listener and
 * snaps each button to a hidden offset. show sets the sound icon from the saved setting, then
 * slides the buttons back in with staggered delays. Leaving via play or skins hides this popup
 * before the next one is shown. The sound toggle writes straight to the saved level data and saves
 * it at once.
 */
package com.telteren.engine.ui.popup.presenter;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.telteren.engine.ui.popup.PopupManager;
import com.telteren.engine.ui.popup.data.LevelData;
import com.telteren.engine.ui.popup.view.StartPopup;

import game.level.GameManager;
import game.level.GameScreen;
import game.level.GameState;

import models.MenuData;

import save.SaveData;

import tween.Easing;

import ui.EffectPlayer;
import ui.ScreenConstants;

public class StartPresenter extends PopupPresenter<StartPopup, MenuData> {

    public StartPresenter(MenuData data, PopupManager popupManager) {
        super(data, popupManager);

        // The open time equals the latest entry animation in show: share and skins wait 0.9 s and
        // then animate for 0.65 s, which gives 1.55 s.
        timeOpen = 1.55f;
        timeClose = 0.5f;
    }

    @Override
    public void click(String buttonName) {
        EffectPlayer.playButtonEffect();

        switch (buttonName) {
            case "button_share":
                // The platform view may be absent, in which case share and rate do nothing.
                if (GameScreen.view != null) {
                    GameScreen.view.shareApp();
                }
                break;
            case "button_rate":
                if (GameScreen.view != null) {
                    GameScreen.view.rateApp();
                }
                break;
            case "button_play":
                // The state is set to LOADING before the gameplay popup is shown, and that popup
                // is given the currently saved level number.
                GameManager.getInstance().setState(GameState.LOADING);
                popupManager.hidePopup(StartPresenter.class);
                popupManager.showPopup(GamePlayPresenter.class, new LevelData(data.skin, GameManager.getInstance().getLevelData().level));
                break;
            case "button_sound":
                // Flips the persisted sound flag and swaps the button's up image to match. The
                // change is saved right away, so it survives a restart.
                SaveData ld = GameManager.getInstance().getLevelData();
                if (ld.soundEnabled) {
                    ld.soundEnabled = false;
                    viewer.button_sound.getStyle().imageUp = data.skin.getDrawable("icon_sound_off");
                } else {
                    ld.soundEnabled = true;
                    viewer.button_sound.getStyle().imageUp = data.skin.getDrawable("icon_sound_on");

                }
                GameManager.getInstance().saveDefaultLevel();
                break;
            case "button_skins":
                // Passes the same MenuData on, so the skins popup can return here with it through
                // its back button.
                popupManager.hidePopup(StartPresenter.class);
                popupManager.showPopup(SkinsPresenter.class, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void hide() {
        // Play drops downward while the other buttons slide off sideways. Rate and sound wait 0.15
        // s, through an alpha tween to an already full value, before they leave.
        super.hide();

        //play
        viewer.button_play.addAction(sequence(
                alpha(1.0f),
                parallel(alpha(0, 0.5f), moveBy(0.0f, ScreenConstants.baseScaleY * -160.0f, 0.5f, Easing.easeIn))));
        //share
        viewer.button_share.addAction(sequence(
                alpha(1.0f),
                parallel(alpha(0, 0.5f), moveBy(ScreenConstants.baseScaleY * -160.0f, 0.0f, 0.5f, Easing.easeIn))));
        //rate
        viewer.button_rate.addAction(sequence(
                alpha(1.0f, 0.15f),
                parallel(alpha(0, 0.5f), moveBy(ScreenConstants.baseScaleY * -160.0f, 0.0f, 0.5f, Easing.easeIn))));
        //sound
        viewer.button_sound.addAction( sequence(
                alpha(1.0f, 0.15f),
                parallel(alpha(0, 0.5f), moveBy(ScreenConstants.baseScaleY * 160.0f, 0.0f, 0.5f, Easing.easeIn))));
        //skins
        viewer.button_skins.addAction( sequence(
                alpha(1.0f),
                parallel(alpha(0, 0.5f), moveBy(ScreenConstants.baseScaleY * 160.0f, 0.0f, 0.5f, Easing.easeIn))));
    }

    @Override
    public void onUpdate(float dt) {

    }

    @Override
    protected void onData() {
        super.onData();
        // Listeners are added on every onData; the shared clickListener then dispatches on the
        // button name.
        viewer.button_rate.addListener(clickListener);
        viewer.button_share.addListener(clickListener);
        viewer.button_play.addListener(clickListener);
        viewer.button_sound.addListener(clickListener);
        viewer.button_skins.addListener(clickListener);

        //play
        viewer.button_play.addAction(sequence(
                alpha(0),
                parallel(alpha(0, 0.0f), moveBy(0.0f, ScreenConstants.baseScaleY * -160.0f, 0.0f, Easing.easeIn))));
        //share
        viewer.button_share.addAction(sequence(
                alpha(0),
                parallel(alpha(0, 0.0f), moveBy(ScreenConstants.baseScaleY * -160.0f, 0.0f, 0.0f, Easing.easeIn))));
        //rate
        viewer.button_rate.addAction(sequence(
                alpha(0, 0.0f),
                parallel(alpha(0, 0.0f), moveBy(ScreenConstants.baseScaleY * -160.0f, 0.0f, 0.0f, Easing.easeIn))));
        //sound
        viewer.button_sound.addAction( sequence(
                alpha(0, 0.0f),
                parallel(alpha(0, 0.0f), moveBy(ScreenConstants.baseScaleY * 160.0f, 0.0f, 0.0f, Easing.easeIn))));
        //skins
        viewer.button_skins.addAction( sequence(
                alpha(0, 0.0f),
                parallel(alpha(0, 0.0f), moveBy(ScreenConstants.baseScaleY * 160.0f, 0.0f, 0.0f, Easing.easeIn))));
    }

    @Override
    public void show() {
        super.show();

        // Only the off icon is set here. The on icon is the style's default, or the one set by the
        // last toggle in click.
        if (!GameManager.getInstance().getLevelData().soundEnabled) {
            viewer.button_sound.getStyle().imageUp = data.skin.getDrawable("icon_sound_off");
        }

        //play
        viewer.button_play.addAction(sequence(
                alpha(0, 0.4f),
                parallel(alpha(1, 0.65f), moveBy(0.0f, ScreenConstants.baseScaleY * 160.0f, 0.65f, Easing.easeOut))));
        //share
        viewer.button_share.addAction(sequence(
                alpha(0, 0.9f),
                parallel(alpha(1, 0.65f), moveBy(ScreenConstants.baseScaleY * 160.0f, 0.0f, 0.65f, Easing.easeOut))));
        //rate
        viewer.button_rate.addAction(sequence(
                alpha(0, 0.7f),
                parallel(alpha(1, 0.65f), moveBy(ScreenConstants.baseScaleY * 160.0f, 0.0f, 0.65f, Easing.easeOut))));
        //sound
        viewer.button_sound.addAction( sequence(
                alpha(0, 0.7f),
                parallel(alpha(1, 0.65f), moveBy(ScreenConstants.baseScaleY * -160.0f, 0.0f, 0.65f, Easing.easeOut))));
        //skins
        viewer.button_skins.addAction( sequence(
                alpha(0, 0.9f),
                parallel(alpha(1, 0.65f), moveBy(ScreenConstants.baseScaleY * -160.0f, 0.0f, 0.65f, Easing.easeOut))));
    }

}
