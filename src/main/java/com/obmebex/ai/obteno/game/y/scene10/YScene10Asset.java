/*
 * Appends the star effect assets from getStarVfxAssets to the default asset list the superclass
 * returns, and returns that list.
 */
package com.obmebex.ai.obteno.game.y.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class YScene10Asset extends BaseSceneAsset {

    public YScene10Asset(JadeGame<?, ?> game) {
        super(game);
    }


    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getStarVfxAssets());
        return assets;
    }
}
