/*
 * Lists the assets scene 27ba loads. Each entry is a JadeAssetInfo that gives a key, a type of
 * IMAGE or SPINE, and a file. TYPE is the key under which the scene's game identifies this set.
 */
package com.obmebex.ai.obteno.game.a.scene27ba;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * AScene27baGame.getAssetType returns this key, so the two must stay in step.
     */
    public static String TYPE = "a.scene27ba";

    public AssetInfo() {

        // AScene27baWorld looks up scene_1_fg, scene_1_bg, sz_fairy and yy by these keys and asks
        // the asset for the scene_1_bg_sky region, so renaming a key here also needs the matching
        // change there. Only the sky image has a directory in its path, and each SPINE entry
        // passes "600c" and "400c" as its last two values.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg_sky", "IMAGE", "aiphonics/a/scene27a" + "/scene_1_bg_sky.jpg", "", ""),
                new JadeAssetInfo("scene_1_bg", "SPINE", "scene_1_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("spirit_forward3", "SPINE", "spirit_forward3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_bg_2", "SPINE", "scene_1_bg_2.skel3", "600c", "400c"),
                new JadeAssetInfo("spirit_forward", "SPINE", "spirit_forward.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27ba.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_27ba.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("spirit_forward2", "SPINE", "spirit_forward2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_fg_2", "SPINE", "scene_1_fg_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
