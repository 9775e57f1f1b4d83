/*
 * Multiplies the batch transform by a given matrix while the step is active and puts the earlier
 * transform back on restore; with a null matrix both calls do nothing.
 */
package render;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Matrix4;
import com.obmebex.gdx.entity.Entity;

/**
 * Step that combines the batch transform with a matrix.
 */
public class MatrixStep implements RenderStep {

    private final transient Matrix4 savedTransform = new Matrix4();
    private final transient Matrix4 transform = new Matrix4();

    private Matrix4 matrix;

    public MatrixStep(Matrix4 matrix) {
        this.matrix = matrix;
    }

    @Override
    public void apply(Batch batch, Entity entity) {
        if (matrix != null) {
            // Copies the values into an owned matrix, so restore still has the old transform after
            // the batch gets a new one.
            savedTransform.set(batch.getTransformMatrix());
            transform.set(savedTransform);
            // Right-multiplies, so the step's matrix acts in the space of the existing transform.
            transform.mul(matrix);
            batch.setTransformMatrix(transform);
        }
    }

    @Override
    public void restore(Batch batch, Entity entity) {
        if (matrix != null) {
            batch.setTransformMatrix(savedTransform);
        }
    }

    public Matrix4 getMatrix() {
        return matrix;
    }

}
