/*
 * Builds the asset list for this scene by taking the base scene's defaults and appending the
 * ready-go assets.
 */
package com.obmebex.ai.obteno.game.q.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class QScene20Asset extends BaseSceneAsset
{
    public QScene20Asset(JadeGame<?, ?> parent) {
        super(parent);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
        // The base defaults stay first and the ready-go entries follow them.
        infos.addAll(getReadyGoAssets());
        return infos;
    }
}
