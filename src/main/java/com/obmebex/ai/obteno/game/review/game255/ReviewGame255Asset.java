/*
 * Builds the asset list for game255 by taking the list from BaseReviewAsset and appending the
 * shared groups it uses: level board, scoreboard, star effects, ready-go, game-out, rank and
 * stage-cleared assets.
 */
package com.obmebex.ai.obteno.game.review.game255;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame255Asset extends BaseReviewAsset {

    public ReviewGame255Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base result is extended in place with addAll, so it must be a modifiable list.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(this.getLevelboardAssets());
        list.addAll(this.getScoreboardAssets());
        list.addAll(this.getStarVfxAssets());
        list.addAll(this.getReadyGoAssets());
        list.addAll(this.getGameOutAssets());
        list.addAll(this.getAllRankAssets());
        list.addAll(this.getStageClearedAssets());

        return list;
    }
}
