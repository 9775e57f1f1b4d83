/*
 * Builds the asset list for review game 115 from the base review assets plus the shared timer,
 * ready-go, times-up and rank assets.
 */
package com.obmebex.ai.obteno.game.review.game115;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 加载复习游戏115的资源文件
 *
 */
public class ReviewGame115Asset extends BaseReviewAsset {

    public ReviewGame115Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is extended in place, so the appended groups follow its entries in this
        // order.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getTimerAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getAllRankAssets());
        return list;
    }

}
