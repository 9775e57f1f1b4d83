/*
 * Adds the shared ready-go, game-out and rank assets to the base review asset set.
 */
package com.obmebex.ai.obteno.game.review.game241;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame241Asset extends BaseReviewAsset {

    public ReviewGame241Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The addAll calls below need the superclass list to accept additions; the three groups
        // follow the defaults in that order.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getReadyGoAssets());
        list.addAll(getGameOutAssets());
        list.addAll(getAllRankAssets());
        return list;
    }

}
