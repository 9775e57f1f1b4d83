package render;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.obmebex.gdx.entity.Entity;

/**
 * Draw step that modifies the rendering behavior of a batch. Changes the batch
 * state in apply and restores it to the previous state in restore.
 */
public interface RenderStep {

    void apply(Batch batch, Entity entity);

    /**
     * Undoes apply; steps keep state saved in apply for this call.
     */
    void restore(Batch batch, Entity entity);

}
