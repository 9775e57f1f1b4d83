/*
 * Supplies this game's default assets by taking the base review list and extending it in place
 * with star VFX, ribbon and ready-go assets, in that order. Because it is extended in place, the
 * base call must return a mutable list.
 */
package com.obmebex.ai.obteno.game.review.game340;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame340Asset extends BaseReviewAsset {

    public ReviewGame340Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        result.addAll(getStarVfxAssets());
        result.addAll(getRibbonAssets());
        result.addAll(getReadyGoAssets());
        return result;
    }

}
