package buttons;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/**
 * Text button that shrinks about its centre while pressed.
 */
public class LabelButton extends TextButton {
    private float pressScale = 1f;

    public LabelButton(String text, Skin skin, String styleName) {
        super(text, skin, styleName);
    }

    public void setPressScale(float pressScale) {
        this.pressScale = pressScale;
        setTransform(true);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        press(this, pressScale);
    }

    /**
     * The origin is taken at every frame, since sizes are often set after setPressScale.
     */
    static void press(Button button, float pressScale) {
        button.setOrigin(button.getWidth() / 2f, button.getHeight() / 2f);
        button.setScale(button.isPressed() ? pressScale : 1f);
    }
}
