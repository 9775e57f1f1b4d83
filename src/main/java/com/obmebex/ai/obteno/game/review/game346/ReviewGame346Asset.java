/*
 * Builds this game's asset list by taking the base class's default list and adding the shared
 * level-board, ready-go, game-out and stage-cleared groups.
 */
package com.obmebex.ai.obteno.game.review.game346;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * Asset manager
 */
public class ReviewGame346Asset extends BaseReviewAsset {

    public ReviewGame346Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The inherited defaults come first and the four groups follow in that order, all appended
        // to the same list that is returned.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getLevelboardAssets());
        assets.addAll(getReadyGoAssets());
        assets.addAll(getGameOutAssets());
        assets.addAll(getStageClearedAssets());
        return assets;
    }
}
