/*
 * Builds the full asset list by taking the base review list and appending scoreboard, rank and
 * ready-go assets, in that order.
 */
package com.obmebex.ai.obteno.game.review.game124;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame124Asset extends BaseReviewAsset {
    public ReviewGame124Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is extended in place, so it must be modifiable for addAll to succeed.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getScoreboardAssets());
        list.addAll(getAllRankAssets());
        list.addAll(getReadyGoAssets());
        return list;
    }
}
