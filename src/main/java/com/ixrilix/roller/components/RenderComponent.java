/*
 * Ashley component that draws an entity as a texture region centred on a given point, through a
 * pluggable IRenderable, or both. Position, scale and rotation come from whoever calls render,
 * while tint, alpha and offsets are stored here. The constructors differ in which of these they
 * fill. Only the one taking a Viewer and PopupData passes a model to the DataPresenter base and
 * registers the viewer, so popup content can be driven as a presenter; the others use the base's
 * no-argument construction.
 */
package com.ixrilix.roller.components;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telteren.engine.ui.mvp.presenter.DataPresenter;

import com.badlogic.ashley.core.Component;
import models.PopupData;
import mvp.Viewer;

public class RenderComponent extends DataPresenter implements Component {

    public interface IRenderable {
        void render(Batch batch, float x, float y, float scaleX, float scaleY, float rotation);
    }

    private IRenderable renderable;

    public TextureRegion region;
    public Color color;
    public float alpha = 1, offsetX = 0, offsetY = 0;

    /**
     * Draws a copy of the region, so later changes to the caller's region bounds do not move this
     * sprite; the other region constructors keep the caller's object.
     */
    public RenderComponent(TextureRegion region) {
        color = Color.WHITE;
        this.alpha = 1;
        this.offsetX = 0;
        this.offsetY = 0;

        this.region = new TextureRegion(region);
    }

    /**
     * Alpha is used as given; both offsets stay at their field defaults of 0.
     */
    public RenderComponent(TextureRegion region, float alpha) {
        color = Color.WHITE;
        this.region = region;
        this.alpha = alpha;
    }

    public RenderComponent(TextureRegion region, float alpha, float offsetY) {
        this(region, alpha);
        this.offsetY = offsetY;
    }

    /**
     * Alpha stays 1 from its initializer; render ignores the colour's own alpha channel and always
     * uses the alpha field.
     */
    public RenderComponent(TextureRegion region, Color color, float offsetY) {
        this.region = region;
        this.color = color;
        this.offsetY = offsetY;
    }

    public RenderComponent(TextureRegion region, Color color, float alpha, float offsetX, float offsetY) {
        this(region, color, offsetY);
        this.alpha = alpha;
        this.offsetX = offsetX;
    }

    /**
     * With no region, render only tints the batch and then hands off to the renderable.
     */
    public RenderComponent(IRenderable renderable, Color color) {
        this.renderable = renderable;
        this.color = color;
    }

    /**
     * The Viewer serves as both the drawing delegate and the presenter's view; setViewer runs
     * last, after all drawing fields are set.
     */
    public RenderComponent(Viewer renderable, PopupData model, Color color, float alpha, float offsetX, float offsetY) {
        super(model);
        this.color = Color.WHITE;
        this.renderable = renderable;
        this.color = color;
        this.alpha = alpha;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        setViewer(renderable);
    }

    public void render(Batch batch, float x, float y, float scaleX, float scaleY, float rotation) {
        // This colour stays on the batch after return, so later draws keep the tint unless they
        // set their own.
        batch.setColor(color.r, color.g, color.b, alpha);

        if (region != null) {
            // Pixels become world units at 128 per unit. A 256 by 64 region is 2 by 0.5 units, and
            // its lower-left corner goes to (x - 1, y - 0.25) plus the offsets. The origin sits at
            // the centre, so scale and rotation pivot on the offset centre.
            float visualWidth = region.getRegionWidth() / 128f;
            float visualHeight = region.getRegionHeight() / 128f;
            float halfVisualWidth = visualWidth * 0.5f;
            float halfVisualHeight = visualHeight * 0.5f;
            batch.draw(region, x - halfVisualWidth + offsetX, y - halfVisualHeight + offsetY, halfVisualWidth, halfVisualHeight, visualWidth, visualHeight, scaleX, scaleY, rotation);
        }

        // The delegate gets the raw position, without offsetX or offsetY, and draws after the
        // region, so it appears on top.
        if (renderable != null) {
            renderable.render(batch, x, y, scaleX, scaleY, rotation);
        }
    }

    /**
     * Throws ClassCastException when the delegate is of another type; returns null when there is
     * none.
     */
    public <T extends IRenderable> T getRenderable(Class<T> clazz) {
        return clazz.cast(this.renderable);
    }

    /**
     * The presenter lifecycle hooks are empty, so this component does nothing on update, show or
     * hide.
     */
    @Override
    public void onUpdate(float delta) {

    }

    @Override
    protected void onShow() {

    }

    @Override
    protected void onHide() {

    }

}
