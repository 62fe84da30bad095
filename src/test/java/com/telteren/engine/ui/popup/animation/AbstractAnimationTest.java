/*
 * Checks that playing an animation a second time restarts its actions instead of leaving them
 * finished.
 */
package com.telteren.engine.ui.popup.animation;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.telteren.engine.ui.mvp.view.DataTable;

import org.junit.Test;

public class AbstractAnimationTest {

    @Test
    public void aSecondPlayRunsTheActionsAgain() {
        final Actor button = new Actor();
        AbstractAnimation<DataTable> animation = new AbstractAnimation<DataTable>(null) {
            @Override
            public void onInit() {
                actions.put(button, Actions.sequence(Actions.alpha(0f), Actions.alpha(1f, 1f)));
            }
        };
        animation.init();
        animation.play();
        // Three seconds is more than the one-second fade needs, so the first play runs to its end
        // at alpha 1.
        for (int i = 0; i < 3; i++) button.act(1f);
        animation.play();
        // In a sequence, the frame that finishes the instant alpha(0) step does not pass time on
        // to the next action. This first half second therefore only resets alpha to 0.
        button.act(0.5f);
        button.act(0.5f);
        // The second half second runs the restarted one-second fade half way, so 0 to 1 gives 0.5.
        // A sequence left finished would stay at 1.
        assertEquals(0.5f, button.getColor().a, 0.01f);
    }
}
