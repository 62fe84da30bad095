package mvp;

import com.ixrilix.roller.components.RenderComponent;
import com.telteren.engine.ui.mvp.view.DataView;

/**
 * A renderable that also takes data, so a RenderComponent can present it.
 */
public interface Viewer extends RenderComponent.IRenderable, DataView {
}
