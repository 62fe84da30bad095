/*
 * Builds the start popup's animation: each button fades out while sliding a distance scaled by
 * ScreenConstants.baseScaleY.
 */
package com.telteren.engine.ui.popup.animation;

import ui.ScreenConstants;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.telteren.engine.ui.popup.view.StartPopup;

import tween.Easing;

public class StartPopupAnimation extends AbstractAnimation<StartPopup> {



    public StartPopupAnimation(StartPopup viewer) {
        super(viewer);
    }

    public void onInit() {
        Action start = Actions.sequence(Actions.alpha(1f), Actions.parallel(Actions.alpha(0f, 0.5f), Actions.moveBy(0f, 120*ScreenConstants.baseScaleY, 0.5f, Easing.move)));

        // Each sequence snaps alpha to 1, then fades to 0 while moving over 0.5 s; play moves 160
        // times baseScaleY along y. Rate and sound instead take 0.15 s to reach alpha 1.
        Action play  = Actions.sequence(Actions.alpha(1f), Actions.parallel(Actions.alpha(0f, 0.5f), Actions.moveBy(0f, -160*ScreenConstants.baseScaleY, 0.5f, Easing.move)));
        Action rate = Actions.sequence(Actions.alpha(1f,0.15f), Actions.parallel(Actions.alpha(0f, 0.5f), Actions.moveBy(-160*ScreenConstants.baseScaleY, 0f, 0.5f, Easing.move)));
        Action share = Actions.sequence(Actions.alpha(1f), Actions.parallel(Actions.alpha(0f, 0.5f), Actions.moveBy(-160*ScreenConstants.baseScaleY, 0f, 0.5f, Easing.move)));
        Action sound = Actions.sequence(Actions.alpha(1f,0.15f), Actions.parallel(Actions.alpha(0f, 0.5f), Actions.moveBy(160*ScreenConstants.baseScaleY, 0f, 0.5f, Easing.move)));
        Action market = Actions.sequence(Actions.alpha(1f), Actions.parallel(Actions.alpha(0f, 0.5f), Actions.moveBy(160*ScreenConstants.baseScaleY, 0f, 0.5f, Easing.move)));

        // These actions go straight onto the buttons, not into the actions map, so they start
        // running when init is called.
        viewer.button_play.addAction(play);
        viewer.button_rate.addAction(rate);
        viewer.button_share.addAction(share);
        viewer.button_sound.addAction(sound);
        viewer.button_skins.addAction(market);
    }
}
