package com.obmebex.ai.obteno.game.m.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * m.scene11 的资源信息
 * 
 */
// @formatter:off
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by MScene11Game.getAssetType(), which ties the game to this asset list and to the
	 * "m.scene11" voice and effect data.
	 */
	public static String TYPE = "m.scene11";
	
	public AssetInfo() {
        // MScene11World looks up "bg", "scene_bg", "scene_fg" and "sz_fairy" by these keys, so
        // renaming one breaks setup().
        this.data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), 

            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"), 
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"), 
            new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"), 
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"), 
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), 
            // @formatter:on
        };
	}
}
