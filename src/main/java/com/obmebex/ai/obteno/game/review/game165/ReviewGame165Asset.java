/*
 * Supplies the asset list for this game. It starts from the base review asset list and adds the
 * scoreboard and ribbon assets on top.
 */
package com.obmebex.ai.obteno.game.review.game165;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame165Asset extends BaseReviewAsset {
    public ReviewGame165Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list from the base class is extended in place with addAll, so it has to be
        // modifiable. The result holds the base entries first, then the scoreboard entries, then
        // the ribbon entries.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        assets.addAll(getScoreboardAssets());
        assets.addAll(getRibbonAssets());

        return assets;
    }
}
