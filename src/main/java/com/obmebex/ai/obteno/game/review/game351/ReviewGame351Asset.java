/*
 * Builds the asset list for the review.game351 game by extending the base default list with shared
 * review widget assets.
 */
package com.obmebex.ai.obteno.game.review.game351;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame351Asset extends BaseReviewAsset {

    public ReviewGame351Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The inherited list must accept addAll; the six groups are appended in call order after
        // the base entries.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // 添加游戏需要的动态资源
        list.addAll(getReadyGoAssets());
        list.addAll(getScoreboardAssets());
        list.addAll(getAllRankAssets());
        list.addAll(getTimerAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getStageClearedAssets());
        return list;
    }

}
