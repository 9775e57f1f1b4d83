/*
 * Lists the assets of scene 11 as JadeAssetInfo entries, each giving an id, a kind (IMAGE or
 * SPINE), a file name and two further strings. The ids are the keys that EScene11World later
 * passes to getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.e.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源列表，类似于AndroidManifest.xml
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * EScene11Game.getAssetType returns this string, so changing it changes the type reported for scene
     * 11.
     */
    public static String TYPE = "e.scene11";

    /**
     * Fills the inherited data array. Renaming "scene_bg", "hand", "sz_fairy", "bubble1" to
     * "bubble3", "bg1" or "bg2" breaks the lookups in EScene11World.onPrepare.
     */
    public AssetInfo() {
        // @formatter:off
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3",  "600c",  "400c"),
                new JadeAssetInfo("fairy_be", "SPINE", "fairy_be.skel3",  "600c",  "400c"),
                new JadeAssetInfo("fairy_se", "SPINE", "fairy_se.skel3",  "600c",  "400c"),
                new JadeAssetInfo("hand", "SPINE", "hand.skel3",  "600c",  "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3",  "600c",  "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3",  "600c",  "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3",  "600c",  "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3",  "600c",  "400c"),
                new JadeAssetInfo("bubble3", "SPINE", "bubble3.skel3",  "600c",  "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3",  "600c",  "400c"),
		};
		// @formatter:on
	}
}
