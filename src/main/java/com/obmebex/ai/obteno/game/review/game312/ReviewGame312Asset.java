/*
 * Builds this game's default asset list from the base review list, then adds the stopwatch, star
 * effect, ready-go and rank asset groups.
 */
package com.obmebex.ai.obteno.game.review.game312;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame312Asset extends BaseReviewAsset {

    public ReviewGame312Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The groups are appended to the base list, so the base entries stay first and the four
        // groups follow in this order.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getStopwatchAssets());
        list.addAll(getStarVfxAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getAllRankAssets());
        return list;
    }
}
