/*
 * Supplies the scene's asset list: the base defaults plus the ready-go assets used alongside the
 * ReadyGoScene stage that WScene5World starts.
 */
package com.obmebex.ai.obteno.game.w.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class WScene5Asset extends BaseSceneAsset {

    public WScene5Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The ready-go assets are appended to the list the base call returns, so that list has to
        // accept additions.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();

        assetInfos.addAll(getReadyGoAssets());

        return assetInfos;
    }

}
