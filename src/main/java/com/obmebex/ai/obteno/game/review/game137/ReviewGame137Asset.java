/*
 * Supplies the asset list this game loads by default, built from the base review list plus shared
 * asset groups.
 */
package com.obmebex.ai.obteno.game.review.game137;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame137Asset extends BaseReviewAsset {

    public ReviewGame137Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is extended in place, so it must be mutable; groups are appended after the
        // base entries in the order of the calls below.
        List<JadeAssetInfo> defaultAssetInfos = super.getDefaultAssetInfos();
        defaultAssetInfos.addAll(getScoreboardAssets());
		defaultAssetInfos.addAll(getAllRankAssets());
		defaultAssetInfos.addAll(getTimerAssets());
		defaultAssetInfos.addAll(getReadyGoAssets());
		defaultAssetInfos.addAll(getHeartAssets());
		defaultAssetInfos.addAll(getGameOutAssets());
        return defaultAssetInfos;
    }
}
