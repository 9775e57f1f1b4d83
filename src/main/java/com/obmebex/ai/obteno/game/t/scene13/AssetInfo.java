/*
 * Lists scene 13's assets: a background image, the scene and audio skeletons, and nine car
 * skeletons (self, dead, four long and three short).
 */
package com.obmebex.ai.obteno.game.t.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "t.scene13";

	public AssetInfo() {
		// The car entries leave their last two arguments empty, while the scene and audio entries
		// pass 600c and 400c. Long cars are numbered 4 down to 1 and short cars 3 down to 1, so
		// each new car size needs its own entry.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				
				new JadeAssetInfo("car_self", "SPINE", "car_self.skel3", "", ""),
				new JadeAssetInfo("car_dead", "SPINE", "car_dead.skel3", "", ""),
				new JadeAssetInfo("car_long_4", "SPINE", "car_long_4.skel3", "", ""),
				new JadeAssetInfo("car_long_3", "SPINE", "car_long_3.skel3", "", ""),
				new JadeAssetInfo("car_long_2", "SPINE", "car_long_2.skel3", "", ""),
				new JadeAssetInfo("car_long_1", "SPINE", "car_long_1.skel3", "", ""),
				new JadeAssetInfo("car_short_3", "SPINE", "car_short_3.skel3", "", ""),
				new JadeAssetInfo("car_short_2", "SPINE", "car_short_2.skel3", "", ""),
				new JadeAssetInfo("car_short_1", "SPINE", "car_short_1.skel3", "", ""),
				
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				
		};
	}
}
