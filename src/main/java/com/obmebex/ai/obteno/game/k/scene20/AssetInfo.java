/*
 * Lists the 19 scene 20 assets under the type string k.scene20. Three are IMAGE entries backed by
 * .jpg files and sixteen are SPINE entries backed by .skel3 files. Each record pairs a key with a
 * kind, a file name and two extra strings.
 */
package com.obmebex.ai.obteno.game.k.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public and not final. KScene20Game.getAssetType() returns it, so reassigning it changes what the game
     * reports.
     */
    public static String TYPE = "k.scene20";

    public AssetInfo() {
        // Keys match the file stem except sz_fairy and yy, whose files add _scene_20. The last two
        // strings are 600c and 400c on eleven Spine entries. They are empty on the images and on
        // road_1, road_2, river_a, river_b and alligator.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("sky_2", "IMAGE", "sky_2.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_console", "SPINE", "tp_console.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_props", "SPINE", "tp_props.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("koala", "SPINE", "koala.skel3", "600c", "400c"),
                new JadeAssetInfo("road_2", "SPINE", "road_2.skel3", "", ""),
                new JadeAssetInfo("road_1", "SPINE", "road_1.skel3", "", ""),
                new JadeAssetInfo("river_b", "SPINE", "river_b.skel3", "", ""),
                new JadeAssetInfo("river_a", "SPINE", "river_a.skel3", "", ""),
                new JadeAssetInfo("alligator", "SPINE", "alligator.skel3", "", ""),
                new JadeAssetInfo("console_screen", "SPINE", "console_screen.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
                new JadeAssetInfo("console_shell", "SPINE", "console_shell.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
