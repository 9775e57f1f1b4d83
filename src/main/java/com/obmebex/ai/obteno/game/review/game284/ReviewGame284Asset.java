/*
 * Supplies the asset list for review game284 by taking the base review assets and appending the
 * ready-go, ribbon and star effect groups inherited from BaseReviewAsset.
 */
package com.obmebex.ai.obteno.game.review.game284;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame284Asset extends BaseReviewAsset {

    public ReviewGame284Asset (JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos () {
        // addAll below needs this list from the superclass to accept additions.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        // The groups are appended in a fixed order, after the base entries.
        assetInfos.addAll(getReadyGoAssets());
        assetInfos.addAll(getRibbonAssets());
        assetInfos.addAll(getStarVfxAssets());
        return assetInfos;
    }
}
