/*
 * Builds the asset list for the zigzag review game by taking the base review assets and appending
 * the shared groups for staged play.
 */
package com.obmebex.ai.obteno.game.review.game354;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame354Asset extends BaseReviewAsset {

    public ReviewGame354Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is extended in place, so it must be modifiable. The ready-go, level board
        // and stage-cleared groups follow it, in that order.
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();

        infos.addAll(getReadyGoAssets()); // ready go
        infos.addAll(getLevelboardAssets()); // 阶段闯关
        infos.addAll(getStageClearedAssets());

        return infos;
    }

}
