/*
 * Supplies game41's asset list. It appends the timer, countboard, rank and times-up assets to the
 * defaults from the base review asset class. The game passed in is only forwarded to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.review.game41;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame41Asset extends BaseReviewAsset {

    public ReviewGame41Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is extended in place, so it must accept addAll.
        List<JadeAssetInfo> sources = super.getDefaultAssetInfos();
        sources.addAll(getTimerAssets());
        sources.addAll(getCountboardAssets());
        sources.addAll(getAllRankAssets());
        sources.addAll(getTimesUpAssets());
        return sources;
    }

}
