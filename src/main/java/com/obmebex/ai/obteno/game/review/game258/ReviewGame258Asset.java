/*
 * Builds this game's default asset list. It starts from the base list and then appends four shared
 * groups.
 */
package com.obmebex.ai.obteno.game.review.game258;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame258Asset extends BaseReviewAsset {

    public ReviewGame258Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list must be mutable, because the addAll calls below modify it in place.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        // The groups are added in a fixed order: scoreboard, rank, ready-go and game-out.
        list.addAll(getScoreboardAssets());

        list.addAll(getAllRankAssets());

        list.addAll(getReadyGoAssets());

        list.addAll(getGameOutAssets());

        return list;
    }
}
