/*
 * A render step that limits an entity's drawing to a set of 2D shapes, or keeps it out of them, by
 * using the depth buffer as a mask. apply clears depth, draws the shapes into depth alone with
 * colour writes off, then sets a depth test for everything drawn afterwards; restore flushes the
 * batch and turns the depth test off. Both steps are skipped for a fully transparent entity. The
 * batch passed in must be a ShapeSpriteBatch.
 */
package com.obmebex.gdx.transform;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.ShapeSpriteBatch;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;

import render.RenderStep;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DepthMaskTransform implements RenderStep {

    /**
     * The array constructor uses Arrays.asList, which is backed by the caller's array, and the
     * single-shape constructor gives an immutable list.
     */
    private List<Shape2D> shapes;

    private MaskMode mode = MaskMode.Add;

    public DepthMaskTransform(Shape2D shape) {
        this(Collections.singletonList(shape));
    }

    public DepthMaskTransform(Shape2D[] shapes) {
        this(Arrays.asList(shapes));
    }

    public DepthMaskTransform(List<Shape2D> shapes) {
        this.shapes = shapes;
    }

    /**
     * Writes the shapes into the depth buffer, so that later drawing is limited to (Add) or excluded from (Remove)
     * the shapes.
     */
    private void drawDepthMask(List<Shape2D> shapes, Batch batch) {
        // keep blending enabled, except on Android K1/K2 models
        if (Gdx.app.getType() != Application.ApplicationType.Android || Plugins.cloudService.getModel() == null
                || ((!Plugins.cloudService.getModel().equals("K1")) && (!Plugins.cloudService.getModel().equals("K2")))) {
            if (!Gdx.gl.glIsEnabled(GL20.GL_BLEND)) {
                Gdx.gl.glEnable(GL20.GL_BLEND);
            }
        }

        if (Gdx.gl.glIsEnabled(GL20.GL_BLEND)) {
            Gdx.gl.glDepthMask(true);
        }

        // Clearing depth to 1 means only fragments of the shapes, which pass GL_LESS against it,
        // leave a different depth value.
        Gdx.gl.glClearDepthf(1f);
        Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT);

        // actual drawing section
        ShapeSpriteBatch shapeDrawBatch = (ShapeSpriteBatch) batch;

        ShapeRenderer shapeRender = shapeDrawBatch.beginShapes(ShapeRenderer.ShapeType.Filled);

        // disable color
        Gdx.gl.glDepthFunc(GL20.GL_LESS);
        Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
        Gdx.gl.glDepthMask(true);
        // With colour writes off, the shapes change only depth, so the colour set below never
        // reaches the screen.
        Gdx.gl.glColorMask(false, false, false, false);

        shapeRender.setColor(1, 0, 0, 0.5f);

        for (Shape2D shape : shapes) {
            ShapeUtils.drawShape(shapeRender, shape);
        }

        shapeDrawBatch.endShapes();

        // enable color
        Gdx.gl.glColorMask(true, true, true, true);
        // Depth writes go off so later drawing is tested against the mask without overwriting it.
        Gdx.gl.glDepthMask(false);

        Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);

        // Add passes fragments whose depth equals the stored value, keeping drawing at the shapes'
        // depth inside them; Remove passes the rest.
        Gdx.gl.glDepthFunc(mode == MaskMode.Remove ? GL20.GL_NOTEQUAL : GL20.GL_EQUAL);
    }

    @Override
    public void apply(Batch batch, Entity entity) {
        if (entity.getAlpha() == 0f)
            return;

        drawDepthMask(shapes, batch);
    }

    @Override
    public void restore(Batch batch, Entity entity) {
        if (entity.getAlpha() == 0f)
            return;

        // Flushing first draws sprites still queued in the batch while the mask test is on.
        batch.flush();

        Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
    }

    public MaskMode getMode() {
        return this.mode;
    }

    public List<Shape2D> getShapes() {
        return this.shapes;
    }

    public void setMode(MaskMode mode) {
        this.mode = mode;
    }

    public enum MaskMode {
        Add, Remove
    }

}
