/*
 * Declares the asset list of level 23 as one image and six Spine skeletons keyed by name, with
 * TYPE as the key JScene23Game reports.
 */
package com.obmebex.ai.obteno.game.j.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 第23关（JScene23） 资源列表。
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "j.scene23";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_23.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
