/*
 * Builds the scene's default asset list from the base class's list plus the ready-go assets.
 */
package com.obmebex.ai.obteno.game.w.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class WScene33Asset extends BaseSceneAsset {

    public WScene33Asset (JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> defaultAssets = super.getDefaultAssetInfos();
        // Appends to the list that super returned, in place, so that list must be mutable or
        // addAll will throw.
        defaultAssets.addAll(getReadyGoAssets());
        return defaultAssets;
    }
}
