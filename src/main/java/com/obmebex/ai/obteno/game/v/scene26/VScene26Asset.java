/*
 * Widens the base scene asset list so that scene 26 also loads the ready-go assets.
 */
package com.obmebex.ai.obteno.game.v.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class VScene26Asset extends BaseSceneAsset {

    public VScene26Asset(JadeGame<?, ?> game) {
        super(game);
    }


    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // addAll works in place on the list the base method returns, so the ready-go entries come
        // after the defaults.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.addAll(getReadyGoAssets());
        return assetInfos;
    }
}
