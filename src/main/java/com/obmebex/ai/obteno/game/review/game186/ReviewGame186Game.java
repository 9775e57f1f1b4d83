/*
 * Game entry for review game 186. It binds ReviewGame186World to ReviewGame186Asset, is kept as a
 * single lazily built instance, and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game186;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame186Game extends BaseReviewGame<ReviewGame186World, ReviewGame186Asset> {

    private static ReviewGame186Game instance;

    public static ReviewGame186Game getInstance(){
        // The first call creates the instance, and every later call returns that same object.
        if(instance == null){
            instance = new ReviewGame186Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
