package render;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.obmebex.gdx.entity.Entity;

/**
 * Sets the GL blend function between apply and restore. A factor of -1 keeps
 * the current one.
 */
public class BlendStep implements RenderStep {

    // source GL_ONE, destination unchanged
    public static final BlendStep DEFAULT = new BlendStep(1, -1);

    /**
     * Saved in apply and read in restore, so an instance must not be applied again before its
     * restore; DEFAULT is shared.
     */
    private int savedSrc;
    private int savedDst;
    private int srcFactor;
    private int dstFactor;

    public BlendStep(int srcFactor, int dstFactor) {
        this.srcFactor = srcFactor;
        this.dstFactor = dstFactor;
    }

    @Override
    public void apply(Batch batch, Entity entity) {
        savedSrc = batch.getBlendSrcFunc();
        savedDst = batch.getBlendDstFunc();

        // set new blending only when is not -1
        batch.setBlendFunction(srcFactor == -1 ? savedSrc : srcFactor, dstFactor == -1 ? savedDst : dstFactor);
    }

    @Override
    public void restore(Batch batch, Entity entity) {
        // restore to saved value
        batch.setBlendFunction(savedSrc, savedDst);
    }

}
