/*
 * Builds the asset list for review game 144 from the base review assets plus the shared
 * scoreboard, ready-go, game-out and rank groups.
 */
package com.obmebex.ai.obteno.game.review.game144;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame144Asset extends BaseReviewAsset {

    public ReviewGame144Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list from the base class is extended in place. The groups are appended in this fixed
        // order: scoreboard, ready-go, game-out, rank.
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();

        infos.addAll(getScoreboardAssets());
		infos.addAll(getReadyGoAssets());
        infos.addAll(getGameOutAssets());
		infos.addAll(getAllRankAssets());

        return infos;
    }
}
