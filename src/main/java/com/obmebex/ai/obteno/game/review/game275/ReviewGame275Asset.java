/*
 * Builds the game's default asset list by extending the base review asset list with shared
 * interface assets.
 */
package com.obmebex.ai.obteno.game.review.game275;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 游戏 ReviewGame275Game 的资源管理器。
 */
public class ReviewGame275Asset extends BaseReviewAsset {

    public ReviewGame275Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Takes the base class's list and appends the scoreboard, rank, ready-go and game-out
        // assets in that order, so they follow the base entries.
        List<JadeAssetInfo> data = super.getDefaultAssetInfos();
        data.addAll(getScoreboardAssets());
        data.addAll(getAllRankAssets());
        data.addAll(getReadyGoAssets());
        data.addAll(getGameOutAssets());

        return data;
    }

}
