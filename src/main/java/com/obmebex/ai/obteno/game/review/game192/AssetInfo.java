/*
 * Declares the asset table for the review.game192 game. The constructor fills the inherited data
 * array with one JadeAssetInfo per image or Spine skeleton, each keyed by a short id and naming a
 * file. TYPE holds the same key string that ReviewGame192Game returns as its game name, so both
 * classes share one identifier.
 */
package com.obmebex.ai.obteno.game.review.game192;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame192Game.getGameName returns this value on every call, so the game name and this
     * table's type key stay the same string.
     */
    public static String TYPE = "review.game192";

    /**
     * A new array is built on each construction, so every AssetInfo instance holds its own table.
     */
    public AssetInfo() {
        // The table holds 31 entries in this order: eleven IMAGE files, seven Spine skeletons that
        // carry "600c" and "400c" in the last two fields, twelve Spine skeletons with those fields
        // empty, and a final Spine entry keyed audio. Each entry passes an id, a kind, a file name
        // and two more fields to JadeAssetInfo.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("bg3", "IMAGE", "bg3.jpg", "", ""),
                new JadeAssetInfo("bg4", "IMAGE", "bg4.jpg", "", ""),
                new JadeAssetInfo("bg5", "IMAGE", "bg5.jpg", "", ""),
                new JadeAssetInfo("bg6", "IMAGE", "bg6.jpg", "", ""),
                new JadeAssetInfo("bg7", "IMAGE", "bg7.jpg", "", ""),
                new JadeAssetInfo("bg8", "IMAGE", "bg8.jpg", "", ""),
                new JadeAssetInfo("bg9", "IMAGE", "bg9.jpg", "", ""),
                new JadeAssetInfo("bg10", "IMAGE", "bg10.jpg", "", ""),
                new JadeAssetInfo("move_effect", "IMAGE", "move_effect.png", "", ""),

                new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_jasmine", "SPINE", "cutscene_jasmine.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_actor", "SPINE", "cutscene_actor.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

                new JadeAssetInfo("map_10", "SPINE", "map_10.skel3", "", ""),
                new JadeAssetInfo("map_9", "SPINE", "map_9.skel3", "", ""),
                new JadeAssetInfo("map_8", "SPINE", "map_8.skel3", "", ""),
                new JadeAssetInfo("map_7", "SPINE", "map_7.skel3", "", ""),
                new JadeAssetInfo("map_6", "SPINE", "map_6.skel3", "", ""),
                new JadeAssetInfo("map_5", "SPINE", "map_5.skel3", "", ""),
                new JadeAssetInfo("map_4", "SPINE", "map_4.skel3", "", ""),
                new JadeAssetInfo("map_3", "SPINE", "map_3.skel3", "", ""),
                new JadeAssetInfo("map_2", "SPINE", "map_2.skel3", "", ""),
                new JadeAssetInfo("map_1", "SPINE", "map_1.skel3", "", ""),
                new JadeAssetInfo("jasmine", "SPINE", "jasmine.skel3", "", ""),
                new JadeAssetInfo("actor", "SPINE", "actor.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
