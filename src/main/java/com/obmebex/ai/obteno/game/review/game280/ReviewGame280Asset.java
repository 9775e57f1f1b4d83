/*
 * Asset set for game280: it keeps BaseReviewAsset's defaults and adds the shared ready-go and
 * ribbon assets.
 */
package com.obmebex.ai.obteno.game.review.game280;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame280Asset extends BaseReviewAsset {

    public ReviewGame280Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
        // Appends in place to the list returned by super, so that list must be mutable; the order
        // is base defaults, then ready-go, then ribbon.
        infos.addAll(getReadyGoAssets());
        infos.addAll(getRibbonAssets());
        return infos;
    }
}
