/*
 * Builds the in-game overlay, all sized from screenWidth, screenHeight and baseScaleY. It has a
 * top bar with pause, exit and restart buttons, a level progress bar between current and next
 * level numbers, a score label and a coin counter. It also holds three hidden layers: a pause
 * screen, a restart banner and a level-complete screen with randomly scattered stars. handleData
 * reads the skin and level from a LevelData and sets progressImageWidth before calling buildUI,
 * because the bar and its group are sized from that field. clearChildren also empties the stars
 * list so it tracks only the star actors added by a later build.
 */
package com.telteren.engine.ui.popup.view;

import static ui.ScreenConstants.baseScaleY;
import static ui.ScreenConstants.halfHeight;
import static ui.ScreenConstants.halfWidth;
import static ui.ScreenConstants.screenHeight;
import static ui.ScreenConstants.screenWidth;

import buttons.IconButton;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.telteren.engine.ui.mvp.view.DataTable;
import com.telteren.engine.ui.popup.data.LevelData;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import app.game.Colors;
import models.PopupData;

import java.util.ArrayList;

import com.badlogic.gdx.math.MathUtils;

public class GamePlayPopup extends DataTable {
    public IconButton button_exit, button_restart;
    public Label pauseLabel, currentLevelLabel, nextLevelLabel, scoreLabel, restartLabel, coinsLabel,
            levelLabel, competedLabel;
    public Image backgroundRestart;
    public Image background, backgroundYouWon;
    public Image progressBack, progressMask;
    public Group pauseGroup, restartGroup, youWonGroup;
    public IconButton button_pause;
    public Table tableCoins;
    public ArrayList<Image> stars = new ArrayList<>();
    /**
     * The default of 100 is replaced with 20% of screenWidth in handleData before buildUI uses it.
     */
    public float progressImageWidth = 100f;
    public Image progressImage;
    public Group scoreGroup;
    /**
     * Kept in a public field so other code can reuse the same scale when it resets coinsLabel.
     */
    public float coinsLabelFontScale = baseScaleY * 0.2f;
    private Skin skin;

