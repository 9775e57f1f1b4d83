/*
 * Declares the assets of scene d.scene9c: one background image and Spine skeletons, each under a
 * key that the world code looks up. The world fetches scene_bg, book, scene_2, dog, sz_fairy and
 * yy with getEntity, builds bugs itself from the bug skeleton, and plays vfx_explode_ followed by
 * a bug color, so these keys must stay in step with that code.
 */
package com.obmebex.ai.obteno.game.d.scene9c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by DScene9cGame.getGameName as the game's name.
	 */
	public static String TYPE = "d.scene9c";
	
	public AssetInfo() {
		super();
		data = new JadeAssetInfo[] { 
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),			
			new JadeAssetInfo("book", "SPINE", "book.skel3", "600c", "400c"),			
			new JadeAssetInfo("paper", "SPINE", "paper.skel3", "600c", "400c"),			
			new JadeAssetInfo("magic_effect", "SPINE", "magic_effect.skel3", "600c", "400c"),			
			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),	
			new JadeAssetInfo("bug", "SPINE", "bug.skel3", "", ""),	
			new JadeAssetInfo("vfx_explode_yellow", "SPINE", "vfx_explode_yellow.skel3", "", ""),	
			new JadeAssetInfo("vfx_explode_red", "SPINE", "vfx_explode_red.skel3", "", ""),	
			new JadeAssetInfo("vfx_explode_blue", "SPINE", "vfx_explode_blue.skel3", "", ""),			
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9c.skel3", "600c", "400c"),	
			new JadeAssetInfo("yy", "SPINE", "yy_scene_9c.skel3", "600c", "400c"),	
			new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),		
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),		
		};
	}
}
