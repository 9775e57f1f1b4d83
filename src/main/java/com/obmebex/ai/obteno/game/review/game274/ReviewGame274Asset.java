/*
 * Builds the asset list for game274 by taking the base review assets and appending the shared
 * ready-go, level-board, stage-cleared and game-out sets.
 */
package com.obmebex.ai.obteno.game.review.game274;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 游戏的Asset类，配置加载资源。
 */
public class ReviewGame274Asset extends BaseReviewAsset {

    public ReviewGame274Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The additions go onto the list that super returns, in this order, and that same list is
        // handed back.
        List<JadeAssetInfo> defaultAssetInfos = super.getDefaultAssetInfos();
        // 增加预加载素材
        defaultAssetInfos.addAll(getReadyGoAssets());
        defaultAssetInfos.addAll(getLevelboardAssets());
        defaultAssetInfos.addAll(getStageClearedAssets());
        defaultAssetInfos.addAll(getGameOutAssets());
        return defaultAssetInfos;
    }

}
