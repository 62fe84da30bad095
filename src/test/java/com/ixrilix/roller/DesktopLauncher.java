package com.ixrilix.roller;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Plays the phone's part on a desktop: a portrait GL window running the game, with no share,
 * rate or ad services.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Roller");
        config.setWindowedMode(540, 960);
        new Lwjgl3Application(new RollerGame(null, null), config);
    }
}
