/*
 * Lists the images and Spine skeletons that scene 21 loads, under one type string. OScene21Game
 * returns TYPE from getAssetType. OScene21World then fetches entries by their first field, so
 * other code must match that key rather than the file name.
 */
package com.obmebex.ai.obteno.game.o.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by OScene21Game.getAssetType to name this asset set.
     */
    public static String TYPE = "o.scene21";

    public AssetInfo() {
        super();
        // Each entry gives a key, a kind, a file and then two strings. Every SPINE row here sets
        // those strings to 600c and 400c, and the two IMAGE rows leave them empty.
        // OScene21World.onPrepare pushes bg and sky into the scene skeleton's regions of the same
        // names. The sz_fairy and yy rows keep generic keys but point at skeleton files specific
        // to scene 21.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

            
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("otter_baby_1", "SPINE", "otter_baby_1.skel3", "600c", "400c"),
            new JadeAssetInfo("otter_baby_3", "SPINE", "otter_baby_3.skel3", "600c", "400c"),
            new JadeAssetInfo("otter_baby_2", "SPINE", "otter_baby_2.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
            new JadeAssetInfo("otter", "SPINE", "otter.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),
            new JadeAssetInfo("word_card_otter", "SPINE", "word_card_otter.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
