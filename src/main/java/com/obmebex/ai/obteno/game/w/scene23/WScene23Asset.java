/*
 * Scene asset loader whose default list is the base class list with the ready-go assets added.
 */
package com.obmebex.ai.obteno.game.w.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class WScene23Asset extends BaseSceneAsset {

    public WScene23Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is extended in place, so it must accept addAll.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        assets.addAll(getReadyGoAssets());

        return assets;
    }
}
