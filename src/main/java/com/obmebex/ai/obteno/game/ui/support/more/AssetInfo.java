/*
 * Asset table for the support 'more' screen. It holds a background image, Spine skeletons for the
 * scene background, title and line, and static.txt text images for section titles and item states
 * such as purchased, update, in use, download and open.
 */
package com.obmebex.ai.obteno.game.ui.support.more;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * UiSupportMoreGame.getGameName returns this value.
     */
    public static String TYPE = "ui.support.more";

    public AssetInfo() {
        super();
        // Entries are keyed by their first string; the blank line separates the title images from
        // the state labels.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene", "IMAGE", "scene.jpg", "600c", "400c"),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("title", "SPINE", "title.skel3", "600c", "!144"),
                new JadeAssetInfo("line", "SPINE", "line.skel3", "", ""),
                new JadeAssetInfo("purchased_modules", "IMAGE", "static.txt/purchased_modules", "", ""),
                new JadeAssetInfo("title_english", "IMAGE", "static.txt/title_english", "", ""),
                new JadeAssetInfo("title_chinese", "IMAGE", "static.txt/title_chinese", "", ""),
                new JadeAssetInfo("title_other", "IMAGE", "static.txt/title_other", "", ""),

                new JadeAssetInfo("purchased", "IMAGE", "static.txt/purchased", "", ""),
                new JadeAssetInfo("update", "IMAGE", "static.txt/update", "", ""),
                new JadeAssetInfo("in_use", "IMAGE", "static.txt/in_use", "", ""),
                new JadeAssetInfo("download", "IMAGE", "static.txt/download", "", ""),
                new JadeAssetInfo("open", "IMAGE", "static.txt/open", "", ""),
        };
    }

}
