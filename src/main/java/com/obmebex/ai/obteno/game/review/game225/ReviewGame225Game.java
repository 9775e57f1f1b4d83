/*
 * Provides the game 225 entry point as a lazily created single instance whose name comes from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game225;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame225Game extends BaseReviewGame<ReviewGame225World, ReviewGame225Asset> {

    private static ReviewGame225Game instance;

    /**
     * The first call creates the instance and later calls return that same object. There is no
     * locking.
     */
    public static ReviewGame225Game getInstance(){
        if(instance==null){
            instance = new ReviewGame225Game();
        }
        return instance;
    }

    @Override
    public String getGameName(){
        return AssetInfo.TYPE;
    }
}
