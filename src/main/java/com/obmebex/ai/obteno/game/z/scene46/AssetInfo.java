/*
 * Lists the z.scene46 assets, one image and several Spine skeletons, each found by the key in its
 * first field.
 */
package com.obmebex.ai.obteno.game.z.scene46;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by ZScene46Game.getAssetType, which links that game to this table.
     */
    public static String TYPE = "z.scene46";
    public AssetInfo() {
        // ZScene46World looks up sky, scene, zebra, fairy_bz, sz_fairy and yy by these keys, so
        // renaming a key needs the same change there.
        data = new JadeAssetInfo[]{
                //image
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"), //scene

                new JadeAssetInfo("zebra", "SPINE", "zebra.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_46.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_46.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), //audio

        };
    }
}
