/*
 * Declares the asset table for the scene whose type key is "k.scene30", which is two background
 * images and a set of Spine skeletons, all kept in the inherited data array.
 */
package com.obmebex.ai.obteno.game.k.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "k.scene30";
    
    public AssetInfo() {
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("beach", "IMAGE", "beach.jpg", "", ""),
            new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bk", "SPINE", "fairy_bk.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sk", "SPINE", "fairy_sk.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_30.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_30.skel3", "600c", "400c"),
            new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
            
        };

    }
}
