/*
 * Adds the shared status_new image to the base UI asset list; the world uses it as the badge on
 * letters that are available and unlocked but not complete.
 */
package com.obmebex.ai.obteno.game.ui.gallery.pronunciation;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * Root UI asset for the pronunciation category-picker gallery-game.
 */
public class UiGalleryPronunciationAsset extends BaseUiAsset {

    public UiGalleryPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Appends to the list the base class returns, after its entries, and loads from the shared
        // gallery folder rather than this game's own.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.add(new JadeAssetInfo("status_new", "IMAGE", "/ui/gallery/shared/status_new.png", "", ""));
        return assetInfos;
    }
}
