/*
 * Builds the asset list for game 186. It appends the shared scoreboard, timer, ReadyGo, TimesUp
 * and rank resources, in that order, to whatever the base getDefaultAssetInfos returns. The
 * world's Scoreboard, TimerBoard and closing stages draw on these resources.
 */
package com.obmebex.ai.obteno.game.review.game186;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame186Asset extends BaseReviewAsset {

    public ReviewGame186Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        // 添加计分板资源
        assets.addAll(getScoreboardAssets());
        // 添加时间管资源
        assets.addAll(getTimerAssets());
        // 添加ReadyGo!资源
        assets.addAll(getReadyGoAssets());
        // 添加TimesUp!资源
        assets.addAll(getTimesUpAssets());
        // 添加Ranks资源
        assets.addAll(getAllRankAssets());

        return assets;
    }
}
