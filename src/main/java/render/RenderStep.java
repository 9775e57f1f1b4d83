package render;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.obmebex.gdx.entity.Entity;

/**
 * Draw step that modifies the rendering behavior of a batch. Changes the batch
 * state in apply and restores it to the previous state in restore.
 */
public interface RenderStep {

    void apply(a_2 batch, Entity entity);

    /**
     * Undoes apply; steps keep state saved in apply for this call.
     */
    void restore(a_2 batch, Entity entity);

}
