/*
 * Builds this game's list of shared assets by taking the base review list and appending the
 * ready-go, timer, count-board, times-up and rank animation sets. Every review element the game
 * shows must be in this list to be loaded.
 */
package com.obmebex.ai.obteno.game.review.game164;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame164Asset extends BaseReviewAsset {

    public ReviewGame164Asset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }

    /**
     * The additions come after the base entries, in a fixed order that the returned list keeps.
     */
    @Override
    /**
     * 加载该游戏所需的通用动画图片等
     */
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list returned by the base class is extended in place and returned, so no new list is
        // built here.
        List<JadeAssetInfo> commonAssetPath = super.getDefaultAssetInfos();

        commonAssetPath.addAll(getReadyGoAssets()); // 准备开始动画
        commonAssetPath.addAll(getTimerAssets()); // 游戏时间条动画
        commonAssetPath.addAll(getCountboardAssets()); // 记时板动画
        commonAssetPath.addAll(getTimesUpAssets()); // 游戏结束动画
        commonAssetPath.addAll(getAllRankAssets()); // 获取所有评级动画

        return commonAssetPath;
    }
}
