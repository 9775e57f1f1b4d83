/*
 * Builds the asset table for this scene, with one IMAGE entry and eight SPINE entries, each
 * holding a key, a kind and a file name. XScene37Game uses TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.x.scene37;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "x.scene37";

    public AssetInfo() {
        super();
        // XScene37World looks up the bg, scene and sz_fairy keys by name, so these keys must match
        // the names used there.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("mayor_trex", "SPINE", "mayor_trex.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_37.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_37.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
