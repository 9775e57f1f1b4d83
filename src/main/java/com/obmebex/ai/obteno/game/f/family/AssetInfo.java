/*
 * Lists the images and skeleton animations the family game loads, filling the inherited data array
 * in the constructor.
 */
package com.obmebex.ai.obteno.game.f.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * The type key is "f.family", not "family3"; FFamilyGame.getGameName returns it.
	 */
	public static String TYPE = "f.family";
	public AssetInfo() {
		// Unlike the other SPINE rows, door and vfx_word leave both trailing fields empty. The
		// trailing comma after the last row is allowed by Java and adds no element.
		data = new JadeAssetInfo[] {
			// 图片
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("game_cave", "IMAGE", "game_cave.jpg", "", ""),
			new JadeAssetInfo("game_wall", "IMAGE", "game_wall.jpg", "", ""),
			// 骨骼动画
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_door", "SPINE", "cutscene_door.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
			new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
			new JadeAssetInfo("door", "SPINE", "door.skel3", "", ""),
			new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
