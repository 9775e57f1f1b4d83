/*
 * Declares the question spine skeleton this quiz loads and the TYPE string its game reports as its
 * name.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    {
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
        };
    }
    
    public static String TYPE = "quiz.game4_13_1";
}
