/*
 * Supplies this game's asset list by taking the base review asset list and appending four shared
 * groups: star effect, ready-go, game-out and stage-cleared assets.
 */
package com.obmebex.ai.obteno.game.review.game219;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame219Asset extends BaseReviewAsset {

    public ReviewGame219Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The superclass list is extended in place, so it must support addAll. The groups are
        // appended in a fixed order after the base entries.
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        result.addAll(getStarVfxAssets());
        result.addAll(getReadyGoAssets());
        result.addAll(getGameOutAssets());
        result.addAll(getStageClearedAssets());
        return result;
    }
}
