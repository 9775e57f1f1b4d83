/*
 * Builds this game's asset list from the shared review assets plus extra groups.
 */
package com.obmebex.ai.obteno.game.review.game305;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame305Asset extends BaseReviewAsset {

    public ReviewGame305Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Appends rank, stopwatch, ready-go and game-out groups, in that order, to the base list
        // and returns that same list.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getAllRankAssets());
        list.addAll(getStopwatchAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getGameOutAssets());

        return list;
    }

}
