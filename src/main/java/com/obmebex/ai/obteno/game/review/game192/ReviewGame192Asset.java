/*
 * Builds the asset list by taking the base class defaults and appending the star effect, ready-go,
 * game-out and stage-cleared groups.
 */
package com.obmebex.ai.obteno.game.review.game192;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame192Asset extends BaseReviewAsset {

    public ReviewGame192Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Entries are appended to the returned base list in place, so that list must be mutable,
        // and the base entries stay first.
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();

        result.addAll(getStarVfxAssets());
        result.addAll(getReadyGoAssets());
        result.addAll(getGameOutAssets());
        result.addAll(getStageClearedAssets());

        return result;
    }

}
