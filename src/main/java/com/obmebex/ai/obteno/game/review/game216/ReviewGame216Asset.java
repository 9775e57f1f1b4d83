/*
 * Returns this game's asset list: the base review entries from BaseReviewAsset, followed by its
 * ribbon assets.
 */
package com.obmebex.ai.obteno.game.review.game216;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame216Asset extends BaseReviewAsset {
    public ReviewGame216Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfoList = super.getDefaultAssetInfos();
        // Appends in place, so the list from the base call must accept additions.
        assetInfoList.addAll(getRibbonAssets());
        return assetInfoList;
    }
}
