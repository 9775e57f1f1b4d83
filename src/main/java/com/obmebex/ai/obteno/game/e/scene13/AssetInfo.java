/*
 * Lists the assets scene13 loads: one bg image and ten Spine skeleton entries, each given as a
 * key, a kind, a file name and two extra fields. The constructor fills the inherited data array,
 * and TYPE supplies the scene's asset key.
 */
package com.obmebex.ai.obteno.game.e.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by EScene13Game.getAssetType() as the asset key of this scene.
	 */
	public static String TYPE = "e.scene13";

	public AssetInfo() {
		// EScene13World looks up entities by these same keys (scene_bg, sz_fairy, elf, scene_1,
		// yy, word_card_eggplant, bubble1) and reads bg as a texture region.
		data = new JadeAssetInfo[]{new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"), new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3", "600c", "400c"), new JadeAssetInfo("word_card_eggplant", "SPINE", "word_card_eggplant.skel3", "600c", "400c"), new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"), new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"), new JadeAssetInfo("elf", "SPINE", "elf.skel3", "600c", "400c"), new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"), new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"), new JadeAssetInfo("tp2", "SPINE", "tp2.skel3", "600c", "400c"), new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")};
	}

}
