/*
 * Wraps a TextureRegion in a Sprite, using libGDX's AtlasSprite for atlas regions so that the
 * region's atlas data is kept.
 */
package com.obmebex.gdx.graphics;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SpriteFactory {

    public static Sprite toSprite(TextureRegion texture) {
        if (texture instanceof TextureAtlas.AtlasRegion) {
            return new TextureAtlas.AtlasSprite((TextureAtlas.AtlasRegion) texture);
        } else {
            return new Sprite(texture);
        }
    }

}
