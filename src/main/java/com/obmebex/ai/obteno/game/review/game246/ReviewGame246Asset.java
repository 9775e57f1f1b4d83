/*
 * Builds the asset list for review game 246 by taking the base review assets and appending the
 * shared timer, count board, ready-go, rank and time's-up groups.
 */
package com.obmebex.ai.obteno.game.review.game246;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame246Asset extends BaseReviewAsset {

    public ReviewGame246Asset(JadeGame<?, ?> game) {
		super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list returned by super is extended in place, so it must be mutable. The added groups
        // follow the base entries in the order written below.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.addAll(getTimerAssets()); // 时钟
        list.addAll(getCountboardAssets()); // 计数
        list.addAll(getReadyGoAssets()); // ready go
        list.addAll(getAllRankAssets());
        list.addAll(getTimesUpAssets()); // 时间到

        return list;
    }
}
