/*
 * Builds game352's default asset list from the base review assets plus the ready-go set.
 */
package com.obmebex.ai.obteno.game.review.game352;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame352Asset extends BaseReviewAsset {

    public ReviewGame352Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        // addAll appends, so the base entries keep their order and the ready-go entries follow
        // them.
        list.addAll(getReadyGoAssets());

        return list;
    }
}
