/*
 * Supplies the game's default asset list: the base review set, then the ready-go assets, then the
 * stage-cleared assets, all taken from inherited methods.
 */
package com.obmebex.ai.obteno.game.review.game180;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame180Asset extends BaseReviewAsset
{
    public ReviewGame180Asset(JadeGame<?, ?> game)
    {
        super( game );
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos()
    {
        // The list is appended to in place, so super must return a mutable list.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.addAll( getReadyGoAssets() );
        list.addAll( getStageClearedAssets() );

        return list;
    }

}
