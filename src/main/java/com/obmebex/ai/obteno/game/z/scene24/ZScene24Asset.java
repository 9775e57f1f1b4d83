/*
 * Builds the scene's asset list from the base defaults plus the ready-go assets, which the
 * ReadyGoScene stage in ZScene24World needs.
 */
package com.obmebex.ai.obteno.game.z.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ZScene24Asset extends BaseSceneAsset {
    public ZScene24Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getReadyGoAssets());
        return assets;
    }
}
