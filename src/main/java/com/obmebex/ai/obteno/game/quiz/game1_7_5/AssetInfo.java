package com.obmebex.ai.obteno.game.quiz.game1_7_5;

import com.obmebex.gdx.jade.JadeAssetInfo;

import java.util.ArrayList;
import java.util.List;

public class AssetInfo extends JadeAssetInfo{

    /**
     * Returned by QuizGame1_7_5Game.getAssetType(), so this value is the game's type key.
     */
    public static String TYPE = "quiz.game1_7_5";

    public AssetInfo(){
        List<JadeAssetInfo> infos = new ArrayList<>();
        infos.add(new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"));

        data = infos.toArray(new JadeAssetInfo[infos.size()]);
    }

}
