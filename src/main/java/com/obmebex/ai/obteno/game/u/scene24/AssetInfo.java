/*
 * Declares the scene's loadable assets as keyed entries, one background image and six spine
 * skeletons, under the asset type string that UScene24Game reports from getAssetType.
 */
package com.obmebex.ai.obteno.game.u.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "u.scene24";

    public AssetInfo() {
        // UScene24World looks up the bg, scene, scene_1, sz_fairy and yy keys by name, so renaming
        // a key here breaks those lookups in onPrepare.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_24.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
