/*
 * Extends the review base's default asset list with the scoreboard, stopwatch, ready-go, game-out
 * and rank assets this game's stages use.
 */
package com.obmebex.ai.obteno.game.review.game203;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame203Asset extends BaseReviewAsset {

    public ReviewGame203Asset(JadeGame<?, ?> game) {
        super(game);
    }


    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The extra entries are appended to the list the parent returns, so that list must accept
        // addAll; they keep the order of the calls below.
        List<JadeAssetInfo> defaultAssetInfos = super.getDefaultAssetInfos();

        defaultAssetInfos.addAll(getScoreboardAssets());
        defaultAssetInfos.addAll(getStopwatchAssets());
        defaultAssetInfos.addAll(getReadyGoAssets());
        defaultAssetInfos.addAll(this.getGameOutAssets());
        defaultAssetInfos.addAll(this.getAllRankAssets());

        return defaultAssetInfos;
    }
}
