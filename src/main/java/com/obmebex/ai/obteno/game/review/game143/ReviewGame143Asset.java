/*
 * Builds the game's default asset list from the base review assets plus the ribbon assets. The
 * base list is extended in place, so it must accept additions.
 */
package com.obmebex.ai.obteno.game.review.game143;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame143Asset extends BaseReviewAsset {

    public ReviewGame143Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getRibbonAssets());
        return assets;
    }

}
