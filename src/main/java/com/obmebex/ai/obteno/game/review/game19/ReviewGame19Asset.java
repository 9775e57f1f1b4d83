/*
 * Builds this game's asset list by taking the base review defaults and appending the star-effect
 * and ribbon groups that the base class supplies.
 */
package com.obmebex.ai.obteno.game.review.game19;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * Game资源加载类
 */
public class ReviewGame19Asset extends BaseReviewAsset {

    public ReviewGame19Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list from the superclass is extended in place, so it has to be modifiable; the
        // appended groups come after the default entries.
        List<JadeAssetInfo> l = super.getDefaultAssetInfos();

        l.addAll(getStarVfxAssets());

        l.addAll(getRibbonAssets());

        return l;
    }
}
