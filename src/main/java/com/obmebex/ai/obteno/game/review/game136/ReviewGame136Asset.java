/*
 * Builds the asset list for review game 136 from the base defaults plus the shared scoreboard,
 * rank, timer, ready-go and times-up assets.
 */
package com.obmebex.ai.obteno.game.review.game136;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame136Asset extends BaseReviewAsset {

    public ReviewGame136Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos(){
        // Appends in place, so the base list must be modifiable.
        List<JadeAssetInfo> data = super.getDefaultAssetInfos();
        data.addAll(this.getScoreboardAssets());
        data.addAll(this.getAllRankAssets());
        data.addAll(this.getTimerAssets());
        data.addAll(this.getReadyGoAssets());
        data.addAll(this.getTimesUpAssets());
        return data;
    }
}
