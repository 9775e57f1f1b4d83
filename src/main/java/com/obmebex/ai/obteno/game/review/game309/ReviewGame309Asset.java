/*
 * Builds review game 309's default asset list from the base review assets plus the level board,
 * score board, star effect, ready-go, game-out and stage-cleared groups.
 */
package com.obmebex.ai.obteno.game.review.game309;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame309Asset extends BaseReviewAsset {

    public ReviewGame309Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        // Groups are appended after the base entries in this order, and the list returned by the
        // base class must accept addAll.
        assets.addAll(getLevelboardAssets());
        assets.addAll(getScoreboardAssets());
		assets.addAll(getStarVfxAssets());
        assets.addAll(getReadyGoAssets());
        assets.addAll(getGameOutAssets());
        assets.addAll(getStageClearedAssets());

        return assets;
    }

}
