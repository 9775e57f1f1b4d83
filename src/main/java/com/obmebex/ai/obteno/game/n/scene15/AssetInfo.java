/*
 * Lists the scene 15 assets: one IMAGE for the background and six SPINE skeletons, each given 600c
 * and 400c. NScene15World fetches the background by its key and the skeletons as entities by their
 * keys. TYPE names this asset group.
 */
package com.obmebex.ai.obteno.game.n.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by NScene15Game.getAssetType, so the game and this list agree on the scene's asset
     * type.
     */
    public static String TYPE = "n.scene15";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
