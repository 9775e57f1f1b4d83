/*
 * Asset loader for w.scene10 that adds the ready-go assets to the default list from
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.w.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * Asset 默认加载游戏需要的资源
 */
public class WScene10Asset extends BaseSceneAsset {

    public WScene10Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {

        List<JadeAssetInfo> info = super.getDefaultAssetInfos();
        // addAll changes the list returned by super in place, so that list must allow additions.
        info.addAll(getReadyGoAssets());
        return info;
    }
}
