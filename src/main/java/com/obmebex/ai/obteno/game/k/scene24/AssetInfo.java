/*
 * Lists the assets of k.scene24, two background images and eight Spine skeletons, and publishes
 * the scene's type string.
 */
package com.obmebex.ai.obteno.game.k.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by KScene24Game.getGameName as the game's name.
     */
    public static String TYPE = "k.scene24";

    public AssetInfo() {
        super();

        // KScene24World textures scene_1 with bg_all and scene_2 with bg_all2, reads sz_fairy and
        // yy, and hides bubble1 in onPrepare, so these keys must stay in step with it.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all","IMAGE","bg_all.jpg","",""),
                new JadeAssetInfo("bg_all2","IMAGE","bg_all2.jpg","",""),
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("scene_2","SPINE","scene_2.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_24.skel3","600c","400c"),
                new JadeAssetInfo("koala","SPINE","koala.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_24.skel3","600c","400c"),
                new JadeAssetInfo("kimchilady","SPINE","kimchilady.skel3","600c","400c"),
                new JadeAssetInfo("bubble1","SPINE","bubble1.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}
