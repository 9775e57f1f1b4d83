/*
 * Supplies the scene's asset list: the base class defaults with the star effect assets from
 * getStarVfxAssets appended after them, for use by the scene world.
 */
package com.obmebex.ai.obteno.game.f.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class FScene9Asset extends BaseSceneAsset {

    public FScene9Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.addAll(getStarVfxAssets());
        return assetInfos;
    }
}
