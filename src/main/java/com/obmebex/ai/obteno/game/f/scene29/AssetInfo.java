/*
 * Lists the images and Spine skeletons for scene 29 and defines the asset-type key that
 * FScene29Game reports.
 */
package com.obmebex.ai.obteno.game.f.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * FScene29Game.getAssetType() returns this value, so changing it changes what getAssetType() reports.
     */
    public static String TYPE = "f.scene29";

    /**
     * The table is rebuilt for each new instance and assigned to the inherited data array.
     */
    public AssetInfo() {
        // Each row gives a key, a kind, a file name and two extra fields. Both IMAGE rows are .jpg
        // files with the extra fields empty. Every SPINE row points at a .skel3 file and carries
        // the same 600c and 400c pair.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
            new JadeAssetInfo("water_back", "IMAGE", "water_back.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bf", "SPINE", "fairy_bf.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sf", "SPINE", "fairy_sf.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_29.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_29.skel3", "600c", "400c"),
            new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),

            new JadeAssetInfo("vfx_click_right", "SPINE", "vfx_click_right.skel3", "600c", "400c"),
            new JadeAssetInfo("vfx_click_wrong", "SPINE", "vfx_click_wrong.skel3", "600c", "400c"),
            new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
