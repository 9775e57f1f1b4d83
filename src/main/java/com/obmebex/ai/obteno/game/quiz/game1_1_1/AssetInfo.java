/*
 * Registers the asset type key "quiz.game1_1_1" and one spine asset keyed "question", loaded from
 * question.skel3, for the single-choice letter quiz.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    //---------------------------------------------------------------------------
	// 类型
	//---------------------------------------------------------------------------

    public static String TYPE = "quiz.game1_1_1";

	//---------------------------------------------------------------------------
	// 公有方法
	//---------------------------------------------------------------------------

    public AssetInfo() {
        data = new JadeAssetInfo[]{          
            new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")

        };
    }

}
