/*
 * Registers the three assets this quiz type loads by name: a Spine skeleton for the question scene
 * and two images used to draw the word boards and the grooves.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    // 游戏类型
    public static String TYPE = "quiz.game8_1_1";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
                new JadeAssetInfo("board", "IMAGE", "board.png", "", ""),
                new JadeAssetInfo("groove", "IMAGE", "groove.png","","")
        };
    }
}
