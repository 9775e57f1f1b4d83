/*
 * Builds game166's asset list from the base review defaults, then appends the timer, scoreboard,
 * ready-go, game-over, times-up and ranking asset groups in that order.
 */
package com.obmebex.ai.obteno.game.review.game166;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame166Asset extends BaseReviewAsset {

    public ReviewGame166Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The inherited list must support addAll, or the first append throws
        // UnsupportedOperationException.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        // 倒计时器
        assets.addAll(getTimerAssets());
        // 记分板资源
        assets.addAll(getScoreboardAssets());
        // 准备开始界面资源
        assets.addAll(getReadyGoAssets());
        // 游戏结束界面资源
        assets.addAll(getGameOutAssets());
        // 时间到界面资源
        assets.addAll(getTimesUpAssets());
        // 积分排行界面资源
        assets.addAll(getAllRankAssets());

        return assets;
    }
}
