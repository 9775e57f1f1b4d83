/*
 * Declares the scene 16b assets, one background image and seven Spine skeletons, plus the TYPE
 * string that SScene16bGame reports as its asset type.
 */
package com.obmebex.ai.obteno.game.s.scene16b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * Returned by SScene16bGame.getAssetType(). It is not final, so reassigning it changes what getAssetType() returns.
	 */
	public static String TYPE = "s.scene16b";
	
	{
		// Java fills this array per instance, after the superclass constructor has run. Every
		// Spine entry except star and crack passes 600c and 400c. The ids yy and sz_fairy differ
		// from their .skel3 file names.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c","400c"),
                new JadeAssetInfo("star", "SPINE", "star.skel3", "",""),
                new JadeAssetInfo("crack", "SPINE", "crack.skel3", "",""),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_16b.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16b.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}
}
