/*
 * Declares the pronunciation gallery's image assets by key. These are the scene background with a
 * file name and two further strings, one entry for each letter a to z, and the complete, lock and
 * title images. TYPE also serves as the game name that UiGalleryPronunciationGame returns.
 */
package com.obmebex.ai.obteno.game.ui.gallery.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Not final, so any reassignment changes the name UiGalleryPronunciationGame reports.
     */
    public static String TYPE = "ui.gallery.pronunciation";

    public AssetInfo() {
        // The world loads each icon by its category string and its overlays by "complete", "lock"
        // and "title", so these keys must match those strings; "status_new" comes from the asset
        // class instead.
        data = new JadeAssetInfo[]
        {
            new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c"),
            new JadeAssetInfo("a", "IMAGE", "", "", ""),
            new JadeAssetInfo("b", "IMAGE", "", "", ""),
            new JadeAssetInfo("c", "IMAGE", "", "", ""),
            new JadeAssetInfo("d", "IMAGE", "", "", ""),
            new JadeAssetInfo("e", "IMAGE", "", "", ""),
            new JadeAssetInfo("f", "IMAGE", "", "", ""),
            new JadeAssetInfo("g", "IMAGE", "", "", ""),
            new JadeAssetInfo("h", "IMAGE", "", "", ""),
            new JadeAssetInfo("i", "IMAGE", "", "", ""),
            new JadeAssetInfo("j", "IMAGE", "", "", ""),
            new JadeAssetInfo("k", "IMAGE", "", "", ""),
            new JadeAssetInfo("l", "IMAGE", "", "", ""),
            new JadeAssetInfo("m", "IMAGE", "", "", ""),
            new JadeAssetInfo("n", "IMAGE", "", "", ""),
            new JadeAssetInfo("o", "IMAGE", "", "", ""),
            new JadeAssetInfo("p", "IMAGE", "", "", ""),
            new JadeAssetInfo("q", "IMAGE", "", "", ""),
            new JadeAssetInfo("r", "IMAGE", "", "", ""),
            new JadeAssetInfo("s", "IMAGE", "", "", ""),
            new JadeAssetInfo("t", "IMAGE", "", "", ""),
            new JadeAssetInfo("u", "IMAGE", "", "", ""),
            new JadeAssetInfo("v", "IMAGE", "", "", ""),
            new JadeAssetInfo("w", "IMAGE", "", "", ""),
            new JadeAssetInfo("x", "IMAGE", "", "", ""),
            new JadeAssetInfo("y", "IMAGE", "", "", ""),
            new JadeAssetInfo("z", "IMAGE", "", "", ""),
            new JadeAssetInfo("complete", "IMAGE", "", "", ""),
            new JadeAssetInfo("lock", "IMAGE", "", "", ""),
            new JadeAssetInfo("title", "IMAGE", "", "", ""),
        };
    }
}
