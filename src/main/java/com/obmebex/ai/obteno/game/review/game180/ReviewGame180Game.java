/*
 * A lazily created single game object whose asset type is AssetInfo.TYPE. It binds
 * ReviewGame180World and ReviewGame180Asset as the base class's type arguments.
 */
package com.obmebex.ai.obteno.game.review.game180;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame180Game extends BaseReviewGame<ReviewGame180World, ReviewGame180Asset>
{
    private static ReviewGame180Game instance;

    static public ReviewGame180Game getInstance()
    {
        if ( instance == null )
        {
            instance = new ReviewGame180Game();
        }

        return instance;
    }

    @Override
    public String getAssetType()
    {
        // TYPE is read on every call, so reassigning it changes this result.
        return AssetInfo.TYPE;
    }

}
