/*
 * Declares the asset table for this pronunciation game. An instance initializer fills the
 * inherited data array with twelve entries, each keyed by a name: one IMAGE and eleven SPINE
 * skeletons.
 */
package com.obmebex.ai.obteno.game.d.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * DPronunciationGame.getAssetType() returns this value, so changing it changes the game's type key.
     * It is not final and can be reassigned at runtime.
     */
    public static String TYPE = "d.pronunciation";

    {
        // The IMAGE entry, scene_bg, leaves its last two fields empty, and
        // DPronunciationWorld.onPrepare fetches it by that key as a texture region. Each SPINE
        // entry passes the same "600c" and "400c" pair.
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
