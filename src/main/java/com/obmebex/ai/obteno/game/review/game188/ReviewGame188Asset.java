/*
 * Builds the asset list for game188 from the base review asset set and adds the ribbon assets used
 * by the closing RibbonStage.
 */
package com.obmebex.ai.obteno.game.review.game188;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame188Asset extends BaseReviewAsset {

    public ReviewGame188Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The result comes from the base class, and the ribbon assets are appended to it in place.
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();

        result.addAll(getRibbonAssets());

        return result;
    }
}
