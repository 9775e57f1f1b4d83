/*
 * Registers this quiz's asset type key and a data table holding one Spine entry, "question",
 * loaded from question.skel3.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_4;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源表
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game1_7_4";

    public AssetInfo() {
        data = new com.obmebex.gdx.jade.JadeAssetInfo[] { new com.obmebex.gdx.jade.JadeAssetInfo("question", "SPINE", "question.skel3",
                "600c", "400c"), };
    }
}
