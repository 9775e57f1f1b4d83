/*
 * Lists the assets loaded for scene 20. Each entry is a key, a kind (IMAGE or SPINE), a file name
 * and two further strings, which every SPINE entry sets to "600c" and "400c". AScene20World looks
 * up entities such as "scene_bg", "sz_fairy" and "yy" by these keys.
 */
package com.obmebex.ai.obteno.game.a.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * AScene20Game.getAssetType returns this value, so the scene is identified by it.
     */
    public static String TYPE = "a.scene20";

    public AssetInfo() {
        // "scene_bg" appears twice, once as an IMAGE and once as a SPINE. The world binds the
        // separate "scene_bg_sky" IMAGE to the sky attachment.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg_sky", "IMAGE", "scene_bg_sky.jpg", "", ""),

                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),

                new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("apple_fairy", "SPINE", "apple_fairy.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
