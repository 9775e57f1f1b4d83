/*
 * Registers the scene's images and Spine skeletons by key, and exposes TYPE as the asset-type key
 * that OScene9bGame returns.
 */
package com.obmebex.ai.obteno.game.o.scene9b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "o.scene9b";

	public AssetInfo() {
		// The two IMAGE entries are pulled by OScene9bWorld through getTextureRegion to fill the
		// bg region of the scene and scene_2 skeletons. The SPINE keys must match the names the
		// world passes to getEntity.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
			
			new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),

			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

			new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),

			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

			new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),

			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9b.skel3", "600c", "400c"),

			new JadeAssetInfo("yy", "SPINE", "yy_scene_9b.skel3", "600c", "400c"),

			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),

			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
