/*
 * Declares the asset table for scene type "v.scene32". It holds one IMAGE entry for the background
 * and nine SPINE skeleton entries, each keyed by a name that the scene's world uses to fetch it.
 */
package com.obmebex.ai.obteno.game.v.scene32;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "v.scene32";

    public AssetInfo() {
        super();
        // VScene32World looks entries up by these key strings, such as "scene", "yy" and the three
        // fairy keys through getEntity and "bg" through getTextureRegion, so a key renamed here
        // has to be renamed in those lookups too.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_32.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_32.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bv", "SPINE", "fairy_bv.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sv", "SPINE", "fairy_sv.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_out", "SPINE", "tp_out.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
