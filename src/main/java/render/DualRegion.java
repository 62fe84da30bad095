package render;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import models.PopupData;
import mvp.Viewer;

/**
 * Draws the first region, or the second once both sides of its RegionSelector are painted.
 */
public class DualRegion implements Viewer {
    private final TextureRegion first;
    private final TextureRegion second;
    private RegionSelector data;

    public DualRegion(TextureRegion first, TextureRegion second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void render(Batch batch, float x, float y, float scaleX, float scaleY, float rotation) {
        TextureRegion region = data != null && data.firstSide == 1f && data.secondSide == 1f ? second : first;
        // 128 region pixels make one world unit, centred on x, y as RenderComponent draws.
        float width = region.getRegionWidth() / 128f;
        float height = region.getRegionHeight() / 128f;
        batch.draw(region, x - width / 2f, y - height / 2f, width / 2f, height / 2f, width, height, scaleX, scaleY, rotation);
    }

    @Override
    public boolean filterData(PopupData data) {
        return data instanceof RegionSelector;
    }

    @Override
    public void setData(PopupData data) {
        if (filterData(data)) {
            this.data = (RegionSelector) data;
        }
    }
}
