/*
 * Supplies this game's default asset list by taking the base review assets and appending the
 * shared star-effect and ribbon assets.
 */
package com.obmebex.ai.obteno.game.review.game190;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame190Asset extends BaseReviewAsset {

    public ReviewGame190Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        // The list returned by the parent is extended in place, so it must accept addAll.
        result.addAll(getStarVfxAssets());
        result.addAll(getRibbonAssets());
        return result;
    }

}
