/*
 * Lists the seven assets scene f.scene37e loads: one IMAGE entry for bg and six SPINE skeletons.
 * All but bg carry the values 600c and 400c. FScene37eWorld reads the bg, scene, fox, yy and
 * sz_fairy keys by name.
 */
package com.obmebex.ai.obteno.game.f.scene37e;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE =  "f.scene37e";

	public AssetInfo() {
		super();
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("fox", "SPINE", "fox.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_37e.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_37e.skel3", "600c", "400c"),
			new JadeAssetInfo("smoke", "SPINE", "smoke.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
