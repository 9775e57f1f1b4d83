package com.obmebex.ai.obteno.game.a.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * AQuizGame.getGameName reads this on each call, and it is not final, so reassigning it
     * changes that result.
     */
    public static String TYPE = "a.quiz";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("cutscene_tutorial", "SPINE", "cutscene_tutorial.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
