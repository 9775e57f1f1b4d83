package render;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.ShapeSpriteBatch;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeEntity;
import com.obmebex.gdx.shape.ShapeUtils;

/**
 * Step that draws a stencil before the entity and draws the entity against it
 * afterwards.
 */
public class StencilStep implements RenderStep {

    private TextureRegion stencilShape;

    /** Use filled shape */
    private Shape2D[] shapes;

    private ShapeEntity[] shapeEntities;

    private boolean invert = false;

    private int savedSrc;

    private int savedDst;

    public StencilStep(TextureRegion stencilShape) {
        this.stencilShape = stencilShape;
    }

    public StencilStep(Shape2D... shapes) {
        this.shapes = shapes;
    }

    public StencilStep(ShapeEntity... shapeEntities) {
        this.shapeEntities = shapeEntities;
    }

    @Override
    public void apply(Batch batch, Entity entity) {
        // Only one source is used, checked in this order: shapes, shapeEntities, stencilShape.
        if (shapes != null) {
            drawShapes(shapes, null, batch);
        } else if (shapeEntities != null) {
            drawShapes(null, shapeEntities, batch);
        } else if (stencilShape != null) {
            drawStencil(stencilShape, batch, entity);
        }
    }

    @Override
    public void restore(Batch batch, Entity entity) {
        // Must mirror the branch taken in apply; changing shapes between apply and restore breaks
        // the pairing.
        if (shapes != null || shapeEntities != null) {
            batch.flush();
            // GL_DEPTH_TEST
            Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
        } else {
            // restore the saved blend function
            batch.setBlendFunction(savedSrc, savedDst);
        }
    }

    /**
     * Writes the stencil into the alpha channel only, then blends later drawing by that
     * destination alpha.
     */
    private void drawStencil(TextureRegion stencil, Batch batch, Entity entity) {
        // flush batch as we will draw a different image 
        batch.flush();

        // save original blending state
        savedSrc = batch.getBlendSrcFunc();
        savedDst = batch.getBlendDstFunc();

        // Specifies the alpha destination, not the color destination
        // There is another parameter in GLES20 for specifying color masking
        Gdx.gl.glColorMask(false, false, false, true);
        // override blending (GL_ONE, GL_ZERO)
        batch.setBlendFunction(GL20.GL_ONE, GL20.GL_ZERO);

        Rectangle bounds = entity.getShapeBounds();
        // The stencil is stretched over the entity's shape bounds.
        batch.draw(stencil,
                bounds.x, bounds.y, bounds.width, bounds.height);
        // Flushed while alpha-only writes are still active, so the stencil affects alpha alone.
        batch.flush();

        // reset color mask and blend against the stencil alpha (GL_DST_ALPHA, GL_ONE_MINUS_DST_ALPHA)
        Gdx.gl.glColorMask(true, true, true, true);
        batch.setBlendFunction(GL20.GL_DST_ALPHA, GL20.GL_ONE_MINUS_DST_ALPHA);
    }

    /**
     * Builds a depth mask: shapes write depth with color writes off, then the entity passes only
     * where depth equals the mask, or differs from it when inverted.
     */
    private void drawShapes(Shape2D[] shapes, ShapeEntity[] shapeEntities, Batch batch) {

        // enable blending (GL_BLEND), except on Android devices whose model is K1 or K2
        if ((Gdx.app.getType() != Application.ApplicationType.Android
                ||
                Plugins.cloudService.getDeviceModel() == null ||
                        !Plugins.cloudService.getDeviceModel().equals("K1")
                        &&
                        !Plugins.cloudService.getDeviceModel().equals("K2"))
                &&
                !Gdx.gl.glIsEnabled(GL20.GL_BLEND)) {
            // Enabled everywhere except Android devices reporting model K1 or K2; a null model
            // counts as neither.
            Gdx.gl.glEnable(GL20.GL_BLEND);
        }

        // enable depth writes
        if (Gdx.gl.glIsEnabled(GL20.GL_BLEND)) {
            // Depth writes are turned on here only if blending ended up enabled.
            Gdx.gl.glDepthMask(true);
        }

        // clear depth buffer (GL_DEPTH_BUFFER_BIT)
        Gdx.gl.glClearDepthf(1f);
        Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT);

        // The cast throws unless the batch is a ShapeSpriteBatch; shape modes need its shape
        // drawing.
        ShapeSpriteBatch shapeBatch = (ShapeSpriteBatch) batch;
        ShapeRenderer shapeRenderer = shapeBatch.beginShapes(ShapeRenderer.ShapeType.Filled);

        // draw the mask into the depth buffer only (GL_LESS, GL_DEPTH_TEST)
        Gdx.gl.glDepthFunc(GL20.GL_LESS);
        Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
        Gdx.gl.glDepthMask(true);

        // Color writes off, so the mask shapes change depth only, not the picture.
        Gdx.gl.glColorMask(false, false, false, false);

        shapeRenderer.setColor(1, 0, 0, 0.5f);

        if (shapes != null) {
            // draw shapes
            for (Shape2D shape : shapes) {
                ShapeUtils.drawShape(shapeRenderer, shape);
            }
        }

        if (shapeEntities != null) {
            // draw entities
            for (ShapeEntity shapeEntity : shapeEntities) {
                shapeEntity.drawShape(shapeRenderer);
            }
        }
        shapeBatch.endShapes();

        Gdx.gl.glColorMask(true, true, true, true);

        // keep depth fixed while rendering the entity
        Gdx.gl.glDepthMask(false);
        // Depth testing stays on until restore disables it.
        Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);

        // draw only outside the mask when inverted (GL_NOTEQUAL), else inside it (GL_EQUAL)
        Gdx.gl.glDepthFunc(invert ? GL20.GL_NOTEQUAL : GL20.GL_EQUAL);
    }

    public Shape2D[] getShapes() {
        return shapes;
    }

    /**
     * Non-null shapes put this step in shape mode, ahead of shapeEntities or stencilShape.
     */
    public void setShapes(Shape2D... shapes) {
        this.shapes = shapes;
    }

    /** Enables invert mode. */
    public StencilStep enableInvert() {
        return setInvert(true);
    }

    /** Sets invert mode. */
    public StencilStep setInvert(boolean invert) {
        // Read only in the shape modes; the stencil mode ignores it.
        this.invert = invert;
        return this;
    }

}
