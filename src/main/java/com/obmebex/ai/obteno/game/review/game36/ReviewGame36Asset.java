/*
 * Builds the asset list for the game36 review game by extending the base review list with the
 * shared star effect and ribbon assets.
 */
package com.obmebex.ai.obteno.game.review.game36;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame36Asset extends BaseReviewAsset {

    public ReviewGame36Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is changed in place below, so it must accept addAll.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        // Star effects are appended first and ribbons after them.
        assets.addAll(getStarVfxAssets());
        assets.addAll(getRibbonAssets());

        return assets;
    }
}
