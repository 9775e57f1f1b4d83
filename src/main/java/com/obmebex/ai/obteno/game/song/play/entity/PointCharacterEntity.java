/*
 * Shows one decimal digit as a sprite picked from ten preloaded digit regions. The parent score
 * display creates one instance per digit position and calls setDigit on every refresh; a bounce
 * plays only when the shown digit really changes.
 */
package com.obmebex.ai.obteno.game.song.play.entity;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.ai.obteno.game.song.play.SongPlayAsset;
import com.obmebex.ai.obteno.game.song.play.SongPlayGame;
import com.obmebex.ai.obteno.game.song.play.SongPlayWorld;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.tween.effect.factory.DirectionalEffectFactory;

public class PointCharacterEntity extends SpriteEntity {

    /**
     * One region per decimal digit 0 to 9; setDigit indexes this array directly, so digits outside
     * that range cannot be shown.
     */
    private static final int NUM_REGION = 10;

    private static final int JUMP_HEIGHT = 20;

    private SongPlayGame game;
    private SongPlayWorld world;
    private SongPlayAsset asset;

    private TextureRegion[] regions;

    /**
     * The digit currently displayed; it starts at 0, so a first setDigit(0) neither refits nor
     * bounces.
     */
    private int mNumCache;

    public PointCharacterEntity(SongPlayGame game) {
        super(new Sprite());

        this.game = game;
        world = game.getWorld();
        asset = game.getAsset();
        regions = new TextureRegion[NUM_REGION];
        for (int i = 0; i < NUM_REGION; ++i) {
            // Regions are looked up by the names "0" to "9", so region i draws digit i.
            regions[i] = asset.getTextureRegion(String.valueOf(i));
        }
        mNumCache = 0;

        fitToRegion(regions[mNumCache]);
    }

    public void setDigit(int digit) {
        if (digit != mNumCache) {
            fitToRegion(regions[digit]);
            // The bounce starts after the region is swapped, so it animates the new digit.
            DirectionalEffectFactory.createBounceEffect(this, JUMP_HEIGHT, 0.4f).start();
            this.mNumCache = digit;
        }
    }
}
