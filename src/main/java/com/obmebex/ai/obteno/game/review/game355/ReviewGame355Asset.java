/*
 * Builds the asset list for the wallet and coin review game from the base review assets plus the
 * shared groups for a timed, scored round.
 */
package com.obmebex.ai.obteno.game.review.game355;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame355Asset extends BaseReviewAsset {

    public ReviewGame355Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is extended in place. The timer, scoreboard, ready-go, times-up and rank
        // groups are appended to it in that order.
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();

        infos.addAll(getTimerAssets()); // 倒计时动画
        infos.addAll(getScoreboardAssets()); // score
        infos.addAll(getReadyGoAssets()); // ready go
        infos.addAll(getTimesUpAssets());
        infos.addAll(getAllRankAssets()); // all rank

        return infos;
    }

}
