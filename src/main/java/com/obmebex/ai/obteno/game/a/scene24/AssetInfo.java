/*
 * Lists the scene's assets by key: four images used as attachment regions and the spine skeletons
 * that AScene24World fetches by the same keys, plus bubble and audio skeletons.
 */
package com.obmebex.ai.obteno.game.a.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by AScene24Game.getAssetType.
     */
    public static String TYPE = "a.scene24";

    public AssetInfo() {
        // Image entries leave the last two fields empty, and every spine entry repeats the same
        // pair of values. There is no separate sky image for scene_2, because the world reuses
        // scene_1_sky for it.
        data = new JadeAssetInfo[] {
                // image
                new JadeAssetInfo("mussel_sea1","IMAGE","mussel_sea1.jpg","",""),
                new JadeAssetInfo("mussel_sea2","IMAGE","mussel_sea2.jpg","",""),
                new JadeAssetInfo("scene_1_sky","IMAGE","scene_1_sky.jpg","",""),
                new JadeAssetInfo("scene_2_sea","IMAGE","scene_2_sea.jpg","",""),

                // spine
                new JadeAssetInfo("mussel","SPINE","mussel.skel3","600c","400c"),
                new JadeAssetInfo("scene_2","SPINE","scene_2.skel3","600c","400c"),
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("guard_sa_side","SPINE","guard_sa_side.skel3","600c","400c"),
                new JadeAssetInfo("guard_ba_side","SPINE","guard_ba_side.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_24.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_24.skel3","600c","400c"),
                new JadeAssetInfo("bubble","SPINE","bubble.skel3","600c","400c"),

                // audio
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}
