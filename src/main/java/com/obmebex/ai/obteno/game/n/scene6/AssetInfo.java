/*
 * Lists the background image and Spine skeleton files for scene 6; NScene6Game returns TYPE to
 * name this asset set.
 */
package com.obmebex.ai.obteno.game.n.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "n.scene6";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("control", "SPINE", "control.skel3", "600c", "400c"),
			new JadeAssetInfo("swirl", "SPINE", "swirl.skel3", "", ""),
			new JadeAssetInfo("letter", "SPINE", "letter.skel3", "", ""),
			new JadeAssetInfo("stone_2", "SPINE", "stone_2.skel3", "", ""),
			new JadeAssetInfo("stone_1", "SPINE", "stone_1.skel3", "", ""),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
