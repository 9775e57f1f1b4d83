/*
 * Extends the base review asset list with the shared timer, countboard, ready-go, times-up and
 * rank assets.
 */
package com.obmebex.ai.obteno.game.review.game118;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame118Asset extends BaseReviewAsset {

    public ReviewGame118Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The superclass must return a modifiable list, because the five asset groups are appended
        // to it in place and in this order.
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
        infos.addAll(getTimerAssets());
        infos.addAll(getCountboardAssets());
        infos.addAll(getReadyGoAssets());
        infos.addAll(getTimesUpAssets());
        infos.addAll(getAllRankAssets());
        return infos;
    }
}
