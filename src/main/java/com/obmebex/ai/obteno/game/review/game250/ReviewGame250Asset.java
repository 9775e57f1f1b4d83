/*
 * Supplies this game's default asset list: the base review assets followed, in this order, by the
 * timer, count board, ready-go, rank and times-up groups.
 */
package com.obmebex.ai.obteno.game.review.game250;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame250Asset extends BaseReviewAsset {


        public ReviewGame250Asset(JadeGame<?, ?> game) {
                super(game);
        }

        @Override
        public List<JadeAssetInfo> getDefaultAssetInfos() {
                // The list from the base is extended in place and returned, so it must accept
                // additions.
                List<JadeAssetInfo> list = super.getDefaultAssetInfos();
                list.addAll(getTimerAssets());
                list.addAll(getCountboardAssets());
                list.addAll(getReadyGoAssets());
                list.addAll(getAllRankAssets());
                list.addAll(getTimesUpAssets());
                return list;
        }
}
