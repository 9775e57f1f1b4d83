/*
 * Declares the five Spine skeletons this scene uses by filling the inherited data array, and
 * exposes TYPE, which the scene's game returns as its name.
 */
package com.obmebex.ai.obteno.game.i.chapter3finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Matches the last two segments of this package name; IChapter3finishGame.getGameName() returns it.
     */
    public static String TYPE = "i.chapter3finish";

    {
        // Runs on each construction after the superclass constructor, replacing the inherited
        // array with these entries.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
