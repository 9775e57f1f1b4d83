/*
 * Supplies this game's default asset list by extending the list built by BaseReviewAsset.
 */
package com.obmebex.ai.obteno.game.review.game194;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 资产类
 */
public class ReviewGame194Asset extends BaseReviewAsset {

    public ReviewGame194Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The result keeps this order: the superclass entries first, then star effects, game-out
        // assets and stage-cleared assets, all appended to the list the superclass returned.
        List<JadeAssetInfo> data = super.getDefaultAssetInfos();
        data.addAll(getStarVfxAssets());
        data.addAll(getGameOutAssets());
        data.addAll(getStageClearedAssets());
        return data;
    }
}
