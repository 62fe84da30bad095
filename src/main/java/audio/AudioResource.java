/*
 * Marks an audio object whose resources are released through libGDX dispose.
 */
package audio;

import com.badlogic.gdx.utils.Disposable;

public interface AudioResource extends Disposable {
}
