/*
 * Builds the scene's default asset list by taking the base class's list and appending the shared
 * ready-go assets.
 */
package com.obmebex.ai.obteno.game.w.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * w_scene32 的资源管理器
 */
public class WScene32Asset extends BaseSceneAsset {

    public WScene32Asset(JadeGame<?, ?> game) {
        super(game);
    }



    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The ready-go entries are added after the base defaults, so the base entries keep their
        // order at the front.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getReadyGoAssets());
        return list;

    }

}
