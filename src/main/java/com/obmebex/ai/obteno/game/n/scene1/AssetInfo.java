/*
 * Lists the assets that scene n.scene1 loads, filed under TYPE, which is the key NScene1Game
 * returns from getAssetType. The sea and sky images are copied into the scene_bg skeleton by
 * NScene1World, and each SPINE key is a name that NScene1World fetches with getEntity.
 */
package com.obmebex.ai.obteno.game.n.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "n.scene1";

    public AssetInfo() {
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("sea", "IMAGE", "sea.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sn_back", "SPINE", "fairy_sn_back.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn_back", "SPINE", "fairy_bn_back.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
