/*
 * Builds the list of shared review-game assets this game needs. It starts from the base class
 * defaults and appends the score, timer, rank, countdown, time-up and game-over groups.
 */
package com.obmebex.ai.obteno.game.review.game341;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 所有游戏素材引用
 */
public class ReviewGame341Asset extends BaseReviewAsset {

    public ReviewGame341Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {

        // Starts from the base list and appends to it, so the base defaults are kept and come
        // first.
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();

        // 分数面板
        infos.addAll(getScoreboardAssets());
        // 计时
        infos.addAll(getTimerAssets());
        // Adds the ranking assets, used to show race placings.
        infos.addAll(getAllRankAssets());
        // 三二一動畫
        infos.addAll(getReadyGoAssets());
        // 時間到
        infos.addAll(getTimesUpAssets());
        // 遊戲結束界面
        infos.addAll(getGameOutAssets());

        // Assets from these groups appear in the list in the order they were added.
        return infos;
    }

}
