/*
 * Game75 asset holder that starts from the base review asset list and appends the star-effect and
 * ribbon assets after it.
 */
package com.obmebex.ai.obteno.game.review.game75;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame75Asset extends BaseReviewAsset {

    public ReviewGame75Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list returned by super is extended in place, so it has to be modifiable. An
        // unmodifiable list would make addAll throw.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        assets.addAll(getStarVfxAssets());
        assets.addAll(getRibbonAssets());
        return assets;
    }
}
