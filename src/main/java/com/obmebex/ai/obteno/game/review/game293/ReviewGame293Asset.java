/*
 * Builds the resource list for the review round by taking the base defaults and appending the
 * shared review asset groups.
 */
package com.obmebex.ai.obteno.game.review.game293;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 复习环节资源
 */
public class ReviewGame293Asset extends BaseReviewAsset {

    public ReviewGame293Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        // The groups go after the base entries in this order: ready-go, timer, count board,
        // times-up, then all rank assets. The list from super is extended in place, so it has to
        // accept additions.
        list.addAll(this.getReadyGoAssets());
        list.addAll(this.getTimerAssets());
        list.addAll(this.getCountboardAssets());
        list.addAll(this.getTimesUpAssets());
        list.addAll(this.getAllRankAssets());

        return list;
    }
}
