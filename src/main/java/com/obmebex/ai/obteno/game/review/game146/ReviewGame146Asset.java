/*
 * Builds this game's asset list by taking the base review defaults and appending the shared
 * scoreboard, ready-go, game-out and rank asset groups.
 */
package com.obmebex.ai.obteno.game.review.game146;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame146Asset extends BaseReviewAsset {

    public ReviewGame146Asset (JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos () {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // The groups go onto the list the superclass returned, after its own entries, so the final
        // order is defaults, scoreboard, ready-go, game-out, rank.
        list.addAll(getScoreboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getGameOutAssets());
        list.addAll(getAllRankAssets());
        return list;
    }
}
