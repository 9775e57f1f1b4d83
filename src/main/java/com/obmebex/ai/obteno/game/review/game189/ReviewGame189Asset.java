/*
 * Extends the base review asset list with the shared ready-go, scoreboard, game-out and rank
 * assets.
 */
package com.obmebex.ai.obteno.game.review.game189;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame189Asset extends BaseReviewAsset {
    public ReviewGame189Asset(JadeGame<?, ?> g) {
        super(g);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // This appends to the superclass list in place, so that list must be modifiable, or addAll
        // throws UnsupportedOperationException.
        List<JadeAssetInfo> al = super.getDefaultAssetInfos();
        al.addAll(getReadyGoAssets());
        al.addAll(getScoreboardAssets());
        al.addAll(getGameOutAssets());
        al.addAll(getAllRankAssets());
        return al;
    }

}
