/*
 * Builds the asset list of game325 by adding shared review UI groups to the base asset set.
 */
package com.obmebex.ai.obteno.game.review.game325;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 游戏资源类.
 */
public class ReviewGame325Asset extends BaseReviewAsset {

    public ReviewGame325Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * Appends the ready-go, scoreboard, rank, timer and times-up assets in that order. This needs
     * a mutable list from the base class.
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
        infos.addAll(getReadyGoAssets());
        infos.addAll(getScoreboardAssets());
        infos.addAll(getAllRankAssets());
        infos.addAll(getTimerAssets());
        infos.addAll(getTimesUpAssets());
        return infos;
    }

}
