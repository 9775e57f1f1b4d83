/*
 * Declares the test chapter quiz's asset type key and lists no assets.
 */
package com.obmebex.ai.obteno.game.quiz.chapter.test;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "quiz.chapter.test";
	
	{
		data = new JadeAssetInfo[] {
		};
	}
	
}
