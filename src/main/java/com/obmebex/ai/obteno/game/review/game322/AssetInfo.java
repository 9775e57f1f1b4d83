/*
 * Lists the six spine assets used by game322 and holds the type string that names the game.
 */
package com.obmebex.ai.obteno.game.review.game322;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Game322 素材信息
 */
public class AssetInfo extends JadeAssetInfo {
    {
        // Only bubble leaves both size fields empty; the other five entries all use 600c and 400c.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "", ""),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

    /**
     * ReviewGame322Game.getGameName returns this value as the game's name.
     */
    public static String TYPE = "review.game322";
}
