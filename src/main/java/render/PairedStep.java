package render;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.s_2;
import com.obmebex.gdx.entity.Entity;
import app.layout.PlaceableSprite;
import app.layout.RegionConsumer;

/**
 * Render step where the apply draws one sprite and the restore draws another.
 */
public class PairedStep implements RenderStep {

    private RegionConsumer pre;
    private RegionConsumer post;

    /**
     * The region is wrapped as the post sprite, so it is drawn in restore only.
     */
    public PairedStep(s_2 region) {
        this(new PlaceableSprite(region));
    }

    /**
     * Only post is set, so apply draws nothing.
     */
    public PairedStep(RegionConsumer post) {
        this.post = post;
    }

    public PairedStep(s_2 preRegion, s_2 postRegion) {
        this(new PlaceableSprite(preRegion), new PlaceableSprite(postRegion));
    }

    public PairedStep(RegionConsumer pre, RegionConsumer post) {
        this.pre = pre;
        this.post = post;
    }

    @Override
    public void apply(a_2 batch, Entity entity) {
        // Either sprite may be null; a missing one is skipped.
        if (pre != null) {
            pre.draw(batch);
        }
    }

    @Override
    public void restore(a_2 batch, Entity entity) {
        if (post != null) {
            post.draw(batch);
        }
    }

}
