/*
 * Lists the assets for scene 25, keyed by name: two background images and nine Spine skeletons.
 * The images leave both size strings empty. Each skeleton uses "600c" and "400c". The "fairy_sj"
 * and "audio" entries point to the same file names as scene 24, while "sz_fairy" and "yy" point to
 * skeletons specific to scene 25.
 */
package com.obmebex.ai.obteno.game.j.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * JScene25Game.getAssetType returns this value.
	 */
	public static String TYPE = "j.scene25";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
                new JadeAssetInfo("door_bg","IMAGE","door_bg.jpg","",""),
                new JadeAssetInfo("door_inside", "IMAGE", "door_inside.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy_scene_25.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                new JadeAssetInfo("bubble_response", "SPINE", "bubble_response.skel3", "600c", "400c"),

                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),

                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}
}
