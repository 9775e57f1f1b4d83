/*
 * Supplies the asset list for this review game by taking the base review assets and appending the
 * star effect and ribbon assets from BaseReviewAsset helpers.
 */
package com.obmebex.ai.obteno.game.review.game161;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame161Asset extends BaseReviewAsset {

    public ReviewGame161Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list returned here must accept additions, since the star and ribbon entries are
        // appended to it in place.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(this.getStarVfxAssets());
        assets.addAll(this.getRibbonAssets());
        return assets;
    }
}
