/*
 * Supplies the asset list for review game 217: the base class defaults first, then the entries
 * from getStageClearedAssets.
 */
package com.obmebex.ai.obteno.game.review.game217;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame217Asset extends BaseReviewAsset {

    public ReviewGame217Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        List<JadeAssetInfo> cleared = getStageClearedAssets();
        // Appends in place to the list the superclass returned, so that list must accept
        // additions.
        list.addAll(cleared);
        return list;
    }
}
