package buttons;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;

/**
 * Image button that shrinks about its centre while pressed and can scale its icon.
 */
public class IconButton extends ImageButton {
    private float pressScale = 1f;

    public IconButton(Skin skin, String styleName) {
        super(skin, styleName);
    }

    /**
     * With ownStyle the button gets its own copy of the skin's style, so changing its drawables
     * leaves the other buttons of that style alone.
     */
    public IconButton(Skin skin, String styleName, boolean ownStyle) {
        super(ownStyle ? new ImageButtonStyle(skin.get(styleName, ImageButtonStyle.class)) : skin.get(styleName, ImageButtonStyle.class));
        setSkin(skin);
    }

    public void setPressScale(float pressScale) {
        this.pressScale = pressScale;
        setTransform(true);
    }

    public void setIconScale(float scaleX, float scaleY) {
        getImage().setScale(scaleX, scaleY);
    }

    @Override
    public void layout() {
        super.layout();
        getImage().setOrigin(Align.center);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        LabelButton.press(this, pressScale);
    }
}
