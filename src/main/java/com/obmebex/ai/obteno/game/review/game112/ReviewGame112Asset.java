/*
 * Adds the shared timer, scoreboard, ready-go, times-up, game-out and rank assets from inherited
 * getters to the default asset list of BaseReviewAsset.
 */
package com.obmebex.ai.obteno.game.review.game112;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 复习游戏112的资源加载管理器，继承BaseReviewAsset
 */
public class ReviewGame112Asset extends BaseReviewAsset {

    public ReviewGame112Asset(JadeGame<?, ?> game) {
        super(game);
    }
    
    /**
     * Appends to the list the superclass returns, in this fixed order, and returns that same list
     * object.
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos(){
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getTimerAssets());
        list.addAll(getScoreboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getGameOutAssets());
        list.addAll(getAllRankAssets());
        return list;
    }
}
