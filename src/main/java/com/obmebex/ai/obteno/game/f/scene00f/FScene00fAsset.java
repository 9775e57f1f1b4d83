/*
 * Builds the scene's asset list from the base ASR scene's defaults plus the star effect assets.
 */
package com.obmebex.ai.obteno.game.f.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class FScene00fAsset extends BaseSceneAsrAsset {
    public FScene00fAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        // Adds to the list the base call returned, so the star assets load along with the
        // defaults.
        assets.addAll(getStarVfxAssets());
        return assets;
    }
}
