/*
 * Lists the scene's assets as JadeAssetInfo entries: one image and ten Spine skeletons, each with
 * a lookup key, a kind and a file name.
 */
package com.obmebex.ai.obteno.game.p.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * PScene23Game returns this key from getAssetType to select the asset set; it is a non-final
     * static, so reassigning it changes what the game returns.
     */
    public static String TYPE = "p.scene23";

    public AssetInfo() {
        // PScene23World looks these keys up by name: scene_1, snow, sz_fairy and yy through
        // getEntity, and scene_1_bg through getTextureRegion.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_23.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
