/*
 * Extends the shared review asset list with the star effect and ribbon assets this game uses.
 */
package com.obmebex.ai.obteno.game.review.game67;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame67Asset extends BaseReviewAsset {
    public ReviewGame67Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base entries come first, and the star and ribbon assets are appended after them.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.addAll(getStarVfxAssets());
        list.addAll(getRibbonAssets());

        return list;
    }
}
