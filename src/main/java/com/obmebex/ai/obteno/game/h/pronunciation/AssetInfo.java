/*
 * Declares the asset table for the h.pronunciation game, made of one background image and eleven
 * Spine skeletons, each keyed by the name passed first. HPronunciationWorld fetches the "scene"
 * entity and puts the "scene_bg" texture into its "bg" region, so those two keys must stay in step
 * with that class.
 */
package com.obmebex.ai.obteno.game.h.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * The game's getAssetType() returns this value, so it ties the asset table to the game.
     */
    public static String TYPE = "h.pronunciation";

    public AssetInfo() {
        // Fills the inherited data array; every SPINE entry passes the same "600c" and "400c"
        // pair, while the single IMAGE entry leaves both of those slots empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("word_teach", "SPINE", "word_teach.skel3", "600c", "400c"),
                new JadeAssetInfo("practice", "SPINE", "practice.skel3", "600c", "400c"),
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
