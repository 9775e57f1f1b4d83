/*
 * Supplies the asset list for this game, which is the base review defaults with ribbon and star
 * effect assets appended.
 */
package com.obmebex.ai.obteno.game.review.game79;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame79Asset extends BaseReviewAsset {

    public ReviewGame79Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Relies on the parent returning a list that accepts addAll. The appended order is
        // defaults, then ribbon, then star assets.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.addAll(getRibbonAssets());
        list.addAll(getStarVfxAssets());

        return list;
    }
}
