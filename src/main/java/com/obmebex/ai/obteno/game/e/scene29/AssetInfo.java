/*
 * Asset table for scene 29. The inherited data array lists each resource as a key, a kind (IMAGE
 * or SPINE), a file name and two more strings. Those strings are "600c" and "400c" for every SPINE
 * entry except the two vfx_click ones, and empty for those and for the IMAGE entries.
 */
package com.obmebex.ai.obteno.game.e.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * TYPE is static but not final, and EScene29Game.getGameName returns it, so reassigning it changes
 * the game's name.
 */
public class AssetInfo extends JadeAssetInfo {

	// 游戏名
	public static String TYPE = "e.scene29";
	
	/**
	 * EScene29World reads the IMAGE keys through getTextureRegion and the SPINE keys through
	 * getEntity, so a renamed key breaks those lookups.
	 */
	public AssetInfo() {
		// 资源配置表
		this.data = new JadeAssetInfo[]{
				
			    new JadeAssetInfo("bg_ground", "IMAGE", "bg_ground.jpg", "", ""),
			    new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
			    new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			    new JadeAssetInfo("actor_edna", "SPINE", "actor_edna.skel3", "600c", "400c"),
			    new JadeAssetInfo("actor_eric", "SPINE", "actor_eric.skel3", "600c", "400c"),
			    new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			    new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_29.skel3", "600c", "400c"),
			    new JadeAssetInfo("yy", "SPINE", "yy_scene_29.skel3", "600c", "400c"),
			    new JadeAssetInfo("vfx_click_wrong", "SPINE", "vfx_click_wrong.skel3", "", ""),
			    new JadeAssetInfo("vfx_click_right", "SPINE", "vfx_click_right.skel3", "", ""),
			    new JadeAssetInfo("bubble3", "SPINE", "bubble3.skel3", "600c", "400c"),
			    new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
			    new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
			    new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
	}
}
