/*
 * Declares this quiz's asset type key and the Spine question skeleton it loads.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏1_1_2 资源声明
 */
public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "quiz.game1_1_2";

	{
		data = new JadeAssetInfo[] {

			new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")

		};
	}
}
