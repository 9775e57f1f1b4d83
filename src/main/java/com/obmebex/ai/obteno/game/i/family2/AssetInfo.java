/*
 * Lists the family2 assets as JadeAssetInfo rows in the inherited data field: one DOCUMENT,
 * track.json, one IMAGE background and thirteen SPINE skeletons.
 */
package com.obmebex.ai.obteno.game.i.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Static and not final, so every instance shares one value and it can be reassigned at run
	 * time.
	 */
	public static String TYPE = "i.family2";

	public AssetInfo () {
		// Only the scene, yy, audio and three cutscene SPINE rows pass 600c and 400c. The machine
		// row, the four machine_question colour rows, and the vfx_match and vfx_fail rows leave
		// both blank. The names vfx_match and vfx_fail recur in the notes of EffectInfo.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("track", "DOCUMENT", "track.json", "", ""),
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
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
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
