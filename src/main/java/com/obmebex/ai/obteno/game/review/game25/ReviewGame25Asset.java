/*
 * Supplies the resource loader for this game. It takes the default list from BaseReviewAsset and
 * appends the ribbon resources, passing the game object straight to the base constructor.
 */
package com.obmebex.ai.obteno.game.review.game25;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 游戏资源加载和管理。
 */
public class ReviewGame25Asset extends BaseReviewAsset {

    public ReviewGame25Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * 返回默认资源配置
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is extended in place with addAll, so it must be modifiable, and the ribbon
        // entries end up after the base ones.
        List<JadeAssetInfo> defaultAssetInfos = super.getDefaultAssetInfos();

        // 设置奖带资源
        defaultAssetInfos.addAll(getRibbonAssets());

        return defaultAssetInfos;
    }
}
