/*
 * A game created lazily on the first getInstance call and reused afterwards, whose asset type is
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game356;

import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieGame;

public class ReviewGame356Game extends BaseZombieGame<ReviewGame356World, ReviewGame356Asset> {

    private static ReviewGame356Game instance;

    public static ReviewGame356Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame356Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
