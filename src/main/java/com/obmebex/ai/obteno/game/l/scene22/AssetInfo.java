/*
 * Lists the files for scene l.scene22: one background image and eleven Spine skeletons. Each entry
 * holds a key, a kind, a file name and two further strings. LScene22Game reports TYPE as its asset
 * type, which links the game to this table.
 */
package com.obmebex.ai.obteno.game.l.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "l.scene22";

    {
        // This is an instance initializer, so it runs after the JadeAssetInfo constructor and sets
        // data on every new AssetInfo. The ball entry is the only Spine entry whose last two
        // fields are empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),
                new JadeAssetInfo("ladybug", "SPINE", "ladybug.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("ball", "SPINE", "ball.skel3", "", ""),
                new JadeAssetInfo("direction_fairy", "SPINE", "direction_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("lamp", "SPINE", "lamp.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_out", "SPINE", "tp_out.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
