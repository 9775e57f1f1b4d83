/*
 * Scene 16a asset class whose default asset list also includes the ready-go assets.
 */
package com.obmebex.ai.obteno.game.r.scene16a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class RScene16aAsset extends BaseSceneAsset {

    public RScene16aAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Changes the list it gets from super in place, so super must return a modifiable list;
        // addAll on an unmodifiable list throws.
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();

        result.addAll(getReadyGoAssets());

        return result;
    }
}
