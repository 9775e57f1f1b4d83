/*
 * Builds the list of assets this game loads by default by taking the base review asset list and
 * adding the shared board, timer and transition groups.
 */
package com.obmebex.ai.obteno.game.review.game357;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame357Asset extends BaseReviewAsset {

    public ReviewGame357Asset (JadeGame<?, ?> game) {
        super(game);

    }


    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is extended in place, so it must be mutable, or addAll throws
        // UnsupportedOperationException.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        // Groups are appended in call order. The result holds the base assets, then the level
        // board, timer, scoreboard and star-effect groups, then the ready-go, game-out, times-up
        // and stage-cleared groups.
        assets.addAll(getLevelboardAssets());
        assets.addAll(getTimerAssets());
        assets.addAll(getScoreboardAssets());
        assets.addAll(getStarVfxAssets());

        assets.addAll(getReadyGoAssets());
        assets.addAll(getGameOutAssets());
        assets.addAll(getTimesUpAssets());
        assets.addAll(getStageClearedAssets());

        return assets;
    }
}
