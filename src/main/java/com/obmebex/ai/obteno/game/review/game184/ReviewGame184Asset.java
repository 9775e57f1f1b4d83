/*
 * Builds this game's asset list. It takes the base class defaults and then appends star effects,
 * timer, ready-go, times-up and all rank assets, in that order.
 */
package com.obmebex.ai.obteno.game.review.game184;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

// 总复习资源配置类
public class ReviewGame184Asset extends BaseReviewAsset {

    public ReviewGame184Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * Extends the list returned by the base class in place, so the base entries come first and
     * each group follows in call order.
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {

        List<JadeAssetInfo> list = super.getDefaultAssetInfos(); // 基类初始化资源

        list.addAll(getStarVfxAssets()); // vfx星星动画资源
        list.addAll(getTimerAssets()); // 计时器

        list.addAll(getReadyGoAssets());

        list.addAll(getTimesUpAssets());

        // 加载所有勋章
        list.addAll(getAllRankAssets());

        return list;
    }
}
