/*
 * Builds the asset table for the d.scene25 scene: one JPEG background plus Spine .skel3 files,
 * each keyed by its first argument. TYPE holds a key equal to the package path after "game".
 */
package com.obmebex.ai.obteno.game.d.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "d.scene25";

	public AssetInfo() {
		// Only the IMAGE row leaves the last two arguments empty; every SPINE row passes "600c"
		// and "400c". The sz_fairy and yy ids drop the _scene_25 suffix that their file names
		// carry, so renaming a file does not change the id it is listed under.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("cloth_clean", "SPINE", "cloth_clean.skel3", "600c", "400c"),
				new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("cloth_dirty", "SPINE", "cloth_dirty.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_25.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_dirty", "SPINE", "word_card_dirty.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
