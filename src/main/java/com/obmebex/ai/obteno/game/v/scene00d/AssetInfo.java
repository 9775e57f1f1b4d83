/*
 * Lists the assets for the v.scene00d scene: one JPEG background image and six Spine skeletons.
 * Each entry is keyed by a name. VScene00dWorld uses these keys to fetch its entities and the
 * scene_2_bg texture region.
 */
package com.obmebex.ai.obteno.game.v.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * VScene00dGame.getAssetType returns this value to identify which asset set the scene loads.
     */
    public static String TYPE = "v.scene00d";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_mask", "SPINE", "scene_1_mask.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
