/*
 * Singleton entry point for game187 that binds its world and asset types and takes its name from
 * the asset key.
 */
package com.obmebex.ai.obteno.game.review.game187;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame187Game extends BaseReviewGame<ReviewGame187World,ReviewGame187Asset> {

    static private ReviewGame187Game instance;

    /**
     * Created lazily on the first call; later calls return the same instance.
     */
    static public ReviewGame187Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame187Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
