/*
 * Names this game type "song.play" and lists the fixed image and Spine entries play mode
 * registers. Each entry gives a name, a kind, a file and two placement fields.
 */
package com.obmebex.ai.obteno.game.song.play;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	public static String TYPE = "song.play";

	public AssetInfo() {
		// The cutscene and audio animations share "600c" and "400c" in the placement fields. These
		// are the same fields SongPlayAsset fills for its POSITION entries; the other entries
		// leave them empty. The images named 0 to 9, point and track carry no file path here.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("miss", "IMAGE", "miss.png", "", ""),
				new JadeAssetInfo("cutscene_button_2", "SPINE", "cutscene_button_2.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_button_1", "SPINE", "cutscene_button_1.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_right_icon", "SPINE", "cutscene_right_icon.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_left_icon", "SPINE", "cutscene_left_icon.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("right_icon", "SPINE", "right_icon.skel3", "", ""),
				new JadeAssetInfo("left_icon", "SPINE", "left_icon.skel3", "", ""),
				new JadeAssetInfo("button", "SPINE", "button.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				new JadeAssetInfo("0", "IMAGE", "", "", ""),
				new JadeAssetInfo("1", "IMAGE", "", "", ""),
				new JadeAssetInfo("2", "IMAGE", "", "", ""),
				new JadeAssetInfo("3", "IMAGE", "", "", ""),
				new JadeAssetInfo("4", "IMAGE", "", "", ""),
				new JadeAssetInfo("5", "IMAGE", "", "", ""),
				new JadeAssetInfo("6", "IMAGE", "", "", ""),
				new JadeAssetInfo("7", "IMAGE", "", "", ""),
				new JadeAssetInfo("8", "IMAGE", "", "", ""),
				new JadeAssetInfo("9", "IMAGE", "", "", ""),
				new JadeAssetInfo("point", "IMAGE", "", "", ""),
				new JadeAssetInfo("track", "IMAGE", "", "", "")

		};
	}
}
