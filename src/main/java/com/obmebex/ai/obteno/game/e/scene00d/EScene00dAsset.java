/*
 * Supplies this scene's default asset list, which is the base scene's list with the star effect
 * assets appended.
 */
package com.obmebex.ai.obteno.game.e.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 游戏静态资源
 */
public class EScene00dAsset extends BaseSceneAsset {

    public EScene00dAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // addAll below needs the list returned by the superclass to be modifiable.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getStarVfxAssets());
        return list;
    }

}
