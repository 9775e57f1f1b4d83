/*
 * Lists the images and Spine skeletons of scene 15b, each as id, kind, file name and two extra
 * values. Ten of the twelve ids are names RScene15bWorld passes to getEntity or getTextureRegion.
 * TYPE is what RScene15bGame reports as its asset type.
 */
package com.obmebex.ai.obteno.game.r.scene15b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "r.scene15b";
	
	public AssetInfo() {
		// Every SPINE row carries "600c" and "400c" in the last two fields, while the two IMAGE
		// rows leave them empty.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
				new JadeAssetInfo("scene_sky", "IMAGE", "scene_sky.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15b.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_15b.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_run", "SPINE", "word_card_run.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
