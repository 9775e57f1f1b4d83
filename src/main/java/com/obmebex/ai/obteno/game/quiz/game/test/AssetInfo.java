/*
 * Registers the asset type key "quiz.game.test" and an empty asset list, so this chained quiz game
 * declares no asset entries of its own.
 */
package com.obmebex.ai.obteno.game.quiz.game.test;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    //---------------------------------------------------------------------------
	// 类型
	//---------------------------------------------------------------------------

    public static String TYPE = "quiz.game.test";

	//---------------------------------------------------------------------------
	// 公有方法
	//---------------------------------------------------------------------------

    public AssetInfo() {
        data = new JadeAssetInfo[]{       
        };

    }
}
