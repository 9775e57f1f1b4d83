/*
 * Declares the asset catalog for this review game: the key TYPE and an instance initializer that
 * fills the inherited data array with one JadeAssetInfo per asset, each giving an id, a kind of
 * IMAGE or SPINE, a file name and two more strings.
 */
package com.obmebex.ai.obteno.game.review.game137;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Key that ReviewGame137Game.getAssetType returns to tie the game to this catalog; it is
	 * static, so every instance shares it.
	 */
	public static String TYPE = "review.game137";
	{

		// Runs on each new AssetInfo after the JadeAssetInfo constructor, so the array assigned
		// here is what the instance holds; entry order follows the lines below.
		data = new JadeAssetInfo[] {
					new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
					new JadeAssetInfo("gradient", "IMAGE", "gradient.png", "", ""),

						new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				 		new JadeAssetInfo("paper_pic", "SPINE", "paper_pic.skel3", "", ""),
				 		new JadeAssetInfo("paper_letter", "SPINE", "paper_letter.skel3", "", ""),
				 		new JadeAssetInfo("fragment", "SPINE", "fragment.skel3", "", ""),
				 		new JadeAssetInfo("cutscene_game", "SPINE", "cutscene_game.skel3", "600c", "400c"),
				 		new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				 		new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				 		new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
				 		new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
					new JadeAssetInfo("a1", "IMAGE", "", "", ""),
					new JadeAssetInfo("a2", "IMAGE", "", "", ""),
					new JadeAssetInfo("a3", "IMAGE", "", "", ""),
					new JadeAssetInfo("a4", "IMAGE", "", "", ""),
					new JadeAssetInfo("a5", "IMAGE", "", "", ""),
					new JadeAssetInfo("a6", "IMAGE", "", "", ""),
					new JadeAssetInfo("b1", "IMAGE", "", "", ""),
					new JadeAssetInfo("b2", "IMAGE", "", "", ""),
					new JadeAssetInfo("b3", "IMAGE", "", "", ""),
					new JadeAssetInfo("b4", "IMAGE", "", "", ""),
					new JadeAssetInfo("b5", "IMAGE", "", "", ""),
					new JadeAssetInfo("b6", "IMAGE", "", "", ""),
					new JadeAssetInfo("c1", "IMAGE", "", "", ""),
					new JadeAssetInfo("c10", "IMAGE", "", "", ""),
					new JadeAssetInfo("c2", "IMAGE", "", "", ""),
					new JadeAssetInfo("c3", "IMAGE", "", "", ""),
					new JadeAssetInfo("c4", "IMAGE", "", "", ""),
					new JadeAssetInfo("c5", "IMAGE", "", "", ""),
					new JadeAssetInfo("c6", "IMAGE", "", "", ""),
					new JadeAssetInfo("c7", "IMAGE", "", "", ""),
					new JadeAssetInfo("c8", "IMAGE", "", "", ""),
					new JadeAssetInfo("c9", "IMAGE", "", "", ""),
					new JadeAssetInfo("pic1", "IMAGE", "", "", ""),
					new JadeAssetInfo("pic2", "IMAGE", "", "", ""),
					new JadeAssetInfo("pic3", "IMAGE", "", "", ""),
					new JadeAssetInfo("pic4", "IMAGE", "", "", ""),
					new JadeAssetInfo("pic5", "IMAGE", "", "", ""),
					new JadeAssetInfo("pic6", "IMAGE", "", "", ""),
					new JadeAssetInfo("pic7", "IMAGE", "", "", ""),
					new JadeAssetInfo("pic8", "IMAGE", "", "", ""),
		};
	}

}
