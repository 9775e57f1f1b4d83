/*
 * Loads assets for this game: it takes the base class's default asset list and appends whatever
 * getRibbonAssets returns before handing the list back.
 */
package com.obmebex.ai.obteno.game.review.game102;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame102Asset extends BaseReviewAsset {

    public ReviewGame102Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        result.addAll(getRibbonAssets());
        return result;
    }
}
