/*
 * Draws a single score digit by switching among ten preloaded texture regions. When the digit
 * changes, it plays a short bounce. setDigit skips the work when the digit is unchanged, so
 * repeated score refreshes do not make digits bounce.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base.player;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieAsset;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieGame;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.tween.effect.factory.DirectionalEffectFactory;

import zombie.ZombieGameManager;

public class PointCharacterEntity extends SpriteEntity {

    private static final int JUMP_HEIGHT = 20;

    private static final int NUM_REGION = 10;

    private BaseZombieGame game = ZombieGameManager.getInstance().getGame();
    private BaseZombieWorld world = (BaseZombieWorld) game.getWorld();
    private BaseZombieAsset asset = (BaseZombieAsset) game.getAsset();

    private TextureRegion[] regions;
    private int mNumCache;

    public PointCharacterEntity() {
        super(new Sprite());

        regions = new TextureRegion[NUM_REGION];
        for (int i = 0; i < NUM_REGION; i++) {
            // The regions are looked up by the names "0" to "9", which must match the digit image
            // keys in BaseZombieAsset.
            regions[i] = asset.getTextureRegion(String.valueOf(i));
        }
        // The cache starts at 0 to match region 0 shown on the next line, so an initial
        // setDigit(0) does nothing.
        mNumCache = 0;
        fitToRegion(regions[0]);
    }

    public void setDigit(int num) {
        if (num!=mNumCache){
            // num indexes the region array directly, so it must be between 0 and 9, or an
            // ArrayIndexOutOfBoundsException is thrown.
            fitToRegion(regions[num]);
            DirectionalEffectFactory.createBounceEffect(this, JUMP_HEIGHT, 0.4f).start();
            mNumCache=num;
        }
    }
}
