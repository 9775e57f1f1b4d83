/*
 * Extends the base review asset set for this game with three extra asset groups.
 */
package com.obmebex.ai.obteno.game.review.game240;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame240Asset extends BaseReviewAsset {

    public ReviewGame240Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Starts from the parent's default list and appends star effects, ready-go and
        // stage-cleared assets in that order; addAll needs the returned list to be modifiable.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getStarVfxAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getStageClearedAssets());
        return list;
    }
}
