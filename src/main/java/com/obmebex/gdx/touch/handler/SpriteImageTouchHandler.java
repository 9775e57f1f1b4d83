/*
 * Swaps a sprite entity's region on press and restores it on release through fitToRegion. The
 * entity to change comes from withTarget or, failing that, from the first press. The region to
 * restore comes from that entity's sprite at the first press unless it was given. From then on the
 * handler stays bound to that entity and region, whichever entity is touched.
 */
package com.obmebex.gdx.touch.handler;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.entity.SpriteEntity;

public class SpriteImageTouchHandler extends AbstractTouchHandler<SpriteEntity> {

    private TextureRegion pressRegion;

    private TextureRegion originalRegion;
    
    private SpriteEntity target;

    public SpriteImageTouchHandler(TextureRegion pressRegion){
        this.pressRegion = pressRegion;
    }
    
    public SpriteImageTouchHandler(TextureRegion pressRegion, TextureRegion originalRegion) {
        this.pressRegion = pressRegion;
        this.originalRegion = originalRegion;
    }
    
    public SpriteImageTouchHandler withTarget(SpriteEntity target) {
        this.target = target;
        return this;
    }

    @Override
    public void onPress(SpriteEntity entity, float x, float y) {
        if (target==null) {
            target = entity;
        }
        
        if (originalRegion == null && target != null) {
            originalRegion = target.getSprite();
        }

        if (pressRegion != null && target != null) {
            target.fitToRegion(pressRegion);
        }
    }

    @Override
    public void onRelease(SpriteEntity entity, float x, float y) {
        // Before any press, and with no withTarget, there is no target, so the release does
        // nothing.
        if (target != null) {
            target.fitToRegion(originalRegion);
        }
    }
}
