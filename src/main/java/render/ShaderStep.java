/*
 * Swaps the batch shader for the given one while the step is active, hands the entity to shaders
 * that accept one, and resets the batch to its default shader on restore; a null shader leaves the
 * batch unchanged.
 */
package render;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.shader.archive.EntityShader;

/**
 * Render step that applies a shader.
 */
public class ShaderStep implements RenderStep {

    private transient ShaderProgram shader;

    public ShaderStep(ShaderProgram shader) {
        this.shader = shader;
    }

    @Override
    public void apply(Batch batch, Entity entity) {
        if (shader != null) {

            // set the entity if possible
            if (shader instanceof EntityShader) {
                ((EntityShader) shader).setEntity(entity);
            }

            batch.setShader(shader);
        }

    }

    @SuppressWarnings("unchecked")
    public <T extends ShaderProgram> T getShader() {
        return (T) shader;
    }

    public void setShader(ShaderProgram shader) {
        this.shader = shader;
    }

    @Override
    public void restore(Batch batch, Entity entity) {
        // set the default shader back
        if (shader != null) {
            // Resets to the default shader, not to any shader set before apply.
            batch.setShader(null);
        }
    }

}
