package com.obmebex.ai.obteno.game.j.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Type descriptor for the j quiz; JQuizGame.getAssetType() returns its TYPE.
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "j.quiz";

    {
        // Empty array, so this type declares no asset entries of its own.
        data = new JadeAssetInfo[] {

        };
    }
}
