/*
 * Lists the resources this scene loads: one image for the sky backdrop and a run of Spine
 * skeletons (.skel3) for the scenery, eight numbered carrots, the characters, the props and an
 * audio skeleton. Each entry gives an id, a type tag, a file name and two more string fields. The
 * image leaves those two fields empty, and every Spine entry sets them to the same pair.
 */
package com.obmebex.ai.obteno.game.e.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * EScene30Game.getAssetType returns this field, which is what links the game to this table.
	 */
	public static String TYPE = "e.scene30";

	public AssetInfo() {
		// Two ids differ from their files: sz_fairy and yy load skeletons whose names carry a
		// _scene_30 suffix.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("carrot_8", "SPINE", "carrot_8.skel3", "600c", "400c"),
				new JadeAssetInfo("carrot_7", "SPINE", "carrot_7.skel3", "600c", "400c"),
				new JadeAssetInfo("carrot_6", "SPINE", "carrot_6.skel3", "600c", "400c"),
				new JadeAssetInfo("carrot_5", "SPINE", "carrot_5.skel3", "600c", "400c"),
				new JadeAssetInfo("carrot_4", "SPINE", "carrot_4.skel3", "600c", "400c"),
				new JadeAssetInfo("carrot_3", "SPINE", "carrot_3.skel3", "600c", "400c"),
				new JadeAssetInfo("carrot_2", "SPINE", "carrot_2.skel3", "600c", "400c"),
				new JadeAssetInfo("carrot_1", "SPINE", "carrot_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scarecrow", "SPINE", "scarecrow.skel3", "600c", "400c"),
				new JadeAssetInfo("tp2", "SPINE", "tp2.skel3", "600c", "400c"),
				new JadeAssetInfo("actor_eric", "SPINE", "actor_eric.skel3", "600c", "400c"),
				new JadeAssetInfo("actor_edna", "SPINE", "actor_edna.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
				new JadeAssetInfo("bag", "SPINE", "bag.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_30.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_30.skel3", "600c", "400c"),
				new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
