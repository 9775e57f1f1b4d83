/*
 * Builds the default asset list for scene 12 by adding the ready-go assets to the base scene
 * assets.
 */
package com.obmebex.ai.obteno.game.w.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class WScene12Asset extends BaseSceneAsrAsset {

    public WScene12Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> defaultAssets = super.getDefaultAssetInfos();

        // This modifies the list the superclass returned, so that list must accept additions; the
        // ready-go entries come after the base entries.
        defaultAssets.addAll(getReadyGoAssets());

        return defaultAssets;
    }
}
