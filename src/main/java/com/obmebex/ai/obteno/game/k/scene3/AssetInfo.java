/*
 * Declares the asset table for the scene whose type key is "k.scene3", which is one background
 * image and a set of Spine skeletons, all stored in the inherited data array.
 */
package com.obmebex.ai.obteno.game.k.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * KScene3Game.getAssetType returns this key, which links the game to this table.
     */
    public static String TYPE = "k.scene3";
    
    public AssetInfo() {
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),

            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("owner", "SPINE", "owner.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
            new JadeAssetInfo("koala", "SPINE", "koala.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
            
        };

    }
}
