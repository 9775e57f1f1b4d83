/*
 * Builds the asset list for review game 191 from the shared review defaults plus three extra
 * groups.
 */
package com.obmebex.ai.obteno.game.review.game191;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 游戏资源管理器
 */
public class ReviewGame191Asset extends BaseReviewAsset {

    public ReviewGame191Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list from the base class is extended in place, so it must accept addAll. The
        // defaults come first, then the star effects, the ready-go assets and the stage-cleared
        // assets.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.addAll(getStarVfxAssets());
        assetInfos.addAll(getReadyGoAssets());
        assetInfos.addAll(getStageClearedAssets());
        return assetInfos;
    }
}
