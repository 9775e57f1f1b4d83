/*
 * Lists the image, skeleton and bitmap-font resources for the gallery quiz screen and holds its
 * type key.
 */
package com.obmebex.ai.obteno.game.ui.gallery.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * This is public, static and not final, so it can be reassigned. UiGalleryQuizGame returns it
     * as its game name.
     */
    public static String TYPE = "ui.gallery.quiz";

    public AssetInfo() {
        // Only scene_bg gives its two size fields ("600c", "400c"); the other three leave them
        // empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c"),
                new JadeAssetInfo("title", "IMAGE", "title.png", "", ""),
                new JadeAssetInfo("icon", "SPINE", "icon.skel3", "", ""),
                new JadeAssetInfo("font_text_df", "BITMAP", "font_text_df.fnt", "", ""),

        };
    }
}
