/*
 * Declares the asset list for scene 18: a "bg" image and five Spine skeletons, each under a string
 * key. WScene18World looks up "bg", "scene", "bird" and "witch" from this list by name.
 */
package com.obmebex.ai.obteno.game.w.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Scene id that WScene18Game.getGameName returns.
	 */
	public static String TYPE = "w.scene18";
	
	
	public AssetInfo() {
		// @formatter:off
        data = new JadeAssetInfo[] {
        		
        		new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
        		
        		// Scene 18
        		new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
        		new JadeAssetInfo("witch", "SPINE", "witch.skel3", "600c", "400c"),
        		new JadeAssetInfo("bird", "SPINE", "bird.skel3", "600c", "400c"),
        		new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
        		
        		new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        		
        };
        // @formatter:on
	}
}
