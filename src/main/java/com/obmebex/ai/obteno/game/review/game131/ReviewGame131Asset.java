/*
 * Supplies the review game's asset list, which is the base class defaults with the ribbon assets
 * appended; the world ends its stage list with a RibbonStage.
 */
package com.obmebex.ai.obteno.game.review.game131;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame131Asset extends BaseReviewAsset {

    public ReviewGame131Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();

        result.addAll(getRibbonAssets());

        return result;
    }

}
