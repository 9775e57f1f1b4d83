/*
 * Asset manager for scene 29; it extends the base default asset list with the ready-go assets.
 */
package com.obmebex.ai.obteno.game.u.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 场景资源管理
 */
public class UScene29Asset extends BaseSceneAsset {

    public UScene29Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        // This appends rather than replaces, so the base defaults load alongside the ready-go
        // assets. It needs the base to return a list that can be changed.
        assets.addAll(getReadyGoAssets());
        return assets;
    }
}
