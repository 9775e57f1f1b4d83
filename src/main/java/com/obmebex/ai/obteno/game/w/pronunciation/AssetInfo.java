/*
 * Declares every image and Spine skeleton the pronunciation lesson loads, each under a key that
 * other classes look up; the world later fetches "scene" as an entity and "scene_bg" as a texture
 * region for its "bg" slot.
 */
package com.obmebex.ai.obteno.game.w.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * WPronunciationGame.getGameName returns this value, so it names the game as well as this
     * asset set.
     */
    public static String TYPE = "w.pronunciation";

    public AssetInfo() {
        // The background image leaves the two trailing arguments empty, while every SPINE entry
        // passes the same two values.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("word_teach", "SPINE", "word_teach.skel3", "600c", "400c"),
                new JadeAssetInfo("hand", "SPINE", "hand.skel3", "600c", "400c"),
                new JadeAssetInfo("benny", "SPINE", "benny.skel3", "600c", "400c"),
                new JadeAssetInfo("graffiti", "SPINE", "graffiti.skel3", "600c", "400c"),
                new JadeAssetInfo("actor3", "SPINE", "actor3.skel3", "600c", "400c"),
                new JadeAssetInfo("actor2", "SPINE", "actor2.skel3", "600c", "400c"),
                new JadeAssetInfo("actor1", "SPINE", "actor1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor4", "SPINE", "actor4.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
