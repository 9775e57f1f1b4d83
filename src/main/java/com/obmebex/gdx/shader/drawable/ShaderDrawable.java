/*
 * Draws a delegate Placeable with a custom shader: it hands the entity to an EntityShader,
 * installs the shader on the batch, and copies this sprite's radius as scale, its alpha and its
 * position onto the delegate before drawing it.
 */
package com.obmebex.gdx.shader.drawable;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.shader.archive.EntityShader;

import app.layout.Placeable;
import app.layout.PlaceableSprite;

public class ShaderDrawable extends PlaceableSprite {

    static final String TAG = "ShaderDrawable";
    protected Placeable delegate;
    protected ShaderProgram shader;
    protected Entity entity;

    public ShaderDrawable(Placeable delegate, ShaderProgram shader) {
        this.delegate = delegate;
        this.shader = shader;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    /**
     * Must be called between batch.begin and batch.end, because it ends and restarts the batch; it
     * does nothing when no shader is set.
     */
    @Override
    public void draw(Batch batch) {
        if (shader != null) {
            if (entity != null) {
                if (shader instanceof EntityShader) {
                    ((EntityShader) shader).setEntity(entity);
                }
            }
            batch.setShader(shader);
            delegate.setScale(getRadius());
            delegate.setAlpha(getAlpha());
            delegate.setPosition(getX(), getY());
            if (delegate != null) {
                delegate.draw(batch);
            }
            // flush the shaded batch, then restore the default shader
            batch.end();
            batch.setShader(null);
            batch.begin();
        }
    }

}
