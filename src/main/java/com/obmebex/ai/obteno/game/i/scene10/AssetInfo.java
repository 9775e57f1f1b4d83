/*
 * Lists the assets of the i.scene10 scene as JadeAssetInfo entries: one background image and
 * eleven Spine skeletons. Each entry gives a key, a type and a file name; the Spine entries also
 * share the same two extra string arguments.
 */
package com.obmebex.ai.obteno.game.i.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
   
	/**
	 * IScene10Game.getGameName returns this value, so the game name and this asset list's type are
	 * kept in step through it.
	 */
	public static String TYPE = "i.scene10";
   
	public AssetInfo() {
		// The first argument of each entry is the key that IScene10World passes to getEntity or
		// getTextureRegion, such as "scene_bg" or "bg_all", so renaming a key here means changing
		// that lookup too.
		this.data = new JadeAssetInfo[] { 
				new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("reception", "SPINE", "reception.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_10.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_si_side", "SPINE", "fairy_si_side.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bi_side", "SPINE", "fairy_bi_side.skel3", "600c", "400c"),
                new JadeAssetInfo("robot", "SPINE", "robot.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_insect", "SPINE", "word_card_insect.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
    }
   
}
