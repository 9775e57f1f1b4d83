/*
 * Supplies scene32's asset list by extending BaseSceneAsset and adding the ready-go assets to its
 * defaults.
 */
package com.obmebex.ai.obteno.game.n.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class NScene32Asset extends BaseSceneAsset {

    public NScene32Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Appends to the list the base returns rather than building a new one, so the base's
        // default entries stay first and the ready-go entries follow.
        List<JadeAssetInfo> defaultAssetInfo = super.getDefaultAssetInfos();
        defaultAssetInfo.addAll(getReadyGoAssets());
        return defaultAssetInfo;
    }

}
