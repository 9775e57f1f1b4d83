/*
 * Lists the assets for scene 17 by filling the inherited data array with JadeAssetInfo records.
 * Each record gives a key, a kind (IMAGE or SPINE), a file name and two extra fields.
 */
package com.obmebex.ai.obteno.game.h.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 第十七场景配置
 */
public class AssetInfo extends JadeAssetInfo {
    
	/**
	 * HScene17Game.getAssetType returns this key. Because it is public, static and not final, any
	 * reassignment changes what that method reports.
	 */
	public static String TYPE = "h.scene17";
    
    public AssetInfo() {
        // The bg and block entries leave the last two fields empty, while every other entry uses
        // "600c" and "400c".
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),    // 背景
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_17.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("pot", "SPINE", "pot.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };

    }
    
}
