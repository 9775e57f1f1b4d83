/*
 * Builds game290's asset list from the base review defaults plus shared star, ribbon and ready-go
 * effects.
 */
package com.obmebex.ai.obteno.game.review.game290;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame290Asset extends BaseReviewAsset {

	public ReviewGame290Asset(JadeGame<?, ?> game) {
		super(game);
	}

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Appends to the base list in place, in star, ribbon, ready-go order, and returns that
        // same list.
        List<JadeAssetInfo> jade = super.getDefaultAssetInfos();
        jade.addAll(getStarVfxAssets());
        jade.addAll(getRibbonAssets());
        jade.addAll(getReadyGoAssets());
        return jade;
    }
}
