/*
 * Declares the resource list for one scene: one background image and eight Spine skeletons, each
 * pairing a key with a kind and a file name.
 */
package com.obmebex.ai.obteno.game.g.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * GScene21Game.getAssetType returns this value, which ties that game to this list.
     */
    static public String TYPE = "g.scene21";

    public AssetInfo() {
        // Keys need not match file names, as in sz_fairy loading sz_fairy_scene_21.skel3; only the
        // image entry leaves both trailing arguments empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_fix_main", "IMAGE", "bg_fix_main.jpg", "", ""),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("bag", "SPINE", "bag.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
