/*
 * Gives the asset list for this game: the base review asset list from BaseReviewAsset, followed by
 * the ribbon assets that the same base class supplies.
 */
package com.obmebex.ai.obteno.game.review.game119;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame119Asset extends BaseReviewAsset {

    public ReviewGame119Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfo = super.getDefaultAssetInfos();
        // The ribbon assets are appended after the base entries, so the base entries keep their
        // order and positions.
        assetInfo.addAll(getRibbonAssets());
        return assetInfo;
    }

}
