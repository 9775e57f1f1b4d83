/*
 * Ties the review base game to this game's world, asset class and AssetInfo type key, through one
 * shared instance.
 */
package com.obmebex.ai.obteno.game.review.game363;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame363Game extends BaseReviewGame<ReviewGame363World, ReviewGame363Asset>
{
    private static ReviewGame363Game instance;

    public static ReviewGame363Game getInstance ()
    {
        // Created on the first call only.
        if ( instance == null )
        {
            instance = new ReviewGame363Game();
        }

        return instance;
    }

    @Override
    public String getAssetType()
    {
        return AssetInfo.TYPE;
    }
}
