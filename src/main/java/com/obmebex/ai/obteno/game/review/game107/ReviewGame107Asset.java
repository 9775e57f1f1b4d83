/*
 * Builds this game's asset list by taking the base review asset list and adding the star effect
 * and ribbon assets to it.
 */
package com.obmebex.ai.obteno.game.review.game107;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame107Asset extends BaseReviewAsset {

    public ReviewGame107Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Entries are appended in place, so the list from the superclass must be mutable or addAll
        // throws.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getStarVfxAssets());
        list.addAll(getRibbonAssets());
        return list;
    }

}
