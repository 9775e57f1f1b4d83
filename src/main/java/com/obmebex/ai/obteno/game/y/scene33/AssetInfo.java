/*
 * Lists every resource this scene loads, as the data array of the inherited asset info. There are
 * three IMAGE backgrounds and fifteen SPINE skeletons. Each entry gives a key, a type and a file
 * name. The SPINE entries also share the same two trailing values. The keys are the exact strings
 * YScene33World passes to getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.y.scene33;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * YScene33Game.getAssetType returns this, so the game's resource set is named by it.
     */
    public static String TYPE = "y.scene33";    //  资源类型

    public AssetInfo() {
        super();

        // Keys and file names differ for two entries: sz_fairy and yy load files with a _scene_33
        // suffix. A key renamed here must also be renamed where YScene33World looks it up.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg","IMAGE","scene_1_bg.jpg","",""),
                new JadeAssetInfo("scene_2_bg","IMAGE","scene_2_bg.jpg","",""),
                new JadeAssetInfo("scene_3_bg","IMAGE","scene_3_bg.jpg","",""),
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("fairy_by","SPINE","fairy_by.skel3","600c","400c"),
                new JadeAssetInfo("security","SPINE","security.skel3","600c","400c"),
                new JadeAssetInfo("fairy_sy","SPINE","fairy_sy.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_33.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_33.skel3","600c","400c"),
                new JadeAssetInfo("scene_3","SPINE","scene_3.skel3","600c","400c"),
                new JadeAssetInfo("scene_2","SPINE","scene_2.skel3","600c","400c"),
                new JadeAssetInfo("yak_waiter_side","SPINE","yak_waiter_side.skel3","600c","400c"),
                new JadeAssetInfo("yoyo","SPINE","yoyo.skel3","600c","400c"),
                new JadeAssetInfo("yoga","SPINE","yoga.skel3","600c","400c"),
                new JadeAssetInfo("chef","SPINE","chef.skel3","600c","400c"),
                new JadeAssetInfo("scene_2_fg","SPINE","scene_2_fg.skel3","600c","400c"),
                new JadeAssetInfo("bubble_1","SPINE","bubble_1.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")
                };
    }
}
