/*
 * Builds game301's asset list by appending scoreboard, rank, ready-go and game-out assets after
 * the base review defaults.
 */
package com.obmebex.ai.obteno.game.review.game301;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame301Asset extends BaseReviewAsset {

    public ReviewGame301Asset(final JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // addAll runs on the list the superclass returns, so that list must be modifiable or these
        // calls throw UnsupportedOperationException.
        List<JadeAssetInfo> infoList = super.getDefaultAssetInfos();
        infoList.addAll(getScoreboardAssets());
        infoList.addAll(getAllRankAssets());
        infoList.addAll(getReadyGoAssets());
        infoList.addAll(getGameOutAssets());
        return infoList;
    }
}
