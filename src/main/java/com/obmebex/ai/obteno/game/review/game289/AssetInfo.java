/*
 * Lists the image and Spine skeleton files this game loads, each entry pairing a lookup name with
 * its kind and file. The game class reports the TYPE string as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game289;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "review.game289";

    public AssetInfo() {
        super();
        // Replaces the inherited data with ten entries. The world asks for skeletons and textures
        // by the first-field names, such as "food", "bg" and the three "pot_" names.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("pot_green", "SPINE", "pot_green.skel3", "600c", "400c"),
            new JadeAssetInfo("pot_yellow", "SPINE", "pot_yellow.skel3", "600c", "400c"),
            new JadeAssetInfo("pot_red", "SPINE", "pot_red.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_food", "SPINE", "cutscene_food.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("food", "SPINE", "food.skel3", "", ""),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
