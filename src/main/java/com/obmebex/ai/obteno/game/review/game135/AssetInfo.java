/*
 * Lists the twelve assets game135 loads: three JPEG backgrounds as IMAGE entries and nine Spine
 * skeletons as SPINE entries, each given by id, type, file name and two further fields.
 */
package com.obmebex.ai.obteno.game.review.game135;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Public static and not final; ReviewGame135Game returns this string as its game name.
	 */
	public static String TYPE = "review.game135";

	public AssetInfo() {
		// Every SPINE row passes 600c and 400c as its last two fields, while the IMAGE rows leave
		// both empty.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
				new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
				new JadeAssetInfo("bg3", "IMAGE", "bg3.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
