/*
 * Declares the asset table for this review game: one background image plus Spine skeletons for the
 * scene, the cutscenes, the house, twelve puzzle pieces, the cover and audio.
 * ReviewGame288Game.getGameName returns TYPE, which ties the game to this table.
 */
package com.obmebex.ai.obteno.game.review.game288;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * This field is public and not final, so reassigning it changes what
     * ReviewGame288Game.getGameName returns from then on.
     */
    public static String TYPE = "review.game288";

    public AssetInfo() {
        // Each entry gives a key, a kind (IMAGE or SPINE), a file name and two extra strings. The
        // background and the puzzle pieces leave both extra strings empty, and every other entry
        // passes 600c and 400c. The puzzle pieces are listed from 12 down to 1.
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                new JadeAssetInfo("cutscene_house", "SPINE", "cutscene_house.skel3", "600c", "400c"),
                new JadeAssetInfo("house", "SPINE", "house.skel3", "600c", "400c"),

                new JadeAssetInfo("puzzle_12", "SPINE", "puzzle_12.skel3", "", ""),
                new JadeAssetInfo("puzzle_11", "SPINE", "puzzle_11.skel3", "", ""),
                new JadeAssetInfo("puzzle_10", "SPINE", "puzzle_10.skel3", "", ""),
                new JadeAssetInfo("puzzle_9", "SPINE", "puzzle_9.skel3", "", ""),
                new JadeAssetInfo("puzzle_8", "SPINE", "puzzle_8.skel3", "", ""),
                new JadeAssetInfo("puzzle_7", "SPINE", "puzzle_7.skel3", "", ""),
                new JadeAssetInfo("puzzle_6", "SPINE", "puzzle_6.skel3", "", ""),
                new JadeAssetInfo("puzzle_5", "SPINE", "puzzle_5.skel3", "", ""),
                new JadeAssetInfo("puzzle_4", "SPINE", "puzzle_4.skel3", "", ""),
                new JadeAssetInfo("puzzle_3", "SPINE", "puzzle_3.skel3", "", ""),
                new JadeAssetInfo("puzzle_2", "SPINE", "puzzle_2.skel3", "", ""),
                new JadeAssetInfo("puzzle_1", "SPINE", "puzzle_1.skel3", "", ""),

                new JadeAssetInfo("cutscene_puzzle", "SPINE", "cutscene_puzzle.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
