/*
 * Declares the asset list for the quiz.game4_6_3 game, which is a single "question" Spine
 * skeleton, and the TYPE key that QuizGame4_6_3Game returns as its asset type.
 */
package com.obmebex.ai.obteno.game.quiz.game4_6_3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public AssetInfo() {
		// @formatter:off
		data = new JadeAssetInfo[] {
				// asset 						type 		path 						designWidth 	designHeight
				new JadeAssetInfo("question"	, "SPINE"	, "question.skel3"			, "600c"		, "400c"),
				
		};
		// @formatter:on
	}
	
	public static String TYPE = "quiz.game4_6_3"; 

}
