/*
 * Builds the asset list for this review game by extending the base class's defaults with the
 * shared effect, scoreboard and ranking groups.
 */
package com.obmebex.ai.obteno.game.review.game277;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame277Asset extends BaseReviewAsset {

    /**
     * 资源类
     */
    public ReviewGame277Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list from the base call is appended to in place, adding star effect, scoreboard,
        // ready-go, rank and game-out assets in that order.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getStarVfxAssets());
        list.addAll(getScoreboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getAllRankAssets());
        list.addAll(getGameOutAssets());
        return list;
    }
}
