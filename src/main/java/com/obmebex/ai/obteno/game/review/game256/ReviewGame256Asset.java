/*
 * Builds the asset list for game256 by extending the BaseReviewAsset list in place with only the
 * shared scoreboard and ribbon groups. The base result must therefore be a modifiable list.
 */
package com.obmebex.ai.obteno.game.review.game256;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame256Asset extends BaseReviewAsset {

    public ReviewGame256Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(this.getScoreboardAssets());
        list.addAll(this.getRibbonAssets());
        return list;
    }

}
