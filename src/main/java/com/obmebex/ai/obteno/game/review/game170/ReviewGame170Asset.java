/*
 * Builds the list of assets this review game loads by default, taking the base review assets and
 * appending the shared ready-go, timer, scoreboard, times-up and rank groups in that order.
 */
package com.obmebex.ai.obteno.game.review.game170;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame170Asset extends BaseReviewAsset {

    public ReviewGame170Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getReadyGoAssets());
        list.addAll(getTimerAssets());
        list.addAll(getScoreboardAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getAllRankAssets());

        return list;
    }

}
