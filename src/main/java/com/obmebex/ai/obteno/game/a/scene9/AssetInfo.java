/*
 * Declares the scene 9 assets under the type key "a.scene9", which AScene9Game returns from
 * getAssetType. Three IMAGE entries supply textures with empty last fields, and the rest are SPINE
 * skeletons sharing the same "600c" and "400c" values.
 */
package com.obmebex.ai.obteno.game.a.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "a.scene9";

    public AssetInfo() {
        // Keys here are the names AScene9World passes to getEntity and getTextureRegion; door_bg
        // alone is read from the aiphonics/a/scene7 folder instead of a bare file name.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),
            new JadeAssetInfo("scene_bg_2", "IMAGE", "scene_bg_2.jpg", "", ""),
            new JadeAssetInfo("door_bg", "IMAGE", "aiphonics/a/scene7/door_bg.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("door", "SPINE", "door.skel3", "600c", "400c"),
            new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),
            new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_9.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
