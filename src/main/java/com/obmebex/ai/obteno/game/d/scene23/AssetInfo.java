/*
 * Lists every asset the scene loads, as key, type and file name; DScene23World looks up its Spine
 * entities and the background image by these keys.
 */
package com.obmebex.ai.obteno.game.d.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by DScene23Game.getGameName, so the game is identified by this asset set's type
     * string.
     */
    public static String TYPE = "d.scene23";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_23.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
