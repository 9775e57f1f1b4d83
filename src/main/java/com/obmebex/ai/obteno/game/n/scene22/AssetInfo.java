/*
 * Declares the asset table for the "n.scene22" scene: six JPEG images (three sea, three sky) and
 * eleven Spine skeletons, each listed under a key in its first column. NScene22World reads the sea
 * and sky images by these keys and pastes them into regions of the "scene" skeleton. It also
 * fetches entities with the same keys as the skeletons, so renaming a key here means changing the
 * matching getEntity or getTextureRegion call there.
 */
package com.obmebex.ai.obteno.game.n.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * Returned by NScene22Game.getAssetType to identify this scene's asset set.
	 */
	public static String TYPE = "n.scene22";

	public AssetInfo() {
		// The sea and sky keys must stay numbered 1 to 3, because onPrepare builds the names sea_1
		// to sea_3 and sky_1 to sky_3 in loops.
		this.data = new JadeAssetInfo[] { 
										  new JadeAssetInfo("sea_1", "IMAGE", "sea_1.jpg", "", ""),
										  new JadeAssetInfo("sea_2", "IMAGE", "sea_2.jpg", "", ""),
										  new JadeAssetInfo("sea_3", "IMAGE", "sea_3.jpg", "", ""),
										  
										  new JadeAssetInfo("sky_1", "IMAGE", "sky_1.jpg", "", ""),
										  new JadeAssetInfo("sky_2", "IMAGE", "sky_2.jpg", "", ""),
										  new JadeAssetInfo("sky_3", "IMAGE", "sky_3.jpg", "", ""),
										  
										  new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
										  new JadeAssetInfo("sailor_1", "SPINE", "sailor_1.skel3", "600c", "400c"),
										  new JadeAssetInfo("sailor_2", "SPINE", "sailor_2.skel3", "600c", "400c"),
										  new JadeAssetInfo("sailor_3", "SPINE", "sailor_3.skel3", "600c", "400c"),
										  new JadeAssetInfo("sailor_4", "SPINE", "sailor_4.skel3", "600c", "400c"),
										  new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
										  new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
										  new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
										  new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),
										  
										  new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
										  new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
										  };
	}

}
