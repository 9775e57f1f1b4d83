/*
 * Extends the base review asset list with the shared timer, ready-go, game-out and stage-cleared
 * asset groups.
 */
package com.obmebex.ai.obteno.game.review.game196;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame196Asset extends BaseReviewAsset {

    public ReviewGame196Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // addAll is called on the list the base method returns, so that list must accept
        // additions; the four groups are appended after the base entries in this order.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getTimerAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getGameOutAssets());
        list.addAll(getStageClearedAssets());
        return list;
    }
}
