/*
 * Builds on BaseSceneAsrAsset and appends the ready_go skeleton and the sfx_ready_go sound to the
 * inherited default list, so the list returned by super must be mutable.
 */
package com.obmebex.ai.obteno.game.g.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class GScene6Asset extends BaseSceneAsrAsset {

    public GScene6Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        // Unlike the entries in AssetInfo, these two paths are absolute.
        result.add(new JadeAssetInfo("ready_go", "SPINE", "/spine/ready_go.skel3", "", ""));
        result.add(new JadeAssetInfo("sfx_ready_go", "MUSIC", "/audio/effect/ready_go.mp3", "", ""));
        return result;
    }
}
