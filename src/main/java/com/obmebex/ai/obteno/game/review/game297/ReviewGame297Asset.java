/*
 * Builds the asset list for game 297 by taking the base review assets and adding the shared timer,
 * scoreboard, ready-go, time's-up, exit and rank asset groups.
 */
package com.obmebex.ai.obteno.game.review.game297;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame297Asset extends BaseReviewAsset {

    public ReviewGame297Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // addAll changes this list directly, so the list returned by the parent class must be
        // modifiable.
        List<JadeAssetInfo> defaults = super.getDefaultAssetInfos();
        defaults.addAll(getTimerAssets());
        defaults.addAll(getScoreboardAssets());
        defaults.addAll(getReadyGoAssets());
        defaults.addAll(getTimesUpAssets());
        defaults.addAll(getGameOutAssets());
        defaults.addAll(getAllRankAssets());
        return defaults;
    }
}
