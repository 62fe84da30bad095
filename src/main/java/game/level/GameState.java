/*
 * Phases of a round; GameManager.setState resets the score on START and RESTART and advances the
 * level on FINISH.
 */
package game.level;

public enum GameState {
    START, PLAY, PAUSE, RESTART, FINISH, LOADING,GAMEOVER
}
