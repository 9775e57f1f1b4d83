/*
 * Builds game342's asset list from the base review list plus the shared ready-go, scoreboard, rank
 * and game-out groups.
 */
package com.obmebex.ai.obteno.game.review.game342;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
* 组件管理器
*/
public class ReviewGame342Asset extends BaseReviewAsset {

    public ReviewGame342Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The groups are appended to the list the superclass returns, so that list must accept
        // addAll. The call order sets the final order. Timer and times-up groups are not added.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getReadyGoAssets());
        list.addAll(getScoreboardAssets());
        list.addAll(getAllRankAssets());
        list.addAll(getGameOutAssets());
        return list;
    }
}
