/*
 * Builds the asset list for review game 269. It starts from the base review assets and then
 * appends the scoreboard, rank, ready-go and game-out asset groups, in that order.
 */
package com.obmebex.ai.obteno.game.review.game269;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame269Asset extends BaseReviewAsset {

    public ReviewGame269Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getScoreboardAssets());
        assets.addAll(getAllRankAssets());
        assets.addAll(getReadyGoAssets());
        assets.addAll(getGameOutAssets());
        return assets;
    }

}
