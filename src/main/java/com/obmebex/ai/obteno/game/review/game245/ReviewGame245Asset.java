/*
 * Builds the game245 asset list from the base review defaults with the ribbon assets added on.
 */
package com.obmebex.ai.obteno.game.review.game245;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame245Asset extends BaseReviewAsset {

    public ReviewGame245Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> data = super.getDefaultAssetInfos();
        // Adds to the superclass list in place and returns it, so that list must accept addAll.
        data.addAll(getRibbonAssets());
        return data;
    }

}
