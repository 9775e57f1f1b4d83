/*
 * Supplies this game's default assets by taking the inherited default list and appending a second
 * inherited list of asset infos.
 */
package com.obmebex.ai.obteno.game.g.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * game资源管理类
 */
public class GFamily2Asset extends BaseFamilyGameAsset {

    public GFamily2Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // This changes the list returned by super, so that list must be modifiable or addAll
        // throws.
        list.addAll(getReviewAssetInfos());
        return list;
    }

}
