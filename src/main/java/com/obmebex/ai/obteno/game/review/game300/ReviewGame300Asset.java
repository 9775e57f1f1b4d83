/*
 * Builds this game's preload list. It starts from the base review asset list and appends the
 * shared ready-go, scoreboard, ranking, timer and time's-up asset groups.
 */
package com.obmebex.ai.obteno.game.review.game300;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame300Asset extends BaseReviewAsset {

    public ReviewGame300Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // ReviewGame300World later requests the "scoreboard" and "timerboard" spines from this
        // asset by name in onPrepare, so those ids must be reachable through the list built here.
        List<JadeAssetInfo> assetInfoList = super.getDefaultAssetInfos();

        // ready go
        assetInfoList.addAll(getReadyGoAssets());

        // scoreboard
        assetInfoList.addAll(getScoreboardAssets());

        // all rank
        assetInfoList.addAll(getAllRankAssets());

        // timer
        assetInfoList.addAll(getTimerAssets());

        // time's up
        assetInfoList.addAll(getTimesUpAssets());

        return assetInfoList;
    }


}
