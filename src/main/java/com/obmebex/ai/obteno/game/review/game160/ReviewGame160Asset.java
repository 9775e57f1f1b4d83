/*
 * Supplies this game's default assets: it takes the list from the base review asset class and
 * appends the entries from getStarVfxAssets, then those from getRibbonAssets, after the base
 * entries.
 */
package com.obmebex.ai.obteno.game.review.game160;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame160Asset extends BaseReviewAsset {

    public ReviewGame160Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();

        result.addAll(getStarVfxAssets());
        result.addAll(getRibbonAssets());

        return result;
    }

}
