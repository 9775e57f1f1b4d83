/*
 * Exposes game255 as one shared instance that is created lazily on first request and named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game255;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame255Game extends BaseReviewGame<ReviewGame255World, ReviewGame255Asset> {
    private static ReviewGame255Game instance;

    public static ReviewGame255Game getInstance() {
        if(instance ==null){
            instance = new ReviewGame255Game();
        }
        return instance;
    }
    @Override
    public String getGameName(){
        return AssetInfo.TYPE;
    }
}
