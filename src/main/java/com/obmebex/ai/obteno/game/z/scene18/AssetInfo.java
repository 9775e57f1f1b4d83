/*
 * Declares scene 18's asset table: one image and fifteen Spine skeletons, each row opening with
 * the key that ZScene18World passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.z.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ZScene18Game.getAssetType() returns this value, which ties the game to this table. It is not
     * final.
     */
    public static String TYPE = "z.scene18";

    {
        // The instance initializer fills the inherited data array, so each new AssetInfo gets the
        // same sixteen rows. The sz_fairy and yy keys differ from their file names, so world code
        // must look them up by key, not by file name.
        data = new JadeAssetInfo[] { 
        new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""), 
        new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"), 
        new JadeAssetInfo("bg_zebra_5", "SPINE", "bg_zebra_5.skel3", "600c", "400c"), 
        new JadeAssetInfo("bg_zebra_4", "SPINE", "bg_zebra_4.skel3", "600c", "400c"), 
        new JadeAssetInfo("bg_zebra_3", "SPINE", "bg_zebra_3.skel3", "600c", "400c"), 
        new JadeAssetInfo("bg_zebra_2", "SPINE", "bg_zebra_2.skel3", "600c", "400c"), 
        new JadeAssetInfo("bg_zebra_1", "SPINE", "bg_zebra_1.skel3", "600c", "400c"), 
        new JadeAssetInfo("zebra_4", "SPINE", "zebra_4.skel3", "600c", "400c"), 
        new JadeAssetInfo("zebra_3", "SPINE", "zebra_3.skel3", "600c", "400c"), 
        new JadeAssetInfo("zebra_1", "SPINE", "zebra_1.skel3", "600c", "400c"), 
        new JadeAssetInfo("zebra_2", "SPINE", "zebra_2.skel3", "600c", "400c"), 
        new JadeAssetInfo("truck", "SPINE", "truck.skel3", "600c", "400c"), 
        new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"), 
        new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_18.skel3", "600c", "400c"), 
        new JadeAssetInfo("yy", "SPINE", "yy_scene_18.skel3", "600c", "400c"), 
        new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c") };
    }

}
