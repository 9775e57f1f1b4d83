/*
 * Declares the asset list for scene 17: one image and eleven Spine skeletons, each under a string
 * key that other code looks up by name. WScene17World fetches the keys "sky" and "scene" from this
 * list when it prepares the scene, so renaming either key here breaks that lookup.
 */
package com.obmebex.ai.obteno.game.w.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Scene id that WScene17Game.getGameName returns; it uses the same dotted pattern as the
	 * scene18 and scene19 ids.
	 */
	public static String TYPE = "w.scene17";
	
	
	/**
	 * Fills the inherited data array; every SPINE entry here passes the same two trailing strings.
	 */
	public AssetInfo() {
		// @formatter:off
        data = new JadeAssetInfo[] {
        		
        		new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
        		
        		// Scene 17
        		new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
        		new JadeAssetInfo("actor_7", "SPINE", "actor_7.skel3", "600c", "400c"),
        		new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "600c", "400c"),
        		new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
        		new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
        		new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
        		new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "600c", "400c"),
        		new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "600c", "400c"),
        		new JadeAssetInfo("actor_8", "SPINE", "actor_8.skel3", "600c", "400c"),
        		new JadeAssetInfo("desk", "SPINE", "desk.skel3", "600c", "400c"),
        		
        		new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        		
        };
        // @formatter:on
	}
}
