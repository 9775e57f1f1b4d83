/*
 * Declares this game's type string, which QuizGame4_13_3Game reports as its name, and registers
 * the question spine as a default asset.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    // 游戏类型
    public static String TYPE = "quiz.game4_13_3";

    {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"), // 题目
        };
    }
}
