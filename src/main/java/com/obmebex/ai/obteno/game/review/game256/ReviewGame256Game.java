/*
 * Exposes game256 as one shared instance that is created lazily on first request and named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game256;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame256Game extends BaseReviewGame<ReviewGame256World, ReviewGame256Asset> {
    private static ReviewGame256Game instance;

    public static ReviewGame256Game getInstance() {
        if(instance ==null){
            instance = new ReviewGame256Game();
        }
        return instance;
    }
    @Override
    public String getGameName(){
        return AssetInfo.TYPE;
    }
}
