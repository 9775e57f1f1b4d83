/*
 * Adds two shared gallery resources to the base UI asset list for the quiz screen.
 */
package com.obmebex.ai.obteno.game.ui.gallery.quiz;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class UiGalleryQuizAsset extends BaseUiAsset {

    public UiGalleryQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // New entries are appended to the list the parent returns, so its default entries come
        // first.
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        // These paths start at /ui/gallery/shared, unlike the bare file names in AssetInfo.
        result.add(new JadeAssetInfo("label", "SPINE", "/ui/gallery/shared/label.skel3", "", ""));
        result.add(new JadeAssetInfo("panel", "IMAGE", "/ui/gallery/shared/panel.png", "", ""));

        return result;
    }
}
