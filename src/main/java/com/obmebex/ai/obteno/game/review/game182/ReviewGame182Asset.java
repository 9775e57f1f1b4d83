/*
 * Extends the base review asset list with the shared overlay groups this game needs.
 */
package com.obmebex.ai.obteno.game.review.game182;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame182Asset extends BaseReviewAsset {

    public ReviewGame182Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list from the base is extended in place with the ready-go, timer, scoreboard,
        // game-out and stage-cleared groups, in that order, so it must be modifiable.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        assets.addAll(this.getReadyGoAssets());

        assets.addAll(this.getTimerAssets());

        assets.addAll(this.getScoreboardAssets());

        assets.addAll(this.getGameOutAssets());

        assets.addAll(this.getStageClearedAssets());

        return assets;
    }
}
