/*
 * Extends the base review asset list with this game's scoreboard, ready-go and rank assets.
 */
package com.obmebex.ai.obteno.game.review.game224;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame224Asset extends BaseReviewAsset {

    public ReviewGame224Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The parent's list must accept additions, because the three groups are appended to it in
        // place, in this order.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.addAll(getScoreboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getAllRankAssets());

        return list;
    }
}
