/*
 * Clips drawing to a rectangle, taken from a fixed area or from an entity's shape bounds and
 * shrunk by padding on each side, by pushing scissors in apply and popping them in restore. When
 * the projected rectangle is under one pixel wide or high, it hides the passed entity by zeroing
 * its alpha instead, and restore puts the alpha back. The clipped flag carries that choice from
 * apply to restore, so the two calls must come in pairs.
 */
package render;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.obmebex.gdx.entity.Entity;

/**
 * Step that disables drawing outside the scissor rectangle.
 */
public class ScissorStep implements RenderStep {

    private transient float savedAlpha;
    private transient boolean clipped;
    private transient Rectangle scissorRect = new Rectangle();
    private transient Rectangle scissorOut = new Rectangle();

    // either rectangle or entity has the scissor bounds
    private Viewport viewport;
    /**
     * Checked before the entity field; if both are null, apply reuses the rectangle from the
     * previous call, which is empty at first.
     */
    private Rectangle area;
    private float padding;
    private Entity entity;

    public ScissorStep(Viewport viewport, Rectangle area) {
        this(viewport, area, 0f);
    }

    public ScissorStep(Viewport viewport, Rectangle area, float padding) {
        this.viewport = viewport;
        this.area = area;
        this.padding = padding;
    }

    public ScissorStep(Viewport viewport, Entity entity) {
        this(viewport, entity, 0f);
    }

    public ScissorStep(Viewport viewport, Entity entity, float padding) {
        this.viewport = viewport;
        this.entity = entity;
        this.padding = padding;
    }

    @Override
    public void apply(Batch batch, Entity entity) {
        // determine the bounding rectangle
        if (area != null) {
            // Padding shrinks each side: area 10, 10, 100, 50 with padding 5 gives 15, 15, 90, 40.
            scissorRect.set(area.x + padding, area.y + padding,
                    area.width - padding * 2f, area.height - padding * 2f);
        } else if (this.entity != null) {
            Rectangle bounds = this.entity.getShapeBounds();
            scissorRect.set(bounds.x + padding, bounds.y + padding,
                    bounds.width - padding * 2f, bounds.height - padding * 2f);
        }

        // calculate scissor bounds
        viewport.calculateScissors(batch.getTransformMatrix(), scissorRect, scissorOut);

        // only draw if viewport is still renderable
        if (Math.abs(scissorOut.getWidth()) < 1f || Math.abs(scissorOut.getHeight()) < 1f) {
            clipped = true;
            savedAlpha = entity.getAlpha();
            entity.setAlpha(0f);
        } else {
            clipped = false;
            // Flushed so sprites batched before this step are drawn without the new scissor.
            batch.flush();
            ScissorStack.pushScissors(scissorOut);
        }
    }

    @Override
    public void restore(Batch batch, Entity entity) {
        if (clipped) {
            entity.setAlpha(savedAlpha);
        } else {
            // Flushed before popping so sprites drawn inside the step are still clipped.
            batch.flush();
            ScissorStack.popScissors();
        }
    }

}
