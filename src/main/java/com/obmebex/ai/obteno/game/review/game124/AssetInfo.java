/*
 * Registers the resources loaded for the review game keyed review.game124: the constructor fills
 * the inherited data array with one JadeAssetInfo per resource, each giving a key, a kind
 * (DOCUMENT, IMAGE or SPINE) and a file name.
 */
package com.obmebex.ai.obteno.game.review.game124;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame124Game.getGameName returns this value, so the game's name and this table's type
     * are one string.
     */
    public static String TYPE = "review.game124";

    public AssetInfo() {
        // Every key here is distinct, and the two trailing values are empty for the document, both
        // images, choice and vfx_circle.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("level", "DOCUMENT", "level.json", "", ""),
                new JadeAssetInfo("road_part2", "IMAGE", "road_part2.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_yy", "SPINE", "cutscene_yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_choice", "SPINE", "cutscene_choice.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("choice", "SPINE", "choice.skel3", "", ""),
                new JadeAssetInfo("vfx_circle", "SPINE", "vfx_circle.skel3", "", ""),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
