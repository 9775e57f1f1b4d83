/*
 * Lists the background image and Spine files for the u.scene31 package, which the constructor
 * stores as seven entries in the inherited data array.
 */
package com.obmebex.ai.obteno.game.u.scene31;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * UScene31Game.getAssetType() returns this value. The field is not final, so assigning to it changes that
	 * result.
	 */
	public static String TYPE = "u.scene31";
	
	public AssetInfo() {
		super();
		
		// This runs after super(), so it replaces any data the superclass set. The image and the
		// two vfx_ entries pass empty strings where the other Spine entries pass "600c" and
		// "400c".
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("cloth_1", "SPINE", "cloth_1.skel3", "600c", "400c"),
			new JadeAssetInfo("cloth_2", "SPINE", "cloth_2.skel3", "600c", "400c"),
			new JadeAssetInfo("vfx_scissor_frag", "SPINE", "vfx_scissor_frag.skel3", "", ""),
			new JadeAssetInfo("vfx_trace_smoke", "SPINE", "vfx_trace_smoke.skel3", "", ""),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
		
}
