/*
 * Lists scene 35's resources: six IMAGE entries read from .jpg files and seven SPINE entries read
 * from .skel3 files, each keyed by its first argument. TYPE is the name XScene35Game reports.
 */
package com.obmebex.ai.obteno.game.x.scene35;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * XScene35Game.getGameName() returns this value, so any change here changes the key that game reports.
     */
    public static String TYPE = "x.scene35";

    public AssetInfo() {
        // XScene35World uses these keys directly. The four scene_N skeletons receive the IMAGE
        // regions, and bubble_1 and word_card_fix are hidden during onPrepare. All SPINE entries
        // share the same 600c and 400c pair.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_map", "IMAGE", "scene_1_map.jpg", "", ""),

                new JadeAssetInfo("scene_1_bg_1", "IMAGE", "scene_1_bg_1.jpg", "", ""),

                new JadeAssetInfo("scene_1_bg_2", "IMAGE", "scene_1_bg_2.jpg", "", ""),

                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

                new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),

                new JadeAssetInfo("scene_4_bg", "IMAGE", "scene_4_bg.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),

                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),

                new JadeAssetInfo("word_card_fix", "SPINE", "word_card_fix.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
