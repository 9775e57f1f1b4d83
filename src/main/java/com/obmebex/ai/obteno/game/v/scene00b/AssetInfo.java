/*
 * Lists the images and Spine skeletons for scene 00b, each under a key that scene code looks up;
 * VScene00bWorld, for example, fetches the entities 'scene_1' and 'scene_2' and the textures
 * 'scene_1_bg' and 'scene_2_bg' by these keys.
 */
package com.obmebex.ai.obteno.game.v.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * VScene00bGame.getAssetType returns this value, which links that game to this table.
     */
    public static String TYPE = "v.scene00b";

    public AssetInfo () {
        // The two IMAGE entries are loaded separately and later placed into the 'bg' region of the
        // matching SPINE skeletons; every SPINE entry carries the same '600c' and '400c' fields.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg","IMAGE","scene_1_bg.jpg","",""),
                new JadeAssetInfo("scene_2_bg","IMAGE","scene_2_bg.jpg","",""),
                new JadeAssetInfo("scene_1", "SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy", "SPINE","sz_fairy_scene_00b.skel3","600c","400c"),
                new JadeAssetInfo("yy", "SPINE","yy_scene_00b.skel3","600c","400c"),
                new JadeAssetInfo("scene_2", "SPINE","scene_2.skel3","600c","400c"),
                new JadeAssetInfo("audio", "SPINE","audio.skel3","600c","400c"),
        };
    }
}
