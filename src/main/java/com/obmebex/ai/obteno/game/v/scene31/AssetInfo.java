/*
 * Lists the resources for the v.scene31 asset set: one IMAGE background, plus SPINE skeletons for
 * the scene, its characters, the vine word card, progress, cover, grass, props and audio. The
 * constructor assigns the inherited data array. VScene31Game.getAssetType returns TYPE as the name
 * of this set.
 */
package com.obmebex.ai.obteno.game.v.scene31;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息类
 */
public class AssetInfo extends JadeAssetInfo {
	/**
	 * TYPE is public, static and not final, so any code can reassign it, and that changes what
	 * getAssetType returns.
	 */
	public static String TYPE = "v.scene31";
	public AssetInfo() {
		// Each entry gives an id, a kind and a file name. The last two strings are filled only on
		// some of the SPINE entries.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("farmer", "SPINE", "farmer.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_31.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_31.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_vine", "SPINE", "word_card_vine.skel3", "600c", "400c"),
				new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("grass_8", "SPINE", "grass_8.skel3", "", ""),
				new JadeAssetInfo("grass_7", "SPINE", "grass_7.skel3", "", ""),
				new JadeAssetInfo("grass_6", "SPINE", "grass_6.skel3", "", ""),
				new JadeAssetInfo("grass_5", "SPINE", "grass_5.skel3", "", ""),
				new JadeAssetInfo("grass_4", "SPINE", "grass_4.skel3", "", ""),
				new JadeAssetInfo("grass_3", "SPINE", "grass_3.skel3", "", ""),
				new JadeAssetInfo("grass_2", "SPINE", "grass_2.skel3", "", ""),
				new JadeAssetInfo("grass_1", "SPINE", "grass_1.skel3", "", ""),
				new JadeAssetInfo("tree", "SPINE", "tree.skel3", "", ""),
				new JadeAssetInfo("stool", "SPINE", "stool.skel3", "", ""),
				new JadeAssetInfo("bottle", "SPINE", "bottle.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				};
	}
}
