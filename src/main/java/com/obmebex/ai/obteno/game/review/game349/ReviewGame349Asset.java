/*
 * Builds this game's asset list from the base review assets plus the star effect and ribbon
 * groups.
 */
package com.obmebex.ai.obteno.game.review.game349;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame349Asset extends BaseReviewAsset {

    public ReviewGame349Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * 返回默认资源信息列表, 可在子类继承并添加新资源
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list must be modifiable, since addAll is called on it; the star group is
        // appended before the ribbon group.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getStarVfxAssets());
        assets.addAll(getRibbonAssets());
        return assets;
    }


}
