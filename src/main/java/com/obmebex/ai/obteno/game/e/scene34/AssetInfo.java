/*
 * Lists the resources of the e.scene34 scene as JadeAssetInfo rows: one background image and nine
 * Spine skeletons, each with an id, a kind, a file name and two further strings. The instance
 * initializer fills the inherited data array, and TYPE is the name EScene34Game reports.
 */
package com.obmebex.ai.obteno.game.e.scene34;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "e.scene34";

	{
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_be", "SPINE", "fairy_be.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_se", "SPINE", "fairy_se.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_34.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_34.skel3", "600c", "400c"),
				new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),
				new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
