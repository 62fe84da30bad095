/*
 * Drives the in-game HUD popup and listens to GameManager for score, progress and level-complete
 * events. The buttons toggle pause, which sets the game state, the pause group and the music, or
 * they restart or exit by setting a state and re-setting the GAME screen. onData instantly hides
 * each HUD element and offsets it by 160 scaled units, show slides the elements back in, and hide
 * slides them out the same way. levelComplete waits 1 s and then plays the win sequence, which
 * ends by setting FINISH and requesting an interstitial.
 */
package com.telteren.engine.ui.popup.presenter;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static ui.ScreenConstants.baseScaleY;
import static app.game.Colors.overlay;
import static tween.Easing.bounce;
import static tween.Easing.fast;
import static tween.Easing.medium;
import static tween.Easing.slow;
import static tween.Easing.snap;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;
import com.telteren.engine.ui.popup.PopupManager;
import com.telteren.engine.ui.popup.data.LevelData;
import com.telteren.engine.ui.popup.view.GamePlayPopup;

import audio.AudioPlayer;

import ui.EffectPlayer;

import game.level.GameManager;
import game.level.GameScreen;
import game.level.GameState;

import app.game.Colors;

import screens.ScreenManager;

import ads.AdService;

public class GamePlayPresenter extends PopupPresenter<GamePlayPopup, LevelData> implements GameManager.GameListener {

    public GamePlayPresenter(LevelData data, PopupManager popupManager) {
        super(data, popupManager);
        timeOpen = 0.5f;
        timeClose = 0.5f;
    }

    @Override
    public void onUpdate(float dt) {

    }

    @Override
    public void click(String name) {
        EffectPlayer.playButtonEffect();
        switch (name) {
            case "button_pause":
                // Any state other than PAUSE counts as running, so the first press pauses, and a
                // press while paused restores PLAY and turns the music back on.
                if (GameManager.getInstance().getState() != GameState.PAUSE) {
                    pause();
                    GameManager.getInstance().setState(GameState.PAUSE);
                    viewer.pauseGroup.setVisible(true);
                    ScreenManager.getInstance().<AudioPlayer>getScreen(AudioPlayer.class).setMusicEnabled(false);
                } else {
                    unpause();
                    GameManager.getInstance().setState(GameState.PLAY);
                    viewer.pauseGroup.setVisible(false);
                    ScreenManager.getInstance().<AudioPlayer>getScreen(AudioPlayer.class).setMusicEnabled(true);
                }
                break;

            // Restart and exit both re-set the GAME screen; they differ only in the state set
            // first, RESTART or START.
            case "button_restart":
                GameManager.getInstance().setState(GameState.RESTART);
                ScreenManager.getInstance().setScreen(ScreenManager.ScreenType.GAME);
                break;

            case "button_exit":
                GameManager.getInstance().setState(GameState.START);
                ScreenManager.getInstance().setScreen(ScreenManager.ScreenType.GAME);
                break;
        }
    }

    @Override
    public void show() {
        super.show();

        // After a restart the flash overlay plays, and its final action returns the state to PLAY.
        if (GameManager.getInstance().getState() == GameState.RESTART) {
            showRestartBackground();
        }

        viewer.coinsLabel.setText(Integer.toString(GameManager.getInstance().getLevelData().coins));
        // Scale the coin label font by the number of digits
        float coinsLabelFontScale = viewer.coinsLabelFontScale;
        // The text length is the digit count, so 123456 gets 0.8, 12345 gets 0.95, and 999 or
        // fewer digits get 1.2.
        if(viewer.coinsLabel.getText().length() > 5){
            coinsLabelFontScale *= 0.8f;
        } else if(viewer.coinsLabel.getText().length() > 4){
            coinsLabelFontScale *= 0.95f;
        } else if(viewer.coinsLabel.getText().length() > 3){
            coinsLabelFontScale *= 1.1f;
        } else {
            coinsLabelFontScale *= 1.2f;
        }
        // The factor multiplies the view's starting scale, so repeated shows give the same size.
        // A 4-digit total gives 1.1 times the starting value.
        viewer.coinsLabel.setFontScale(coinsLabelFontScale);

        // Each element moves back from the offset onData gave it: pause from the left, restart and
        // coins from the right, score group and label from above. The zero-target alpha steps of
        // 0.4 s and 0.6 s act as delays, so the score group and then the label arrive after the
        // buttons.
        viewer.button_pause.addAction(sequence(alpha(0f), parallel(alpha(1f, 0.5f), moveBy(baseScaleY * 160f, 0f, 0.5f, slow))));
        viewer.button_restart.addAction(sequence(alpha(0f), parallel(alpha(1f, 0.5f), moveBy(baseScaleY * -160f, 0f, 0.5f, slow))));
        viewer.scoreGroup.addAction(sequence(alpha(0f, 0.4f), parallel(alpha(1f, 0.5f), moveBy(0f, baseScaleY * -160f, 0.5f, slow))));
        viewer.scoreLabel.addAction(sequence(alpha(0f, 0.6f), parallel(alpha(1f, 0.5f), moveBy(0f, baseScaleY * -160f, 0.5f, slow))));
        viewer.tableCoins.addAction(sequence(alpha(0f), parallel(alpha(1f, 0.5f), moveBy(baseScaleY * -160f, 0f, 0.5f, slow))));
    }

