/*
 * Builds this game's default asset list by taking the base review assets and adding the shared
 * review UI groups.
 */
package com.obmebex.ai.obteno.game.review.game296;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame296Asset extends BaseReviewAsset {

    public ReviewGame296Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base defaults come first, and each group below is appended after them in a fixed
        // order.
        List<JadeAssetInfo> assetList = super.getDefaultAssetInfos();

        // Adds the ready-go, timer, count board, times-up and rank assets, so all of these load
        // with the game.
        assetList.addAll(getReadyGoAssets());
        assetList.addAll(getTimerAssets());
        assetList.addAll(getCountboardAssets());
        assetList.addAll(getTimesUpAssets());
        assetList.addAll(getAllRankAssets());

        return assetList;
    }
}
