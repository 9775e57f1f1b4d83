/*
 * Declares the asset type string for this quiz and registers one SPINE asset keyed "question",
 * loaded from question.skel3.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_6;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息类。
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game5_1_6";

    public AssetInfo(){
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
        };
    }
}
