/*
 * Registers the one question skeleton for game type quiz.game1_4_5, the key QuizGame1_4_5Game
 * returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game1_4_5";

    public AssetInfo() {
        JadeAssetInfo[] data = {
                new JadeAssetInfo("question", "SPINE", "question.skel3","600c", "400c")
        };
        this.data = data;
    }
}
