/*
 * Builds the asset list for this game: the base class defaults, followed by the star effect and
 * ribbon assets.
 */
package com.obmebex.ai.obteno.game.review.game226;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame226Asset extends BaseReviewAsset {

    public ReviewGame226Asset(JadeGame<?, ?> g) {
        super(g);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list from the superclass must be mutable, because both addAll calls below change it
        // in place.
        List<JadeAssetInfo> l = super.getDefaultAssetInfos();
        l.addAll(getStarVfxAssets());
        l.addAll(getRibbonAssets());
        return l;
    }

}
