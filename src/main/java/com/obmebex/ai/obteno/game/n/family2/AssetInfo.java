/*
 * Registers the n.family2 game's assets: a track.json DOCUMENT, a background IMAGE and thirteen
 * SPINE skeletons, grouped under Document, Image and Spine banner comments. Each entry is key,
 * kind, file name and two further values.
 */
package com.obmebex.ai.obteno.game.n.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * NFamily2Game.getAssetType() returns this value, so changing it changes the key the game reports for
	 * these assets.
	 */
	public static String TYPE = "n.family2";

	/**
	 * Assigns this.data once on construction; the track entry is the only DOCUMENT-kind asset.
	 */
	public AssetInfo() {
		// The scene, yy, audio and cutscene entries carry the 600c/400c pair, while machine, the
		// four machine_question colours, vfx_match and vfx_fail leave both values empty; the four
		// machine_question entries differ only by colour in key and file name.
		this.data = new JadeAssetInfo[]{
				/*---------- ↓↓↓——————↓↓↓ Document定义 ↓↓↓——————↓↓↓ ----------*/
				new JadeAssetInfo("track", "DOCUMENT", "track.json", "", ""),
				/*---------- ↑↑↑——————↑↑↑ Document定义 ↑↑↑——————↑↑↑ ----------*/

				/*---------- ↓↓↓——————↓↓↓ Image定义 ↓↓↓——————↓↓↓ ----------*/
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				/*---------- ↑↑↑——————↑↑↑ Image定义 ↑↑↑——————↑↑↑ ----------*/
				
				/*---------- ↓↓↓——————↓↓↓ Spine定义 ↓↓↓——————↓↓↓ ----------*/
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

				new JadeAssetInfo("cutscene_machine", "SPINE", "cutscene_machine.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),

				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_vfx_scorestar", "SPINE", "cutscene_vfx_scorestar.skel3", "600c", "400c"),

				new JadeAssetInfo("machine", "SPINE", "machine.skel3", "", ""),

				new JadeAssetInfo("machine_question_yellow", "SPINE", "machine_question_yellow.skel3", "", ""),
				new JadeAssetInfo("machine_question_purple", "SPINE", "machine_question_purple.skel3", "", ""),
				new JadeAssetInfo("machine_question_green", "SPINE", "machine_question_green.skel3", "", ""),
				new JadeAssetInfo("machine_question_red", "SPINE", "machine_question_red.skel3", "", ""),

				new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "", ""),
				new JadeAssetInfo("vfx_fail", "SPINE", "vfx_fail.skel3", "", ""),

				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				/*---------- ↑↑↑——————↑↑↑ Spine定义 ↑↑↑——————↑↑↑ ----------*/
		};
	}
}
