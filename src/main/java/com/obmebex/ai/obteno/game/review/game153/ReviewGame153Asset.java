/*
 * Builds the resource list for review game 153 by taking the base review assets and appending the
 * shared board, start, exit and ranking groups.
 */
package com.obmebex.ai.obteno.game.review.game153;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 资源配置
 */
public class ReviewGame153Asset extends BaseReviewAsset {

    public ReviewGame153Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list from the base class is extended in place, so it must accept addAll.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // Groups are appended in this order: countboard, ready-go, game-out, then all rank assets.
        list.addAll(getCountboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getGameOutAssets());
        list.addAll(getAllRankAssets());
        return list;
    }
}
