/*
 * Scene 15's asset class, which extends the default asset list with the ready-go assets.
 */
package com.obmebex.ai.obteno.game.w.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/** 关卡资源 */
public class WScene15Asset extends BaseSceneAsset {
    public WScene15Asset(JadeGame<?, ?> game) {
        super(game);
    }

    
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
    // The ready-go assets are appended after the base entries, so they come last in the returned
    // list.
    List<JadeAssetInfo> results = super.getDefaultAssetInfos();
    
    results.addAll(getReadyGoAssets());
    
    return results;
}
}
