/*
 * Extends the base UI asset list for the room gallery by appending the "highlight" Spine skeleton
 * after the defaults, which UiGalleryRoomWorld loads for its tutorial highlight.
 */
package com.obmebex.ai.obteno.game.ui.gallery.room;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class UiGalleryRoomAsset extends BaseUiAsset {
    public UiGalleryRoomAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
        infos.add(new JadeAssetInfo("highlight", "SPINE", "/spine/highlight.skel3", "", ""));
        return infos;
    }
}
