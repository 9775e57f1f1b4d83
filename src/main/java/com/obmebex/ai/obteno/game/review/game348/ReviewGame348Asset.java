/*
 * Builds the asset list for this game by taking the base review assets and appending the timer,
 * scoreboard, ready-go, times-up and star-rank groups.
 */
package com.obmebex.ai.obteno.game.review.game348;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame348Asset extends BaseReviewAsset {

    public ReviewGame348Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * 返回默认资源信息列表, 可在子类继承并添加新资源
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // addAll is called on the list the base returns, so that list must be modifiable; the
        // groups follow the base entries in the order shown.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        // 计时器
        assets.addAll(getTimerAssets());
        // 计分板
        assets.addAll(getScoreboardAssets());
        // ready go
        assets.addAll(getReadyGoAssets());
        // times up
        assets.addAll(getTimesUpAssets());
        // star rank
        assets.addAll(getAllRankAssets());
        return assets;
    }

}
