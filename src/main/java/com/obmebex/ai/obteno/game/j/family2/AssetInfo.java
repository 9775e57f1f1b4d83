/*
 * Lists the image and Spine skeleton assets for this game. The constructor fills the inherited
 * data array, and JFamily2Game returns TYPE from getAssetType.
 */
package com.obmebex.ai.obteno.game.j.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "j.family2";

	public AssetInfo() {
		// Ten entries, one IMAGE and nine SPINE; entries without the 600c and 400c pair pass empty
		// strings in those two fields.
		data = new JadeAssetInfo[] {
				// 背景图
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_cards", "SPINE", "cutscene_cards.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_vfx_word", "SPINE", "cutscene_vfx_word.skel3", "600c", "400c"),
				new JadeAssetInfo("cards", "SPINE", "cards.skel3", "", ""),
				new JadeAssetInfo("card", "SPINE", "card.skel3", "", ""),
				new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
