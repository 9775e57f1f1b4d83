/*
 * Extends the base UI asset set with the star VFX assets and one extra "highlight" Spine skeleton.
 * The tutorial overlay in RoomGame1World draws that skeleton.
 */
package com.obmebex.ai.obteno.game.room.game1;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class RoomGame1Asset extends BaseUiAsset {

    public RoomGame1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Starts from the base list and appends to it, so every default asset is kept and the new
        // ones come after it.
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        result.addAll(getStarVfxAssets());

        result.add(new JadeAssetInfo("highlight", "SPINE", "/spine/highlight.skel3", "", ""));

        return result;
    }

}
