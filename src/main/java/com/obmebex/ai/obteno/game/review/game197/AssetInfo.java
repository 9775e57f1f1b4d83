/*
 * Declares the game197 asset list by filling the inherited data array with JadeAssetInfo entries.
 * It also exposes the TYPE string that ReviewGame197Game returns from getAssetType. Each entry
 * gives a key, a kind, a file name and two further strings.
 */
package com.obmebex.ai.obteno.game.review.game197;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 装载素材
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Public, static and not final, so any code can reassign it. getAssetType in ReviewGame197Game
     * reads it on each call.
     */
    public static String TYPE = "review.game197";

    /**
     * The constructor only assigns data. The array holds seven DOCUMENT entries, twelve IMAGE
     * entries and twelve SPINE entries, 31 in all.
     */
    public AssetInfo() {
        // The level_N keys and the mapN keys both run from 1 to 7. Eight SPINE entries carry the
        // same pair, 600c and 400c, in the last two fields. monster1 to monster3 and vfx_word
        // leave both fields empty, as do all DOCUMENT and IMAGE entries.
        data = new JadeAssetInfo[]{

                //@asset-start game197
                new JadeAssetInfo("level_1", "DOCUMENT", "level_1.json", "", ""),
                new JadeAssetInfo("level_2", "DOCUMENT", "level_2.json", "", ""),
                new JadeAssetInfo("level_3", "DOCUMENT", "level_3.json", "", ""),
                new JadeAssetInfo("level_4", "DOCUMENT", "level_4.json", "", ""),
                new JadeAssetInfo("level_5", "DOCUMENT", "level_5.json", "", ""),
                new JadeAssetInfo("level_6", "DOCUMENT", "level_6.json", "", ""),
                new JadeAssetInfo("level_7", "DOCUMENT", "level_7.json", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("kiwi", "IMAGE", "kiwi.png", "", ""),
                new JadeAssetInfo("life", "IMAGE", "life.png", "", ""),
                new JadeAssetInfo("map1", "IMAGE", "map1.png", "", ""),
                new JadeAssetInfo("map2", "IMAGE", "map2.png", "", ""),
                new JadeAssetInfo("map3", "IMAGE", "map3.png", "", ""),
                new JadeAssetInfo("map4", "IMAGE", "map4.png", "", ""),
                new JadeAssetInfo("map5", "IMAGE", "map5.png", "", ""),
                new JadeAssetInfo("map6", "IMAGE", "map6.png", "", ""),
                new JadeAssetInfo("map7", "IMAGE", "map7.png", "", ""),
                new JadeAssetInfo("placeholder", "IMAGE", "placeholder.png", "", ""),
                new JadeAssetInfo("point", "IMAGE", "point.png", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_monster", "SPINE", "cutscene_monster.skel3", "600c", "400c"),
                new JadeAssetInfo("monster3", "SPINE", "monster3.skel3", "", ""),
                new JadeAssetInfo("monster2", "SPINE", "monster2.skel3", "", ""),
                new JadeAssetInfo("monster1", "SPINE", "monster1.skel3", "", ""),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_yy", "SPINE", "cutscene_yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                //@asset-end game197
        };
    }
}
