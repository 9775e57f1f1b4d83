/*
 * Supplies this scene's default asset list: the base class defaults followed by the ready-go
 * assets.
 */
package com.obmebex.ai.obteno.game.z.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ZScene37Asset extends BaseSceneAsset {

    public ZScene37Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // Added after the base entries, so the ready-go assets come last.
        list.addAll(getReadyGoAssets());
        return list;
    }
}
