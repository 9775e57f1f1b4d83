/*
 * Lists scene 4's resources under the type a.scene4. There are four JPG background images,
 * followed by SPINE skeletons loaded from .skel3 files, each given the same 600c and 400c
 * arguments. Most ids equal their file names, but sz_fairy and yy point at files with a scene-4
 * suffix.
 */
package com.obmebex.ai.obteno.game.a.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * AScene4Game.getAssetType returns this value, which ties the game to this asset table.
	 */
	public static String TYPE = "a.scene4";

	public AssetInfo() {
// EffectInfo refers to the ids scene_2, scene_3 and audio before a dot, so renaming those ids here
// would leave its names with nothing matching in this table. The trailing comma after the last
// entry is legal Java and adds no element.
data = new JadeAssetInfo[]{
			new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
			new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
			new JadeAssetInfo("scene_bg1", "IMAGE", "scene_bg1.jpg", "", ""),
			new JadeAssetInfo("scene_bg4", "IMAGE", "scene_bg4.jpg", "", ""),



				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("ant_ladder", "SPINE", "ant_ladder.skel3", "600c", "400c"),
				new JadeAssetInfo("ant_2", "SPINE", "ant_2.skel3", "600c", "400c"),
				new JadeAssetInfo("ant_1", "SPINE", "ant_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
				new JadeAssetInfo("sa", "SPINE", "sa.skel3", "600c", "400c"),
				new JadeAssetInfo("sa2", "SPINE", "sa2.skel3", "600c", "400c"),
				new JadeAssetInfo("ba", "SPINE", "ba.skel3", "600c", "400c"),
				new JadeAssetInfo("ba2", "SPINE", "ba2.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
