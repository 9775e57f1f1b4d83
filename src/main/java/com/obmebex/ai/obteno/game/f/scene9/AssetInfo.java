/*
 * Lists the assets the scene loads, keyed by name: one image and six Spine skeletons. Each Spine
 * entry carries the same two trailing values, "600c" and "400c". TYPE is the key that FScene9Game
 * returns as its asset type.
 */
package com.obmebex.ai.obteno.game.f.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    {
        // The data array is filled in an instance initializer, so every new AssetInfo holds it
        // before use. FScene9World looks up these same names through getEntity (scene_bg, scene_1,
        // sz_fairy, yy, tp_front) and getTextureRegion (bg).
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

    /**
     * Returned by FScene9Game.getAssetType.
     */
    public static String TYPE = "f.scene9";
}
