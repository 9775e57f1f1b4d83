/*
 * Lazily creates one shared game object that binds the world and asset classes and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game244;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame244Game extends BaseReviewGame<ReviewGame244World, ReviewGame244Asset>
{
    private static ReviewGame244Game instance;

    public static ReviewGame244Game getInstance() {
        if (instance == null)
            instance = new ReviewGame244Game();
        return instance;
    }

    @Override
    public String getAssetType()
    {
        return AssetInfo.TYPE;
    }
}
