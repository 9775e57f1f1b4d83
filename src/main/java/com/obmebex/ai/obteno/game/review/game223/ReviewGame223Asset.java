/*
 * Builds this review game's asset list by taking the base class defaults and appending the shared
 * scoreboard, rank, timer, ready-go and game-out assets.
 */
package com.obmebex.ai.obteno.game.review.game223;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 复习游戏 ReviewGame223Asset
 */
public class ReviewGame223Asset extends BaseReviewAsset {

    public ReviewGame223Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list from super is changed in place with addAll, so it must be modifiable; the
        // shared groups land after the defaults.
        List<JadeAssetInfo> assetList = super.getDefaultAssetInfos();
        assetList.addAll(getScoreboardAssets());
        assetList.addAll(getAllRankAssets());
        assetList.addAll(getTimerAssets());
        assetList.addAll(getReadyGoAssets());
        assetList.addAll(getGameOutAssets());

        return assetList;
    }
}
