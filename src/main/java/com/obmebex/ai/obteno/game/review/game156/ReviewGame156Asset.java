/*
 * Supplies this game's asset list by taking the base review asset list and appending the ribbon
 * assets. The constructor only hands the game to the base class.
 */
package com.obmebex.ai.obteno.game.review.game156;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame156Asset extends BaseReviewAsset {

    public ReviewGame156Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // addAll below changes this list in place, so the list returned by super must be
        // modifiable.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getRibbonAssets());
        return list;
    }
}
