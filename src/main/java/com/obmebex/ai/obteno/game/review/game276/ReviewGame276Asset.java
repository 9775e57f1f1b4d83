/*
 * Builds the asset manifest for review game 276 by taking the base review asset list and appending
 * the shared ready-go, stage-cleared and game-out assets.
 */
package com.obmebex.ai.obteno.game.review.game276;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame276Asset extends BaseReviewAsset {

    public ReviewGame276Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // addAll is called on the list that super returns, so that list must accept additions; the
        // appended groups follow in the order below.
        List<JadeAssetInfo> manifest = super.getDefaultAssetInfos();
        manifest.addAll(getReadyGoAssets());
        manifest.addAll(getStageClearedAssets());
        manifest.addAll(getGameOutAssets());

        return manifest;
    }
}
