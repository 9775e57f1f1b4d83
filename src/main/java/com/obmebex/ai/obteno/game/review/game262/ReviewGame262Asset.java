/*
 * Builds the default asset list for review game 262. It takes the base class list and appends the
 * scoreboard, ready-go, game-out and rank asset groups, in that order.
 */
package com.obmebex.ai.obteno.game.review.game262;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame262Asset extends BaseReviewAsset {

    public ReviewGame262Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The addAll calls below need the list returned by the base class to accept additions.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getScoreboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getGameOutAssets());
        list.addAll(getAllRankAssets());
        return list;
    }
}
