/*
 * Declares this quiz's asset type key and registers one Spine question skeleton entry for it.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "quiz.game1_5_4";
    public AssetInfo(){
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3","600c","400c"),
        };

    }
}
