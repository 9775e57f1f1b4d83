/*
 * Builds this scene's asset list from the base scene defaults plus the ready-go assets.
 */
package com.obmebex.ai.obteno.game.y.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class YScene24Asset extends BaseSceneAsset {

    public YScene24Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        // The ready-go entries come after the base entries, and the list from the superclass is
        // changed in place.
        list.addAll(getReadyGoAssets());

        return list;
    }
}
