/*
 * Supplies the asset table for the review game whose type string is "review.game243". It fills the
 * inherited data array with one JadeAssetInfo per asset. ReviewGame243Game reads TYPE here as its
 * game name.
 */
package com.obmebex.ai.obteno.game.review.game243;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public, static and not final, so ReviewGame243Game.getGameName returns whatever value this
     * holds at call time, and reassigning it renames the game.
     */
    public static String TYPE = "review.game243";

    public AssetInfo() {
        // Each entry gives a key, a kind (DOCUMENT, IMAGE or SPINE), a file name and two more
        // strings. There are 19 entries: one DOCUMENT, four IMAGE and fourteen SPINE. The three
        // necklace3_select images name no file.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("level",  "DOCUMENT", "level.json",  "",  ""),
                new JadeAssetInfo("bg",  "IMAGE", "bg.jpg",  "",  ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_necklace", "SPINE", "cutscene_necklace.skel3", "600c", "400c"),
                new JadeAssetInfo("necklace3",  "SPINE", "necklace3.skel3",  "",  ""),
                new JadeAssetInfo("necklace3_choice",  "SPINE", "necklace3_choice.skel3",  "",  ""),
                new JadeAssetInfo("necklace2",  "SPINE", "necklace2.skel3",  "",  ""),
                new JadeAssetInfo("necklace2_choice",  "SPINE", "necklace2_choice.skel3",  "",  ""),
                new JadeAssetInfo("necklace1",  "SPINE", "necklace1.skel3",  "",  ""),
                new JadeAssetInfo("necklace1_choice",  "SPINE", "necklace1_choice.skel3",  "",  ""),
                new JadeAssetInfo("finish_effect", "SPINE", "finish_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                new JadeAssetInfo("necklace3_select1", "IMAGE", "", "", ""),
                new JadeAssetInfo("necklace3_select2", "IMAGE", "", "", ""),
                new JadeAssetInfo("necklace3_select3", "IMAGE", "", "", ""),

        };
    }
}
