/*
 * Asset loader for scene 39 that extends the default asset list with the ready-go assets.
 */
package com.obmebex.ai.obteno.game.z.scene39;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ZScene39Asset extends BaseSceneAsset {

    public ZScene39Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Appends to the list returned by the base class, so that list must accept additions; the
        // ready-go entries come after the defaults.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getReadyGoAssets());
        return assets;
    }
}
