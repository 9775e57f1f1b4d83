/*
 * Asset holder for scene17 that extends the base default asset list with the ready-go assets.
 */
package com.obmebex.ai.obteno.game.v.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class VScene17Asset extends BaseSceneAsset {

    public VScene17Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> defaultInfoList = super.getDefaultAssetInfos();
        // The list from super is extended in place and then returned, so the ready-go assets come
        // after the base entries.
        defaultInfoList.addAll(getReadyGoAssets());

        return defaultInfoList;
    }

}
