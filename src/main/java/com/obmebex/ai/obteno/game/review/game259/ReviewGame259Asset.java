/*
 * Builds this game's asset list by taking the base class defaults and then appending the shared
 * level board, ready-go, star effect, game-out, stage-cleared and rank groups.
 */
package com.obmebex.ai.obteno.game.review.game259;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame259Asset extends BaseReviewAsset {

    public ReviewGame259Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list from super is extended in place, so it must allow additions, and the order of
        // the addAll calls sets the order of the result.
        List<JadeAssetInfo> aix = super.getDefaultAssetInfos();
        aix.addAll(getLevelboardAssets());
        aix.addAll(getReadyGoAssets());
        aix.addAll(getStarVfxAssets());
        aix.addAll(getGameOutAssets());
        aix.addAll(getStageClearedAssets());
        aix.addAll(getAllRankAssets());
        return aix;
    }
}
