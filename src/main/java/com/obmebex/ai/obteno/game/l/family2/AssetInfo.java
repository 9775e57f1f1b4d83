/*
 * Builds the asset table for the game "l.family2". A public static type key sits beside a
 * constructor that fills the inherited data array with two JPEG backgrounds and nine Spine
 * skeletons.
 */
package com.obmebex.ai.obteno.game.l.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * LFamily2Game.getAssetType returns this value, so changing it changes which asset table the
	 * game asks for.
	 */
	public static String TYPE = "l.family2";

	public AssetInfo () {
		// Each row gives a key, a kind, a file name and two more fields. Only the scene, cutscene,
		// yy and audio skeletons set these two fields to "600c" and "400c"; the other rows leave
		// them empty.
		this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg_desk", "IMAGE", "bg_desk.jpg", "", "" ),
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "" ),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c" ),
				new JadeAssetInfo("cutscene_desk", "SPINE", "cutscene_desk.skel3", "600c", "400c" ),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c" ),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c" ),
				new JadeAssetInfo("desk", "SPINE", "desk.skel3", "", "" ),
				new JadeAssetInfo("cake", "SPINE", "cake.skel3", "", "" ),
				new JadeAssetInfo("cookie", "SPINE", "cookie.skel3", "", "" ),
				new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "", "" ),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c" ),
		};
	}

}
