/*
 * Lists the scene's assets as JadeAssetInfo entries, each with a key, a type (IMAGE or SPINE), a
 * file name and two more values that stay empty for the images. VScene12Game returns TYPE as its
 * asset type, and VScene12World looks up these keys by name.
 */
package com.obmebex.ai.obteno.game.v.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "v.scene12";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"),
				new JadeAssetInfo("vet", "SPINE", "vet.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_box", "SPINE", "scene_box.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
