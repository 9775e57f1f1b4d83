/*
 * Lists the assets for scene type a.scene19a; AScene19aGame returns its TYPE string from
 * getAssetType.
 */
package com.obmebex.ai.obteno.game.a.scene19a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * AScene19aGame.getAssetType() returns this value.
     */
    public static String TYPE = "a.scene19a";
    
    public AssetInfo() {
        // Each entry gives a key, a kind (IMAGE or SPINE), a file name and two more strings. The
        // world refers to scene_bg_start, scene_bg_loop, scene, arrow, green_cloud, white_cloud
        // and vfx_word by these keys.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg_loop", "IMAGE", "scene_bg_loop.jpg", "", ""),
                new JadeAssetInfo("scene_bg_start", "IMAGE", "scene_bg_start.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_arrow", "SPINE", "cutscene_arrow.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_cloud", "SPINE", "cutscene_cloud.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_word", "SPINE", "cutscene_vfx_word.skel3", "600c", "400c"),
                new JadeAssetInfo("apple_fairy", "SPINE", "apple_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_white_cloud", "SPINE", "cutscene_white_cloud.skel3", "600c", "400c"),
                new JadeAssetInfo("arrow", "SPINE", "arrow.skel3", "", ""),
                new JadeAssetInfo("green_cloud", "SPINE", "green_cloud.skel3", "", ""),
                new JadeAssetInfo("white_cloud", "SPINE", "white_cloud.skel3", "", ""),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
