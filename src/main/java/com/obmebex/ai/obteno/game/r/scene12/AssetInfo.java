/*
 * Lists the assets scene 12 loads: three background images and seven Spine skeletons, each under a
 * name. RScene12World puts bg_1 to bg_3 on scene slots and builds obstacle entities from the three
 * obstacle_ skeletons.
 */
package com.obmebex.ai.obteno.game.r.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * RScene12Game.getAssetType() returns this value, so changing it changes the identifier the game reports.
	 */
	public static String TYPE = "r.scene12";

	public AssetInfo() {
		// Size fields are empty for the images and the three obstacle skeletons, while the other
		// four skeletons share one pair of values.
		data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_1", "IMAGE", "bg_1.jpg", "", ""),
                new JadeAssetInfo("bg_2", "IMAGE", "bg_2.jpg", "", ""),
                new JadeAssetInfo("bg_3", "IMAGE", "bg_3.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sleigh", "SPINE", "sleigh.skel3", "600c", "400c"),
                new JadeAssetInfo("control", "SPINE", "control.skel3", "600c", "400c"),
                new JadeAssetInfo("obstacle_bird", "SPINE", "obstacle_bird.skel3", "", ""),
                new JadeAssetInfo("obstacle_plane", "SPINE", "obstacle_plane.skel3", "", ""),
                new JadeAssetInfo("obstacle_cloud", "SPINE", "obstacle_cloud.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
