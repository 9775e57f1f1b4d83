/*
 * Declares the scene 12 assets: two IMAGE backgrounds and eight SPINE skeletons. Their keys are
 * the names PScene12World passes to getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.p.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * PScene12Game.getAssetType returns this to select this asset set.
	 */
	public static String TYPE = "p.scene12";

	public AssetInfo() {
		// The lake and sky images fill slot attachments, while scene_1, snow, the fairies and yy
		// become entities.
		this.data = new JadeAssetInfo[] { 
				new JadeAssetInfo("lake", "IMAGE", "lake.jpg", "", ""),
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""), 
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
				new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
				new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c") };
	} 
}
