/*
 * Lists scene1's assets as JadeAssetInfo entries built in the constructor and exposes the tag
 * i.scene1 through a static field.
 */
package com.obmebex.ai.obteno.game.i.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * Static but not final, so a reassignment anywhere changes the value every reader sees.
	 */
	public static String TYPE = "i.scene1";

	public AssetInfo() {
		// One IMAGE entry with empty size arguments, then ten SPINE entries all using 600c and
		// 400c; sz_fairy and yy load scene_1-specific files, while every other key names its own
		// file.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				// spine 动画素材配置
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("snaker", "SPINE", "snaker.skel3", "600c", "400c"),
				new JadeAssetInfo("yy_paper_airplane", "SPINE", "yy_paper_airplane.skel3", "600c", "400c"),
				new JadeAssetInfo("yy_elephant", "SPINE", "yy_elephant.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
