/*
 * Declares the asset list for scene 17: thirteen JadeAssetInfo records stored in the inherited
 * data array, one IMAGE for the background and twelve SPINE skeletons.
 */
package com.obmebex.ai.obteno.game.z.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ZScene17Game.getAssetType returns this value as the scene's asset type.
     */
    public static String TYPE = "z.scene17";

    public AssetInfo() {
        // Each record gives a key, a kind, a file name and two more strings; every SPINE record
        // passes "600c" and "400c", while the image leaves both empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg","",""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3","600c","400c"),
                new JadeAssetInfo("zebra_4", "SPINE", "zebra_4.skel3","600c","400c"),
                new JadeAssetInfo("zebra_3", "SPINE", "zebra_3.skel3","600c","400c"),
                new JadeAssetInfo("zebra_1", "SPINE", "zebra_1.skel3","600c","400c"),
                new JadeAssetInfo("zebra_2", "SPINE", "zebra_2.skel3","600c","400c"),
                new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_17.skel3","600c","400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_17.skel3","600c","400c"),
                new JadeAssetInfo("food", "SPINE", "food.skel3","600c","400c"),
                new JadeAssetInfo("truck", "SPINE", "truck.skel3","600c","400c"),
                new JadeAssetInfo("word_card_zebra", "SPINE", "word_card_zebra.skel3","600c","400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c","400c"),
        };
    }
}
