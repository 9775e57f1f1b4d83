/*
 * Builds the c.family asset list by taking the shared family-game defaults and appending the star
 * effect assets, so both sets load together.
 */
package com.obmebex.ai.obteno.game.c.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class CFamilyAsset extends BaseFamilyGameAsset {

    public CFamilyAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        // This adds to the list that the base class returned, so that list must accept additions;
        // star effects come after the defaults.
        assets.addAll(getStarVfxAssets());

        return assets;
    }
}
