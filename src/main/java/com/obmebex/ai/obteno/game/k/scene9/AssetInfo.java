/*
 * Builds the asset table for the k.scene9 scene. The constructor fills the inherited data array
 * with eighteen entries, each giving a lookup key, a kind, a file name and two further arguments.
 * Two entries are IMAGE files and the other sixteen are SPINE skeleton files.
 */
package com.obmebex.ai.obteno.game.k.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * KScene9Game.getAssetType() returns this value, so changing it changes the key that game reports.
	 */
	static public String TYPE = "k.scene9";

	public AssetInfo() {
		super();

		// Assigned after super() returns, so this array replaces whatever the parent constructor
		// left in data. Keys need not match file names: sz_fairy loads sz_fairy_scene_9.skel3 and
		// yy loads yy_scene_9.skel3. Every SPINE entry passes the same 600c and 400c pair, while
		// both IMAGE entries pass empty strings there.
		data = new JadeAssetInfo[]{
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("sky2", "IMAGE", "sky2.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("leaf_tp", "SPINE", "leaf_tp.skel3", "600c", "400c"),
                new JadeAssetInfo("koala", "SPINE", "koala.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("kid3", "SPINE", "kid3.skel3", "600c", "400c"),
                new JadeAssetInfo("kid1", "SPINE", "kid1.skel3", "600c", "400c"),
                new JadeAssetInfo("kid2", "SPINE", "kid2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_kite", "SPINE", "word_card_kite.skel3", "600c", "400c"),
                new JadeAssetInfo("leaf", "SPINE", "leaf.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("yy_kite", "SPINE", "yy_kite.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_fg", "SPINE", "scene_2_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
	}
}
