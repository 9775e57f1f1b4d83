/*
 * Declares the asset list for scene 13d: one full-scene image and fourteen Spine skeletons, each
 * under a string id. DScene13dWorld looks these ids up, so the image id bg feeds its scene_bg slot
 * swap and the skeleton ids feed its getEntity calls.
 */
package com.obmebex.ai.obteno.game.d.scene13d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * DScene13dGame.getAssetType returns this to name this asset set.
     */
    public static String TYPE = "d.scene13d";

    public AssetInfo () {
        // Each id must match the string DScene13dWorld uses, such as scene_1 or yy; renaming one
        // side alone breaks that lookup. The two size strings are the same on every Spine entry.
        data = new JadeAssetInfo[] {

                //Full Scene Image
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                //Spine Animation
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13d.skel3", "600c", "400c"),
                new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
                new JadeAssetInfo("dog_back", "SPINE", "dog_back.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_13d.skel3", "600c", "400c"),
                new JadeAssetInfo("flag", "SPINE", "flag.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_out", "SPINE", "tp_out.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_door", "SPINE", "word_card_door.skel3", "600c", "400c"),
                new JadeAssetInfo("tp","SPINE","tp.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }
}
