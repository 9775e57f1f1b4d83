/*
 * Extends the base review asset set by appending the ribbon assets to the base class's default
 * list.
 */
package com.obmebex.ai.obteno.game.review.game142;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame142Asset extends BaseReviewAsset {

    public ReviewGame142Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // addAll changes the list the base class returns, so that list must accept additions.
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        result.addAll(getRibbonAssets());
        return result;
    }

}
