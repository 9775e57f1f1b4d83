/*
 * Supplies game16's default asset list: the base review assets, followed by those from
 * getStarVfxAssets and then getRibbonAssets.
 */
package com.obmebex.ai.obteno.game.review.game16;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * Game16 资源类
 */
public class ReviewGame16Asset extends BaseReviewAsset 
{
    public ReviewGame16Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Appends to the list the superclass returns, so that list must accept additions; the
        // order stays base, star VFX, then ribbon.
        List<JadeAssetInfo> listAsset = super.getDefaultAssetInfos();
        listAsset.addAll(getStarVfxAssets());
        listAsset.addAll(getRibbonAssets());
        return listAsset;
    }
}
