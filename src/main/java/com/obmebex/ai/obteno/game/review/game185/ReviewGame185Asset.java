/*
 * Supplies review game 185's asset list by adding the ready-go, game-out and rank assets to the
 * base class defaults.
 */
package com.obmebex.ai.obteno.game.review.game185;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame185Asset extends BaseReviewAsset {

    public ReviewGame185Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The added assets are appended to the list the base class returns, so that list must
        // accept additions.
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
        infos.addAll(getReadyGoAssets());
        infos.addAll(getGameOutAssets());
        infos.addAll(getAllRankAssets());
        return infos;
    }
}
