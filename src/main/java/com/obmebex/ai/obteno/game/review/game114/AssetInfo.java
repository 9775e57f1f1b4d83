/*
 * Lists the image and Spine files this game loads as a table of JadeAssetInfo entries held in the
 * inherited data array. It also exposes the type string that ReviewGame114Game reports as the
 * game's name.
 */
package com.obmebex.ai.obteno.game.review.game114;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * Read by ReviewGame114Game.getGameName, so this value is the game's name; it matches the
	 * package path segment review.game114.
	 */
	public static String TYPE = "review.game114";

	/**
	 * Builds twenty-three entries: three IMAGE backgrounds (.jpg) and twenty SPINE skeletons
	 * (.skel3). Each file name is the key plus its extension, so a new SPINE asset keyed foo would
	 * use foo.skel3. The last two fields are 600c and 400c for most SPINE entries but empty for
	 * actor1 to actor9 and for the three images.
	 */
	public AssetInfo() {
		// @formatter:off
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg",                         "IMAGE",             "bg.jpg",              "", ""),
				new JadeAssetInfo("scene3_bg",                   "IMAGE",             "scene3_bg.jpg",              "", ""),
				new JadeAssetInfo("sky",                        "IMAGE",             "sky.jpg",              "", ""),


				new JadeAssetInfo("scene_1",                     "SPINE",          "scene_1.skel3",         "600c", "400c"),
				new JadeAssetInfo("sz_fairy",                     "SPINE",          "sz_fairy.skel3",         "600c", "400c"),
				new JadeAssetInfo("yy",                     "SPINE",          "yy.skel3",         "600c", "400c"),
				new JadeAssetInfo("scene_2",                     "SPINE",          "scene_2.skel3",         "600c", "400c"),
				new JadeAssetInfo("cutscene_vfx_word",                     "SPINE",          "cutscene_vfx_word.skel3",         "600c", "400c"),
				new JadeAssetInfo("cutscene_hint",                     "SPINE",          "cutscene_hint.skel3",         "600c", "400c"),
				new JadeAssetInfo("actor9",		                  "SPINE",             "actor9.skel3",             "", ""),
				new JadeAssetInfo("actor8",		                  "SPINE",             "actor8.skel3",             "", ""),
				new JadeAssetInfo("actor7",		                  "SPINE",             "actor7.skel3",             "", ""),
				new JadeAssetInfo("actor6",		                  "SPINE",             "actor6.skel3",             "", ""),
				new JadeAssetInfo("actor5",		                  "SPINE",             "actor5.skel3",             "", ""),
				new JadeAssetInfo("actor4",		                  "SPINE",             "actor4.skel3",             "", ""),
				new JadeAssetInfo("actor3",		                  "SPINE",             "actor3.skel3",             "", ""),
				new JadeAssetInfo("actor2",		                  "SPINE",             "actor2.skel3",             "", ""),
				new JadeAssetInfo("actor1",		                  "SPINE",             "actor1.skel3",             "", ""),
				new JadeAssetInfo("vfx_word",                     "SPINE",          "vfx_word.skel3",         "600c", "400c"),
				new JadeAssetInfo("cover",                     "SPINE",          "cover.skel3",         "600c", "400c"),
				new JadeAssetInfo("scene_3",                     "SPINE",          "scene_3.skel3",         "600c", "400c"),
				new JadeAssetInfo("intro",                     "SPINE",          "intro.skel3",         "600c", "400c"),
				new JadeAssetInfo("audio",                     "SPINE",          "audio.skel3",         "600c", "400c"),


		};
		// @formatter:on
	}
}
