/*
 * Declares the asset table for the y.scene37 scene. TYPE is the key that YScene37Game.getGameName
 * returns. The constructor fills data with one image and thirteen Spine skeletons, each with a
 * name, kind, file and two extra fields. YScene37World later asks for several of them by name,
 * such as the bg texture and the barrier_N, cloud and swirl skeletons.
 */
package com.obmebex.ai.obteno.game.y.scene37;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by YScene37Game.getGameName as the game's name.
     */
    public static String TYPE = "y.scene37";

    public AssetInfo() {
        super();

		data = new JadeAssetInfo[] {
        	new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("yacht", "SPINE", "yacht.skel3", "600c", "400c"),
			new JadeAssetInfo("octopus", "SPINE", "octopus.skel3", "600c", "400c"),
			new JadeAssetInfo("cloud", "SPINE", "cloud.skel3", "", ""),
			new JadeAssetInfo("swirl", "SPINE", "swirl.skel3", "", ""),
			new JadeAssetInfo("barrier_6", "SPINE", "barrier_6.skel3", "", ""),
			new JadeAssetInfo("barrier_5", "SPINE", "barrier_5.skel3", "", ""),
			new JadeAssetInfo("barrier_4", "SPINE", "barrier_4.skel3", "", ""),
			new JadeAssetInfo("barrier_3", "SPINE", "barrier_3.skel3", "", ""),
			new JadeAssetInfo("barrier_2", "SPINE", "barrier_2.skel3", "", ""),
			new JadeAssetInfo("barrier_1", "SPINE", "barrier_1.skel3", "", ""),
			new JadeAssetInfo("control", "SPINE", "control.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
	}
}
