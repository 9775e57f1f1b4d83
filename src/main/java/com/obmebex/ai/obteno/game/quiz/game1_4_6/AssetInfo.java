/*
 * Registers the one question skeleton for game type quiz.game1_4_6, the key QuizGame1_4_6Game
 * returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game1_4_6";

    public AssetInfo() {
        JadeAssetInfo[] data = {
                new JadeAssetInfo("question", "SPINE", "question.skel3","600c", "400c")
        };
        this.data = data;
    }
}
