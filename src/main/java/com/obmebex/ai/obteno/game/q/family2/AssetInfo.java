/*
 * Lists the assets of the q.family2 game: the constructor fills the inherited data array, and TYPE
 * supplies the game name.
 */
package com.obmebex.ai.obteno.game.q.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "q.family2";

	public AssetInfo() {
		// One IMAGE background and nine SPINE .skel3 files; six pass "600c" and "400c" as fourth
		// and fifth arguments, the other four pass empty strings.
		data = new JadeAssetInfo[] {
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
