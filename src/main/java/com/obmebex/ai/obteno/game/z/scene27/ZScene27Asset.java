/*
 * Builds scene 27's asset list by taking the base scene defaults and appending the ready-go
 * assets.
 */
package com.obmebex.ai.obteno.game.z.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * Scene资源
 */
public class ZScene27Asset extends BaseSceneAsset {

    public ZScene27Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // Appended after the defaults, so ready-go entries come last in the list.
        list.addAll(getReadyGoAssets());
        return list;
    }

}
