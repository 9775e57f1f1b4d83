/*
 * Builds this scene's default asset list by taking the base class's list and adding the entries
 * from getReadyGoAssets to it.
 */
package com.obmebex.ai.obteno.game.z.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ZScene30Asset extends BaseSceneAsset {

    public ZScene30Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        // The ready-go entries go after the inherited ones, and the list from super must accept
        // addAll.
        result.addAll(getReadyGoAssets());

        return result;
    }
}
