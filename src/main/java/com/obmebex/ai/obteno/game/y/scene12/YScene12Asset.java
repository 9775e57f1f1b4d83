/*
 * Builds this scene's asset list by taking the base scene's defaults and appending the ready-go
 * and star effect assets.
 */
package com.obmebex.ai.obteno.game.y.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class YScene12Asset extends BaseSceneAsset {

    public YScene12Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        // Both groups are added after the base entries, so the defaults stay first.
        assets.addAll(getReadyGoAssets());
        assets.addAll(getStarVfxAssets());

        return assets;
    }
}
