/*
 * Builds scene 33a's asset list from the base defaults plus the ready-go assets.
 */
package com.obmebex.ai.obteno.game.x.scene33a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class XScene33aAsset extends BaseSceneAsset {

    public XScene33aAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        // Adds to the list the base returns, so that list must be mutable; an immutable list would
        // throw UnsupportedOperationException.
        assetInfos.addAll(getReadyGoAssets());
        return assetInfos;
    }
}
