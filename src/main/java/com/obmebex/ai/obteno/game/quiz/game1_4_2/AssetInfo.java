/*
 * Registers this quiz type's two Spine assets: a question animation with size arguments 600c and
 * 400c, and a number animation.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "quiz.game1_4_2";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"), //定义题目动画
				new JadeAssetInfo("num", "SPINE", "num.skel3", "", "")//定义数字动画
		};
	}

}
