/*
 * Maps the letters a, b and c to vocabulary words as VALUE entries and lists a Spine skeleton for
 * each letter and each word. ReviewGame10World reads vocabulary_<letter> to get a word, then loads
 * the Spine named by that word or by the letter itself, so the keys here must match those names
 * exactly. Its TYPE holds the same review.game10 value as AssetInfo.
 */
package com.obmebex.ai.obteno.game.review.game10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoAbc extends JadeAssetInfo {

	public static String TYPE = "review.game10";

	public AssetInfoAbc() {
		super();

		this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("vocabulary_a", "VALUE", "apple", "", "", ""),
                new JadeAssetInfo("vocabulary_b", "VALUE", "butter", "", "", ""),
                new JadeAssetInfo("vocabulary_c", "VALUE", "cranberry", "", "", ""),
                new JadeAssetInfo("a", "SPINE", "a.skel3", "", "", ""),
                new JadeAssetInfo("b", "SPINE", "b.skel3", "", "", ""),
                new JadeAssetInfo("c", "SPINE", "c.skel3", "", "", ""),
                new JadeAssetInfo("apple", "SPINE", "apple.skel3", "", "", ""),
                new JadeAssetInfo("butter", "SPINE", "butter.skel3", "", "", ""),
                new JadeAssetInfo("cranberry", "SPINE", "cranberry.skel3", "", "", ""),
		};
	}

}
