/*
 * Lists the assets loaded for the u.scene26 scene: two plain background images and twelve Spine
 * skeletons, each with a lookup key, type and file name.
 */
package com.obmebex.ai.obteno.game.u.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * UScene26Game.getAssetType returns this string, which ties that game to this list.
     */
    public static String TYPE = "u.scene26";

    public AssetInfo() {
        // UScene26World.onPrepare places scene_bg into the scene skeleton and scene_1_bg into the
        // scene_1 skeleton, in a region named bg on each. The image keys and the skeleton keys
        // must both stay in step with that method.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("repair_fairy_1", "SPINE", "repair_fairy_1.skel3", "600c", "400c"),
                new JadeAssetInfo("repair_fairy_2", "SPINE", "repair_fairy_2.skel3", "600c", "400c"),
                new JadeAssetInfo("repair_fairy_3", "SPINE", "repair_fairy_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("dwarf", "SPINE", "dwarf.skel3", "600c", "400c"),
                new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
