/*
 * Builds this scene's default asset list by taking the base list and appending the ready-go assets
 * from getReadyGoAssets; addAll needs the list from super to be modifiable.
 */
package com.obmebex.ai.obteno.game.y.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class YScene17Asset extends BaseSceneAsset {

    public YScene17Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> data = super.getDefaultAssetInfos();
        data.addAll(getReadyGoAssets());
        return data;
    }

}
