/*
 * Lists the graphic and data files for the u.family2 game: a JSON document, a JPEG background and
 * Spine skeletons, each given as key, kind, file name and two further fields. Its vfx_match and
 * vfx_fail keys are the effects to which the notes in this package's EffectInfo tie its sound
 * pools.
 */
package com.obmebex.ai.obteno.game.u.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public AssetInfo() {
		this.data = new JadeAssetInfo[] {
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
        new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

	/**
	 * Holds the package path after game, here u.family2; as a static field it is shared by every
	 * instance and set when the class is initialized.
	 */
	public static String TYPE = "u.family2";
}
