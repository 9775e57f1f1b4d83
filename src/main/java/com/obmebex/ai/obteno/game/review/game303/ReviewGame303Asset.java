/*
 * Extends the base review asset list with the star effect and ribbon assets this game needs.
 */
package com.obmebex.ai.obteno.game.review.game303;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame303Asset extends BaseReviewAsset {

    public ReviewGame303Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is extended in place; base defaults stay first, followed by star effects,
        // then ribbons.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.addAll(getStarVfxAssets());
        list.addAll(getRibbonAssets());

        return list;
    }
}
