/*
 * Builds this game's asset list from the base review assets and appends shared game-flow groups.
 */
package com.obmebex.ai.obteno.game.review.game360;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame360Asset extends BaseReviewAsset {

    public ReviewGame360Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is extended in place, so it must be mutable; addAll on an unmodifiable
        // list throws UnsupportedOperationException.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getReadyGoAssets());
        list.addAll(getScoreboardAssets());
        list.addAll(getAllRankAssets());
        list.addAll(getTimerAssets());
        list.addAll(getTimesUpAssets());
        return list;
    }

}
