/*
 * Builds the default asset list by taking the base review list and appending the star effect,
 * ready-go and all rank assets to it.
 */
package com.obmebex.ai.obteno.game.review.game195;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame195Asset extends BaseReviewAsset {

    public ReviewGame195Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getStarVfxAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getAllRankAssets());
        return list;
    }
}
