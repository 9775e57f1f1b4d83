/*
 * Builds the asset list for the game168 level by taking the base review assets and appending the
 * ribbon assets.
 */
package com.obmebex.ai.obteno.game.review.game168;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 资源管理
 */
public class ReviewGame168Asset extends BaseReviewAsset {

    public ReviewGame168Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> jsonList = super.getDefaultAssetInfos();
        // Appends to the list the base returned, so base entries stay first.
        jsonList.addAll(getRibbonAssets());
        return jsonList;
    }
}
