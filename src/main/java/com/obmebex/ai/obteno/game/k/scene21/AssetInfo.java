/*
 * Lists the assets for scene 21, one background image and seven Spine skeletons, each under a key
 * that KScene21World and its asset loader look up by name.
 */
package com.obmebex.ai.obteno.game.k.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * KScene21Game.getAssetType returns this string, so changing it changes the asset type that
     * game reports.
     */
    public static String TYPE = "k.scene21";

    public AssetInfo() {
        // Each entry gives a key, a kind, a file name and, for Spine entries, the two size strings
        // 600c and 400c; the world reads the keys scene, bg_all, scene_leaf, sz_fairy and yy.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("koala", "SPINE", "koala.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_props", "SPINE", "tp_props.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_leaf", "SPINE", "scene_leaf.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