    @Override
    public void hide() {
        super.hide();
        // Each element leaves toward the side it entered from, with fast easing. The score label
        // waits 0.15 s at full opacity before it fades.
        viewer.button_pause.addAction(sequence(alpha(1f), parallel(alpha(0f, 0.5f), moveBy(-baseScaleY * 160f, 0f, 0.5f, fast))));
        viewer.button_restart.addAction(sequence(alpha(1f), parallel(alpha(0f, 0.5f), moveBy(baseScaleY * 160f, 0f, 0.5f, fast))));
        viewer.scoreGroup.addAction(sequence(alpha(1f), parallel(alpha(0f, 0.5f), moveBy(0f, baseScaleY * 160f, 0.5f, fast))));
        viewer.scoreLabel.addAction(sequence(alpha(1f, 0.15f), parallel(alpha(0f, 0.5f), moveBy(0f, baseScaleY * 160f, 0.5f, fast))));
        viewer.tableCoins.addAction(sequence(alpha(1f), parallel(alpha(0f, 0.5f), moveBy(baseScaleY * 160f, 0f, 0.5f, fast))));
    }

    @Override
    protected void onData() {
        super.onData();
        viewer.button_pause.addListener(clickListener);
        viewer.button_restart.addListener(clickListener);
        viewer.button_exit.addListener(clickListener);

        // Zero-duration actions make each element invisible and move it 160 scaled units off its
        // place: pause and exit to the left, restart to the right. show or pause then slides them
        // back.
        viewer.button_pause.addAction(sequence(alpha(0f), parallel(alpha(0f, 0f), moveBy(baseScaleY * -160f, 0f, 0f, fast))));
        viewer.button_restart.addAction(sequence(alpha(0f), parallel(alpha(0f, 0f), moveBy(baseScaleY * 160f, 0f, 0f, fast))));
        viewer.button_exit.addAction(sequence(alpha(0f), parallel(alpha(0f, 0f), moveBy(baseScaleY * -160f, 0f, 0f, fast))));

        // The pause label is only faded out and is never moved.
        viewer.pauseLabel.addAction(alpha(0f, 0f));
        viewer.scoreGroup.addAction(sequence(alpha(0f), parallel(alpha(0f, 0f), moveBy(0f, baseScaleY * 160f, 0f, fast))));
        viewer.scoreLabel.addAction(sequence(alpha(0f, 0f), parallel(alpha(0f, 0f), moveBy(0f, baseScaleY * 160f, 0f, fast))));
        viewer.tableCoins.addAction(sequence(alpha(0f), parallel(alpha(0f, 0f), moveBy(baseScaleY * 160f, 0f, 0f, fast))));

        // The you-won background starts at overlay.a and drops to 0 at once. showLevelComplete fades
        // it back up from there.
        viewer.backgroundYouWon.addAction(sequence(alpha(overlay.a), parallel(alpha(0f, 0f))));
        // The win labels and stars sit 80 scaled units below their place; showLevelComplete raises
        // them by 80 and then lowers them by 80, so they end at this parked spot again.
        viewer.levelLabel.addAction(sequence(alpha(0f), parallel(alpha(0f, 0f), moveBy(0f, baseScaleY * -80f, 0f, fast))));
        viewer.competedLabel.addAction(sequence(alpha(0f), parallel(alpha(0f, 0f), moveBy(0f, baseScaleY * -80f, 0f, fast))));

        // The delay term is multiplied by 0, so every star is hidden and moved at once, whatever
        // its index.
        for (int i = 0; i < viewer.stars.size(); i++) {
            viewer.stars.get(i).addAction(sequence(alpha(1f, ((viewer.stars.size() - 1 - i) * 0f)), parallel(alpha(0f, 0f), moveBy(0f, baseScaleY * -80f, 0f, fast))));
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        // If onShow runs while the game is LOADING, play starts; any other state is left
        // unchanged.
        if (GameManager.getInstance().getState() == GameState.LOADING) {
            GameManager.getInstance().setState(GameState.PLAY);
        }
    }

    public void showRestartBackground() {
        viewer.restartGroup.setVisible(true);
        // The flash takes its colour from the selected skin, as the win background does.
        viewer.backgroundRestart.setColor(Colors.thirdColor(GameManager.getInstance().getLevelData().selectedSkin));
        // The background fades in over 0.5 s, holds for 0.35 s and fades out over 0.5 s, 1.35 s in
        // all.
        viewer.backgroundRestart.addAction(sequence(alpha(0f), alpha(1f, 0.5f), alpha(1f, 0.35f), alpha(0f, 0.5f)));
        // The label drops 30, waits 0.12 s, rises 30 while fading in over 0.5 s, holds for 0.13 s,
        // rises another 30 while fading out over 0.7 s, then snaps down 30. Its net movement is
        // zero, and after 1.45 s the closing action hides the group and sets PLAY.
        viewer.restartLabel.addAction(sequence(parallel(alpha(0f, 0f), moveBy(0f, -30f, 0f, slow)),
                alpha(0f, 0.12f),
                parallel(alpha(1f, 0.5f), moveBy(0f, 30f, 0.5f, slow)),
                alpha(1f, 0.13f),
                parallel(alpha(0f, 0.7f), moveBy(0f, 30f, 0.7f, fast)),
                parallel(alpha(0f, 0f), moveBy(0f, -30f, 0f, medium)),
                run(new Runnable() {
                    @Override
                    public void run() {
                        viewer.restartGroup.setVisible(false);
                        GameManager.getInstance().setState(GameState.PLAY);
                    }
                })));
    }

    /**
     * The exit button slides in from its left offset, and the background dims to 0.3 opacity;
     * unpause reverses each of these steps.
     */
    public void pause() {
        viewer.pauseLabel.addAction(sequence(alpha(0f), parallel(alpha(1f, 0.4f))));
        viewer.button_exit.addAction(sequence(alpha(0f), parallel(alpha(1f, 0.5f), moveBy(baseScaleY * 160f, 0f, 0.5f, slow))));
        viewer.background.addAction(sequence(alpha(0f), parallel(alpha(0.3f, 0.3f))));
    }

    public void unpause() {
        viewer.pauseLabel.addAction(sequence(alpha(1f), parallel(alpha(0f, 0.4f))));
        viewer.button_exit.addAction(sequence(alpha(1f), parallel(alpha(0f, 0.5f), moveBy(baseScaleY * -160f, 0f, 0.5f, fast))));
        viewer.background.addAction(sequence(alpha(0.3f), parallel(alpha(0f, 0.3f))));

    }

    @Override
    public void setScore(int value) {
        // Called through GameManager.GameListener with the new score.
        viewer.scoreLabel.setText(Integer.toString(value));
    }

    @Override
    public void setProgress(float value) {
        // The mask stays anchored to the right edge of the progress bar
        viewer.progressMask.setWidth(viewer.progressImageWidth * value);
        // setWidth must run first, because the position reads the new width. For example, with
        // progressImageWidth 200 and value 0.25 the mask is 50 wide at progressBack x + 150; a
        // value of 0 gives zero width at the right end.
        viewer.progressMask.setPosition(viewer.progressBack.getX() + viewer.progressImageWidth - viewer.progressMask.getWidth(), viewer.progressMask.getY());
    }

    public void showLevelComplete() {
        EffectPlayer.playCongratulationsEffect();
        viewer.youWonGroup.setVisible(true);
        viewer.backgroundYouWon.setColor(Colors.thirdColor(GameManager.getInstance().getLevelData().selectedSkin));

        // The background fades to overlay.a over 0.5 s and then to full over 2.5 s. After 3 s the
        // overlay hides, the state becomes FINISH and an interstitial is requested.
        viewer.backgroundYouWon.addAction(sequence(alpha(0f), alpha(overlay.a, 0.5f),
                alpha(1f, 2.5f), run(new Runnable() {
                    @Override
                    public void run() {
                        viewer.youWonGroup.setVisible(false);
                        GameManager.getInstance().setState(GameState.FINISH);
                        // When no ad service is set, the sequence ends without requesting an ad.
                        AdService adService = GameScreen.adService;
                        if(adService != null) {
                            adService.showInterstitial();
                        }
                    }
                })));

        // The level label takes 2.3 s in all, and the completed label with its 0.1 s delay takes
        // 2.55 s. Both finish before the background's 3 s callback.
        viewer.levelLabel.addAction(sequence(alpha(0f, 0f), parallel(alpha(1f, 0.7f), moveBy(0f, baseScaleY * 80f, 0.7f, bounce)),
                alpha(1f, 0.7f), parallel(alpha(0f, 0.9f), moveBy(0f, baseScaleY * -80f, 0.9f, snap))));
        viewer.competedLabel.addAction(sequence(alpha(0f, 0.1f), parallel(alpha(1f, 0.85f), moveBy(0f, baseScaleY * 80f, 0.85f, bounce)),
                alpha(1f, 0.8f), parallel(alpha(0f, 0.8f), moveBy(0f, baseScaleY * -80f, 0.8f, snap))));
        // Each star waits 0.015 s times its index, rises over 0.45 s, holds for 0.5 s and drops
        // over 0.4 s, ending back at the offset set in onData.
        for (int i = 0; i < viewer.stars.size(); i++) {
            Image star = viewer.stars.get(i);
            star.addAction(sequence(alpha(0f, i * 0.015f), parallel(alpha(1f, 0.45f), moveBy(0f, baseScaleY * 80f, 0.45f, slow)),
                    alpha(1f, 0.5f), parallel(alpha(0f, 0.4f), moveBy(0f, baseScaleY * -80f, 0.4f, snap))));
        }
    }

    @Override
    public void levelComplete() {
        // A libGDX Timer task runs on the render thread, so the win actions are added there 1 s
        // after the event.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                showLevelComplete();
            }
        }, 1f);

    }
}
