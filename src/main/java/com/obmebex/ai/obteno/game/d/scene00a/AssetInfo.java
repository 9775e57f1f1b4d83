/*
 * Declares the asset list for the d.scene00a scene: one image, sky, and six Spine skeletons, each
 * under the key that DScene00aWorld looks it up by.
 */
package com.obmebex.ai.obteno.game.d.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "d.scene00a";

	public AssetInfo() {
		super();

		// During onPrepare, the sky image is placed in the sky slot of the scene skeleton.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
			new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
