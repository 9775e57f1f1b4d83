/*
 * Lists the assets for game type o.scene24a: one JPEG image keyed water and nine Spine skeletons.
 * Every skeleton gets the size strings "600c" and "400c", while the image leaves both blank.
 * OScene24aWorld looks up its entities by these keys and pulls the water texture from here.
 */
package com.obmebex.ai.obteno.game.o.scene24a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	// 游戏类型
	public static String TYPE = "o.scene24a";

	public AssetInfo() {
		super();
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("water", "IMAGE", "water.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("octopus", "SPINE", "octopus.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24a.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_24a.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
