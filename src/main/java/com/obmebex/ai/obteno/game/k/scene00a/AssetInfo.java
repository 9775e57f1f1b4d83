/*
 * Lists the images and Spine skeletons this scene loads, each with an id, a kind and a file name,
 * plus the type string that selects the set.
 */
package com.obmebex.ai.obteno.game.k.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public AssetInfo () {
		// The ids here are the names KScene00aWorld looks up, such as ground_all and yy.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("ground_all", "IMAGE", "ground_all.jpg","", ""),
				new JadeAssetInfo("sky_all", "IMAGE", "sky_all.jpg","", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3","600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3","600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3","600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c", "400c")};
	}
	public static String TYPE = "k.scene00a";
}