    private void buildUI(int level) {
        setSize(screenWidth, screenHeight);
        setPosition(halfWidth - getWidth() / 2f, halfHeight - getHeight() / 2f);
        pad(0);
        pauseGroup = new Group();
        background = new Image(skin.getDrawable("white"));
        background.setSize(screenWidth, screenHeight);
        // Keeps the colour's RGB but sets alpha to 0, so the pause backdrop is present yet fully
        // transparent.
        background.setColor(background.getColor().r, background.getColor().g, background.getColor().b, 0f);
        background.setTouchable(Touchable.disabled);

        float size = baseScaleY * 80f;

        button_pause = new IconButton(skin, "pause", true);
        button_pause.setName("button_pause");
        button_pause.getImageCell().padRight(3 * baseScaleY).padBottom(5 * baseScaleY);
        button_pause.invalidate();
        button_pause.setPressScale(0.92f);
        button_pause.setSize(size, size);
        button_pause.setIconScale(0.88f, 0.88f);
        // Pause sits at the top left, 88 scaled units below the top. Exit goes 94 units lower at
        // 182, and restart mirrors pause on the right at screenWidth minus 86.5 units.
        button_pause.setPosition(baseScaleY * 6.5f, screenHeight - baseScaleY * 88f);

        button_restart = new IconButton(skin, "restart", true);
        button_restart.setName("button_restart");
        button_restart.getImageCell().padRight(2 * baseScaleY).padBottom(3 * baseScaleY);
        button_restart.invalidate();
        button_restart.setPressScale(0.92f);
        button_restart.setSize(size, size);
        button_restart.setIconScale(0.88f, 0.88f);
        button_restart.setPosition(screenWidth - baseScaleY * 6.5f - size, screenHeight - 88 * baseScaleY);

        button_exit = new IconButton(skin, "exit", true);
        button_exit.setName("button_exit");
        button_exit.getImageCell().padRight(3 * baseScaleY).padBottom(4 * baseScaleY);
        button_exit.invalidate();
        button_exit.setPressScale(0.92f);
        button_exit.setSize(size, size);
        button_exit.setIconScale(0.88f, 0.88f);
        button_exit.setPosition(baseScaleY * 6.5f, screenHeight - 182f * baseScaleY);

        pauseLabel = new Label("PAUSED", skin, "title");
        pauseLabel.setAlignment(Align.center);
        pauseLabel.setSize(baseScaleY * 300, baseScaleY * 90);
        pauseLabel.setFontScale(baseScaleY * 0.38f);
        pauseLabel.setPosition(screenWidth / 2f - pauseLabel.getWidth() / 2f,
                screenHeight / 2f - pauseLabel.getHeight() / 2f + 50 * baseScaleY);
        pauseGroup.addActor(background);
        pauseGroup.addActor(pauseLabel);

        scoreGroup = new Group();
        // The width is two 58-unit discs plus the bar, minus 5 units of overlap. For example, with
        // baseScaleY 1 and progressImageWidth 216 it gives 116 + 216 - 5 = 327.
        scoreGroup.setSize(58 * 2 * baseScaleY + progressImageWidth - baseScaleY * 4f - baseScaleY * 1f,
                baseScaleY * 62f);
        scoreGroup.setPosition(screenWidth / 2f - scoreGroup.getWidth() / 2f, 0.904f * screenHeight);
        scoreGroup.setOrigin(Align.center);
        // On screens taller than 2.1 times their width, the group is shrunk to 90%. Because the
        // origin was set to its centre, it stays centred.
        if (screenHeight / screenWidth > 2.1f)
            scoreGroup.setScale(0.9f);

        progressBack = new Image(skin, "image_progress_back");
        progressBack.setSize(progressImageWidth, baseScaleY * 34f);
        // x = 54 scaled units overlaps the left disc by 4. y centres the 34-unit bar on 29, half
        // the 58-unit disc height.
        progressBack.setPosition(
                58f * baseScaleY - baseScaleY * 4f,
                58f * baseScaleY / 2f - progressBack.getHeight() / 2f);

        progressImage = new Image(skin, "image_progress_front");
        // This width is a fixed 122 scaled units, independent of progressImageWidth. The bar is
        // centred like progressBack and then raised 2 units.
        progressImage.setSize(122f * baseScaleY, 18f * baseScaleY);
        progressImage.setPosition(progressBack.getX(), 58f * baseScaleY / 2f - progressImage.getHeight() / 2f + baseScaleY * 2f);

        progressMask = new Image(skin, "image_progress_front_mask");
        progressMask.setSize(progressImageWidth, baseScaleY * 34f);
        // The mask has the same bounds as progressBack. It is added after progressImage, so it is
        // drawn over the fill.
        progressMask.setPosition(progressBack.getX(), progressBack.getY());

        Image buttonLeft = new Image(skin, "button_small");
        buttonLeft.setSize(58 * baseScaleY, 58 * baseScaleY);
        buttonLeft.setPosition(0, 0);

        Image buttonRight = new Image(skin, "button_small");
        buttonRight.setSize(58 * baseScaleY, 58 * baseScaleY);
        // The right disc starts at width minus 58, which is 53 units plus the bar width; the bar
        // ends at 54 plus its width, so they overlap by 1.
        buttonRight.setPosition(scoreGroup.getWidth() - 58 * baseScaleY, 0);

        currentLevelLabel = new Label(Integer.toString(level), skin, "level");
        currentLevelLabel.setFontScale(baseScaleY * 0.26f);
        // The level labels are 2.2 units narrower than the discs and share their x, so their
        // centred text sits 1.1 units left of each disc's centre.
        currentLevelLabel.setSize(58 * baseScaleY - baseScaleY * 2.2f, baseScaleY * 62f);
        currentLevelLabel.setPosition(0, 0);
        currentLevelLabel.setAlignment(Align.center);

        // The next level number is always level + 1.
        nextLevelLabel = new Label(Integer.toString(level + 1), skin, "level");
        nextLevelLabel.setFontScale(0.26f * baseScaleY);
        nextLevelLabel.setSize(58 * baseScaleY - baseScaleY * 2.2f, baseScaleY * 62f);
        nextLevelLabel.setPosition(scoreGroup.getWidth() - 58 * baseScaleY, 0);
        nextLevelLabel.setAlignment(Align.center);

        scoreLabel = new Label("0", skin, "default");
        scoreLabel.setFontScale(baseScaleY * 0.42f);
        // The score label is half the screen wide and centred at 78.7% of the height. Since it is
        // not inside scoreGroup, the 0.9 scaling does not touch it.
        scoreLabel.setSize(screenWidth / 2f, screenHeight * 0.1f);
        scoreLabel.setPosition(screenWidth / 2f - scoreLabel.getWidth() / 2f, 0.787f * screenHeight);
        scoreLabel.setAlignment(Align.center);

        scoreGroup.addActor(progressBack);
        scoreGroup.addActor(progressImage);
        scoreGroup.addActor(progressMask);
        scoreGroup.addActor(buttonLeft);
        scoreGroup.addActor(buttonRight);
        scoreGroup.addActor(currentLevelLabel);
        scoreGroup.addActor(nextLevelLabel);

        tableCoins = new Table(skin);
        tableCoins.setBackground(skin.getDrawable("menu_cost_bg"));
        tableCoins.setColor(skin.getColor("BLACK"));
        tableCoins.pad(0);
        Image coinImage = new Image(skin, "coin");
        tableCoins.add(coinImage).size(31.5f * baseScaleY, 34.5f * baseScaleY).left().padLeft(13 * baseScaleY);
        coinsLabel = new Label("0", skin, "default");
        coinsLabel.setAlignment(Align.right);
        coinsLabel.setFontScale(coinsLabelFontScale);
        tableCoins.add(coinsLabel).right().padLeft(6 * baseScaleY).padRight(38 * baseScaleY).padTop(1 * baseScaleY).expand().fill();
        tableCoins.setSize(154 * baseScaleY, 46 * baseScaleY);
        // The table is 154 units wide but starts 124 units from the right edge, so its last 30
        // units lie off-screen. The coin label's 38-unit right pad keeps the text inside.
        tableCoins.setPosition(screenWidth - 124 * baseScaleY, 0.81f * screenHeight);

        // Add order is draw order. pauseGroup goes first and so lies under the buttons, while
        // restartGroup and youWonGroup are added later and cover the whole HUD when shown.
        addActor(pauseGroup);
        addActor(tableCoins);
        addActor(scoreLabel);
        addActor(scoreGroup);
        addActor(button_exit);
        addActor(button_pause);
        addActor(button_restart);

        pauseGroup.setVisible(false);

        restartGroup = new Group();
        backgroundRestart = new Image(skin, "white");
        backgroundRestart.setSize(screenWidth, screenHeight);
        // Unlike the pause backdrop, this one uses the opaque-or-tinted Colors.overlay rather than
        // alpha 0.
        backgroundRestart.setColor(Colors.overlay);
        restartGroup.addActor(backgroundRestart);
        // The restart banner text is fixed to the level given at build time.
        restartLabel = new Label("LEVEL : " + level, skin, "title");
        restartLabel.setAlignment(Align.center);
        restartLabel.setSize(baseScaleY * 300, baseScaleY * 90);
        restartLabel.setFontScale(baseScaleY * 0.42f);
        restartLabel.setPosition(screenWidth / 2f - restartLabel.getWidth() / 2f,
                screenHeight / 2f - restartLabel.getHeight() / 2f + baseScaleY * 25f);

        restartGroup.addActor(restartLabel);
        addActor(restartGroup);
        restartGroup.setVisible(false);

        youWonGroup = new Group();
        backgroundYouWon = new Image(skin, "white");
        backgroundYouWon.setSize(screenWidth, screenHeight);
        backgroundYouWon.setColor(Colors.overlay);
        youWonGroup.addActor(backgroundYouWon);

        levelLabel = new Label("LEVEL", skin, "title");
        levelLabel.setAlignment(Align.center);
        levelLabel.setSize(baseScaleY * 300, baseScaleY * 90);
        levelLabel.setFontScale(baseScaleY * 0.36f);
        levelLabel.setPosition(screenWidth / 2f - levelLabel.getWidth() / 2f,
                screenHeight / 2f - levelLabel.getHeight() / 2f + baseScaleY * 45f);

        competedLabel = new Label("COMPLETED!", skin, "title");
        competedLabel.setAlignment(Align.center);
        competedLabel.setSize(baseScaleY * 300, baseScaleY * 90);
        competedLabel.setFontScale(baseScaleY * 0.36f);
        // It is positioned with levelLabel's size, but both are 300 by 90, so it centres the same.
        // Its offset of -25 against levelLabel's +45 places it 70 units lower.
        competedLabel.setPosition(screenWidth / 2f - levelLabel.getWidth() / 2f,
                screenHeight / 2f - levelLabel.getHeight() / 2f - baseScaleY * 25f);

        // scatter stars above and below the centre, alternating
        for (int i = 0; i < 28; i++) {
            Image star = new Image(skin, "star");
            star.setSize(51 * baseScaleY, 49 * baseScaleY);
            // Scale is random from 0.2 to 1. With scene2d's default origin at the bottom-left
            // corner, each star shrinks toward that corner.
            star.setScale(MathUtils.random(0.2f, 1f));
            // x is drawn from the middle 80% of the screen width.
            float randomX = MathUtils.random(screenWidth * 0.1f, screenWidth - screenWidth * 0.1f);
            float randomY;
            // Even indices fall 60 to 240 units above the centre and odd ones the same band below,
            // giving 14 stars on each side.
            if (i % 2 == 0)
                randomY = MathUtils.random(screenHeight / 2f + 60 * baseScaleY, screenHeight / 2f + 240 * baseScaleY);
            else randomY = MathUtils.random(screenHeight / 2f - 240 * baseScaleY, screenHeight / 2f - 60 * baseScaleY);
            star.setPosition(randomX, randomY);
            youWonGroup.addActor(star);
            // The list keeps the same star references that youWonGroup holds, for use after
            // building.
            stars.add(star);
        }
        youWonGroup.addActor(levelLabel);
        youWonGroup.addActor(competedLabel);
        addActor(youWonGroup);
        youWonGroup.setVisible(false);

    }

    @Override
    public void clearChildren() {
        super.clearChildren();
        // This keeps stars from holding references to star actors that were just removed.
        stars.clear();
    }

    @Override
    public void handleData(PopupData data) {
        // The cast is unchecked, so any non-LevelData argument throws ClassCastException;
        // filterData is the matching test.
        LevelData levelData = (LevelData) data;
        skin = levelData.skin;
        int level = levelData.level;
        // This must run before buildUI, which sizes progressBack, progressMask and scoreGroup from
        // this field.
        progressImageWidth = screenWidth * 0.2f;
        buildUI(level);
    }

    @Override
    public boolean filterData(PopupData data) {
        return data instanceof LevelData;
    }
}
