/*
 * Draws one region consumer when the step applies and another when it restores, so content can sit
 * before and after whatever is drawn in between; a null side is skipped.
 */
package render;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.obmebex.gdx.entity.Entity;
import app.layout.PlaceableSprite;
import app.layout.RegionConsumer;

/**
 * Render step where the apply draws one sprite and the restore draws another.
 */
public class PairedStep implements RenderStep {

    /**
     * Drawn in apply; stays null with the single-argument constructors, so apply then draws
     * nothing.
     */
    private RegionConsumer pre;
    private RegionConsumer post;

    public PairedStep(Sprite region) {
        // The lone sprite becomes the post drawable and is drawn in restore.
        this((RegionConsumer) new PlaceableSprite(region));
    }

    public PairedStep(RegionConsumer post) {
        this.post = post;
    }

    public PairedStep(Sprite preRegion, Sprite postRegion) {
        this((RegionConsumer) new PlaceableSprite(preRegion), (RegionConsumer) new PlaceableSprite(postRegion));
    }

    public PairedStep(RegionConsumer pre, RegionConsumer post) {
        this.pre = pre;
        this.post = post;
    }

    @Override
    public void apply(Batch batch, Entity entity) {
        if (pre != null) {
            pre.draw(batch);
        }
    }

    @Override
    public void restore(Batch batch, Entity entity) {
        if (post != null) {
            post.draw(batch);
        }
    }

}
