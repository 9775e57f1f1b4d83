/*
 * Builds game353's default asset list from the base review assets plus the star effect and ribbon
 * sets.
 */
package com.obmebex.ai.obteno.game.review.game353;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame353Asset extends BaseReviewAsset {

    public ReviewGame353Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.addAll(getStarVfxAssets());
        // The ribbon entries go after the star entries, which follow the base list.
        list.addAll(getRibbonAssets());

        return list;
    }
}
