/*
 * Declares the scene28 asset list: two images and seven Spine skeletons, each under a lookup key,
 * grouped under the type key that ZScene28Game reports.
 */
package com.obmebex.ai.obteno.game.z.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息。
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * ZScene28Game.getAssetType returns this value; the field is public, static and non-final, so
     * assigning to it changes what every caller sees.
     */
    public static String TYPE = "z.scene28";

    public AssetInfo() {
        // ZScene28World looks up "scene_1", "sz_fairy", "sky" and "ground" by these exact keys, so
        // renaming a key here breaks that lookup.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_28.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_28.skel3", "600c", "400c"),
                new JadeAssetInfo("zeppelin", "SPINE", "zeppelin.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
