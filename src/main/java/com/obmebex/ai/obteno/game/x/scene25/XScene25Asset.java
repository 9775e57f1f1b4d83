/*
 * Asset loader for scene 25 that loads the base scene assets plus the ready-go assets.
 */
package com.obmebex.ai.obteno.game.x.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class XScene25Asset extends BaseSceneAsset {

    public XScene25Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * 页面资源
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        // addAll changes the list the superclass returned, so that list has to allow additions.
        assets.addAll(getReadyGoAssets());
        return assets;
    }

}
