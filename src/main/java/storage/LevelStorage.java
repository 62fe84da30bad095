package storage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;

import save.SaveData;

/**
 * Keeps the saved progress as JSON in the app's local files.
 */
public class LevelStorage {
    private final Json json = new Json();

    /**
     * A missing file loads as null.
     */
    public SaveData load(String fileName) {
        FileHandle file = Gdx.files.local(fileName);
        return file.exists() ? json.fromJson(SaveData.class, file) : null;
    }

    public void save(String fileName, SaveData data) {
        Gdx.files.local(fileName).writeString(json.toJson(data), false);
    }
}
