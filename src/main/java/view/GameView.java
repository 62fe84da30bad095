package view;

/**
 * What the host app does for the game: share it and open its store page.
 */
public interface GameView {
    void shareApp();

    void rateApp();
}
