/*
 * Builds this game's asset list from the base review assets, then appends the base class's
 * ready-go, stage-cleared and game-out groups in that order.
 */
package com.obmebex.ai.obteno.game.review.game287;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame287Asset extends BaseReviewAsset {

    public ReviewGame287Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Items are added to the list the superclass returns, so that list must accept additions.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getReadyGoAssets());
        list.addAll(getStageClearedAssets());
        list.addAll(getGameOutAssets());
        return list;
    }
}
