/*
 * Builds this review game's default asset list. It takes the base class's list and appends the
 * countboard, ready-go, game-out and rank asset groups, in that order.
 */
package com.obmebex.ai.obteno.game.review.game183;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame183Asset extends BaseReviewAsset {

    public ReviewGame183Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list returned here must accept addAll, or the following calls throw.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getCountboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getGameOutAssets());
        list.addAll(getAllRankAssets());
        return list;
    }
}
