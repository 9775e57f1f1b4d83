/*
 * Lists scene 25's assets: the bg image, which EScene25World places into the scene skeleton, and
 * the scene and audio skeletons.
 */
package com.obmebex.ai.obteno.game.e.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo{
	public static String TYPE = "e.scene25";
	
	public AssetInfo() {
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
