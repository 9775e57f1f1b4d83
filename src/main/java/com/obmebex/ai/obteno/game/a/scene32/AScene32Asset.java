/*
 * Scene 32's asset set is the base class's default asset list with the star effect assets
 * appended.
 */
package com.obmebex.ai.obteno.game.a.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class AScene32Asset extends BaseSceneAsset {

    public AScene32Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        // The list returned by the base class is changed in place, so it has to accept additions.
        assets.addAll(getStarVfxAssets());
        return assets;
    }
}
