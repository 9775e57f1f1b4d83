/*
 * Builds the scene's default asset list by taking the base scene list and adding the star VFX
 * assets to it.
 */
package com.obmebex.ai.obteno.game.b.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class BScene00dAsset extends BaseSceneAsset {

    public BScene00dAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // addAll only works if the list returned by super can be modified.
        list.addAll(getStarVfxAssets());
        return list;
    }

}
