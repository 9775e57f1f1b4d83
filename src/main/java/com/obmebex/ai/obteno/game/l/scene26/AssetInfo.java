/*
 * Declares the assets of scene type "l.scene26" as one table of entries. Each entry gives a key, a
 * kind (IMAGE for the jpg backgrounds, SPINE for the .skel3 skeletons), a file name and two more
 * values, which every SPINE entry sets to "600c" and "400c". LScene26Game reports TYPE as its
 * asset type, and LScene26World looks up entities and texture regions by these same keys.
 */
package com.obmebex.ai.obteno.game.l.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by LScene26Game.getAssetType; the field is not final.
	 */
	public static String TYPE = "l.scene26";

	public AssetInfo() {
		// Keys must stay in step with LScene26World: for example "bg2" feeds the "bg" region of
		// scene_1, and "scene_bg" is cast to a spine entity there, so renaming or retyping an
		// entry breaks onPrepare.
		data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("bg_story_2", "IMAGE", "bg_story_2.jpg", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("bl", "IMAGE", "bl.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sl", "SPINE", "fairy_sl.skel3", "600c", "400c"),
                new JadeAssetInfo("ladybug", "SPINE", "ladybug.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bl", "SPINE", "fairy_bl.skel3", "600c", "400c"),
                new JadeAssetInfo("bottle", "SPINE", "bottle.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("story_1", "SPINE", "story_1.skel3", "600c", "400c"),
                new JadeAssetInfo("story_2_bg", "SPINE", "story_2_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("stronger_lobster", "SPINE", "stronger_lobster.skel3", "600c", "400c"),
                new JadeAssetInfo("weak_lobster", "SPINE", "weak_lobster.skel3", "600c", "400c"),
                new JadeAssetInfo("story_2_fg", "SPINE", "story_2_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
