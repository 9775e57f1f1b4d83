/*
 * Declares the assets of scene h.scene13, two IMAGE entries and the rest SPINE.
 */
package com.obmebex.ai.obteno.game.h.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * HScene13Game.getAssetType returns this value.
     */
    public static String TYPE = "h.scene13";


public AssetInfo() {
    // "sz_fairy" and "yy" keep the same keys as in scene 12 but point to skeleton files for scene
    // 13. A world can look them up by the same names.
    data = new JadeAssetInfo[]{
            // 普通动画
            new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

            // 复杂动画
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sh", "SPINE", "fairy_sh.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bh", "SPINE", "fairy_bh.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("map", "SPINE", "map.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
    };
}


}
