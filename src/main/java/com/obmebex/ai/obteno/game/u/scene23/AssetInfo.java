/*
 * Registers the scene-23 assets by key: three JPEG background images and ten Spine skeletons, with
 * every skeleton given the same "600c" and "400c" strings.
 */
package com.obmebex.ai.obteno.game.u.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * UScene23Game.getAssetType returns this string. UScene23World reads entries by the keys
     * below, for example "sz_fairy", whose file is sz_fairy_scene_23.skel3, so the keys, not the
     * file names, are what the code depends on.
     */
    public static String TYPE = "u.scene23";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("dwarf", "SPINE", "dwarf.skel3", "600c", "400c"),
            new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_23.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
