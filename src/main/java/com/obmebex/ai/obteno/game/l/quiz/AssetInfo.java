package com.obmebex.ai.obteno.game.l.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset info for the letter L quiz; it lists no nested asset entries.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Type key for this quiz. LQuizGame.getAssetType() returns it, so both resolve to the same "l.quiz"
     * resources.
     */
    public static String TYPE = "l.quiz";

    public AssetInfo() {
        // An empty array rather than null, so code reading the entries sees zero items.
        data = new JadeAssetInfo[] {
        };
    }

}
