/*
 * Lists the asset entries for review game 217 and holds the type string that ReviewGame217Game
 * returns from getAssetType. The constructor fills the inherited data field with a fixed array, so
 * the set of keys is decided here.
 */
package com.obmebex.ai.obteno.game.review.game217;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Not final: ReviewGame217Game.getAssetType() returns this field, so reassigning it changes that
     * game's type key.
     */
    public static String TYPE = "review.game217";

    public AssetInfo() {
        // Eighteen entries, each a key, a kind, a file and two trailing values. bg is the only
        // IMAGE, and all others are SPINE skel3 files. The trailing pair is "600c","400c" for the
        // seven entries from scene to cover and for audio. It is empty for bg and for the nine
        // entries from map_1 to laser.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_map_base", "SPINE", "cutscene_map_base.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

                new JadeAssetInfo("map_1", "SPINE", "map_1.skel3", "", ""),
                new JadeAssetInfo("map_2", "SPINE", "map_2.skel3", "", ""),
                new JadeAssetInfo("map_3", "SPINE", "map_3.skel3", "", ""),
                new JadeAssetInfo("map_4", "SPINE", "map_4.skel3", "", ""),
                new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),
                new JadeAssetInfo("stone", "SPINE", "stone.skel3", "", ""),
                new JadeAssetInfo("start", "SPINE", "start.skel3", "", ""),
                new JadeAssetInfo("mirror", "SPINE", "mirror.skel3", "", ""),
                new JadeAssetInfo("laser", "SPINE", "laser.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
