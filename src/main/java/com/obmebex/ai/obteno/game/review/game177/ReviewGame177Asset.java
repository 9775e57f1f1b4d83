/*
 * Builds this game's default asset list: the base review assets, then the star-effect, ready-go
 * and rank groups that back the vfx_star effect, ReadyGoScene and RankStage used by the world.
 */
package com.obmebex.ai.obteno.game.review.game177;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame177Asset extends BaseReviewAsset {

    public ReviewGame177Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getStarVfxAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getAllRankAssets());
        return list;
    }
}
