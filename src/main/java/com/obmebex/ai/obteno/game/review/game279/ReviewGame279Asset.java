/*
 * Supplies the asset list for the flower review by adding the shared widget and stage assets to
 * the base review defaults.
 */
package com.obmebex.ai.obteno.game.review.game279;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame279Asset extends BaseReviewAsset {

    public ReviewGame279Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Appends the assets for ready-go, the timer, the count board, time's up and the rank
        // screens, which the world's stage flow and its boards load by name.
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
        infos.addAll(getReadyGoAssets());

        infos.addAll(getTimerAssets());

        infos.addAll(getCountboardAssets());

        infos.addAll(getTimesUpAssets());

        infos.addAll(getAllRankAssets());

        return infos;
    }

}
