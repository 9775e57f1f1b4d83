/*
 * Game entry class that takes its name from AssetInfo.TYPE and keeps one shared instance.
 */
package com.obmebex.ai.obteno.game.review.game218;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame218Game extends BaseReviewGame<ReviewGame218World, ReviewGame218Asset> {
    private static ReviewGame218Game instance;
    public static ReviewGame218Game getInstance(){
        // The instance is created on the first call; later calls return that same object.
        if(instance==null){
            instance=new ReviewGame218Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
