/*
 * Declares the image and Spine skeleton assets for this scene as a table of entries, plus the type
 * key that RScene2Game reports from getAssetType.
 */
package com.obmebex.ai.obteno.game.r.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * RScene2Game.getAssetType returns this value, which links that game to this asset table.
     */
    public static String TYPE = "r.scene2";

    public AssetInfo() {
        // Each entry gives an asset key, its kind (IMAGE or SPINE) and its file name; only the
        // SPINE entries carry the extra 600c and 400c values.
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("police", "SPINE", "police.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                        };
    }
}
