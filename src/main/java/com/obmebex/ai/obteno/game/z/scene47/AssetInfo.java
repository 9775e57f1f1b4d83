/*
 * Lists the z.scene47 assets, the sky image and ten Spine skeletons, each keyed by its first
 * field.
 */
package com.obmebex.ai.obteno.game.z.scene47;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by ZScene47Game.getAssetType, which ties that game to this table.
     */
    public static String TYPE = "z.scene47";
    public AssetInfo() {
        // ZScene47World looks up only sky, scene_1, sz_fairy and yy by key, so renaming one of
        // those needs the same change there. The sz_fairy and yy entries load files specific to
        // scene 47.
        data = new JadeAssetInfo[]{
                //image
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"), //scene_1

                new JadeAssetInfo("zebra", "SPINE", "zebra.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"), //scene_2

                new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "600c", "400c"), //tp_back

                new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_47.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_47.skel3", "600c", "400c"),

                new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"), //tp_front

                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"), //scene_3

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), //audio

        };
    }
}
