/*
 * Builds the asset list for the game359 review game by extending the base review list with shared
 * scoreboard, ready-go, game-out and rank assets.
 */
package com.obmebex.ai.obteno.game.review.game359;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame359Asset extends BaseReviewAsset {

    public ReviewGame359Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is changed in place by the addAll calls below, so it must be a mutable
        // list.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        // The four groups are appended after the base entries in this fixed order.
        assets.addAll(getScoreboardAssets());
        assets.addAll(getReadyGoAssets());
        assets.addAll(getGameOutAssets());
        assets.addAll(getAllRankAssets());

        return assets;
    }
}
