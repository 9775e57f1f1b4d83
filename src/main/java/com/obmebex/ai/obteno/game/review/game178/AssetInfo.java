/*
 * Declares the asset table for review game 178: fourteen entries assigned to the inherited data
 * array in the constructor, plus the TYPE string that ReviewGame178Game.getGameName returns. Every
 * entry gives a key, a kind, a file name and two further strings. The first entry is an IMAGE
 * pointing at a JPEG, and the other thirteen are SPINE entries pointing at skel3 files.
 */
package com.obmebex.ai.obteno.game.review.game178;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public, static and not final, so any code can reassign it. getGameName reads it on every
     * call, so a new value changes the reported game name. Its value is "review." followed by the
     * package's game folder name.
     */
    public static String TYPE = "review.game178";

    public AssetInfo() {
        // The last two strings are "600c" and "400c" on eight entries (scene, cutscene_map, yy,
        // the three other cutscene_ entries, intro and audio) and empty on the other six. Keys are
        // unique, and the final element has no trailing comma.
        data = new JadeAssetInfo[] {
			                new JadeAssetInfo(
			                    "bg",
			                    "IMAGE",
			                    "bg.jpg",
			                    "",
								""),
				
							new JadeAssetInfo(
			                    "scene",
			                    "SPINE",
			                    "scene.skel3",
			                    "600c",
			                    "400c"),
				
							new JadeAssetInfo(
			                    "cutscene_map",
			                    "SPINE",
			                    "cutscene_map.skel3",
			                    "600c",
			                    "400c"),
				
							new JadeAssetInfo(
			                    "yy",
			                    "SPINE",
			                    "yy.skel3",
			                    "600c",
			                    "400c"),
				
							new JadeAssetInfo(
			                    "cutscene_vfx_right",
			                    "SPINE",
			                    "cutscene_vfx_right.skel3",
			                    "600c",
			                    "400c"),
				
							new JadeAssetInfo(
			                    "cutscene_attack",
			                    "SPINE",
			                    "cutscene_attack.skel3",
			                    "600c",
			                    "400c"),
				
							new JadeAssetInfo(
			                    "cutscene_hint",
			                    "SPINE",
			                    "cutscene_hint.skel3",
			                    "600c",
			                    "400c"),
				
							new JadeAssetInfo(
			                    "item",
			                    "SPINE",
			                    "item.skel3",
			                    "",
								""),
				
							new JadeAssetInfo(
			                    "vfx_wrong",
			                    "SPINE",
			                    "vfx_wrong.skel3",
			                    "",
								""),
				
							new JadeAssetInfo(
			                    "vfx_right",
			                    "SPINE",
			                    "vfx_right.skel3",
			                    "",
								""),
				
							new JadeAssetInfo(
			                    "attack",
			                    "SPINE",
			                    "attack.skel3",
			                    "",
								""),
				
							new JadeAssetInfo(
			                    "vfx_word",
			                    "SPINE",
			                    "vfx_word.skel3",
			                    "",
								""),
				
							new JadeAssetInfo(
			                    "intro",
			                    "SPINE",
			                    "intro.skel3",
			                    "600c",
			                    "400c"),
				
							new JadeAssetInfo(
			                    "audio",
			                    "SPINE",
			                    "audio.skel3",
			                    "600c",
			                    "400c")
        };
    }
}
