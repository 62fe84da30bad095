/*
 * A lazily created singleton tracks the game state, the score against a maximum, and the saved
 * level data. Score changes recompute progress and push the score and the remaining progress to
 * the single registered GameListener. setState drives the transitions; FINISH advances the level,
 * awards coins, saves and switches back to the game screen. Level data goes through GameScreen's
 * static storage, so a GameScreen must exist before loadLevel or saveLevel.
 */
package game.level;

import save.SaveData;

import screens.ScreenManager;

public class GameManager {

    private static GameManager instance;

    /**
     * Created on the first call and returned on every later call.
     */
    public static GameManager getInstance() {
        if(instance == null) instance = new GameManager();
        return instance;
    }

    private GameListener listener;

    private GameState state;

    private int score;

    private int maxScore;

    private float progress;

    private SaveData levelData;
    private void updateProgress(){
        // With maxScore 0, progress keeps its old value rather than dividing by zero. For example,
        // score 30 with max 120 gives 0.25.
        if(maxScore != 0) progress = (float)score / (float) maxScore;
    }

    private void notifyListeners(){
        updateProgress();
        if(listener != null){
            listener.setScore(score);
            // The listener receives the remaining fraction, so progress 0.25 is reported as 0.75.
            listener.setProgress(1f - progress);
        }
    }

    public void addScore(int amount){
        score+= amount;
        notifyListeners();
    }

    public boolean checkLevelComplete(){
        // Uses the progress last computed on a score change. The listener must be set, because it
        // is called here without a null check.
        if(progress >= 1f){
            listener.levelComplete();
            return true;
        }
        return false;
    }

    private GameManager(){

    }

    public void loadDefaultLevel(){
        loadLevel("data.svg");
    }

    public void loadLevel(String fileName){
        try {
            levelData = GameScreen.model.load(fileName);
        }catch (Exception e){
            e.printStackTrace();
        }
        // After a failed or empty load, fresh SaveData is used only if none is held yet; otherwise
        // the earlier level data stays.
        if (levelData == null) levelData = new SaveData();
    }

    public void saveDefaultLevel(){
        saveLevel("data.svg");
    }

    public void saveLevel(String fileName){
        GameScreen.model.save(fileName, levelData);
    }

    public void setScore(int value){
        score = value;
        notifyListeners();
    }

    public void setListener(GameListener listener) {
        this.listener = listener;
    }

    public void setMaxScore(int maxScore) {
        // Does not notify listeners; progress reflects the new maximum at the next score change.
        this.maxScore = maxScore;
    }

    public void setState(GameState _state){
        this.state = _state;
        switch (state) {
            case START:
                setScore(0);
                break;
            case FINISH:
                // Needs level data to be loaded. Each finish adds one level and 50 coins before
                // saving to the default file.
                levelData.level++;
                levelData.coins+=50;
                saveDefaultLevel();
                // The state is overwritten, so getState after a finish reports LOADING, not
                // FINISH.
                state = GameState.LOADING;
                setScore(0);
                ScreenManager.getInstance().setScreen(ScreenManager.ScreenType.GAME);
                break;
            case PAUSE:
                break;
            case PLAY:
                break;
            case RESTART:
                setScore(0);
                break;
        }
    }

    public SaveData getLevelData() {
        return levelData;
    }

    public GameState getState() {
        return state;
    }

    public interface GameListener {

        void setProgress(float progress);

        void setScore(int score);

        void levelComplete();
    }
}
