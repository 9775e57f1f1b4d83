/*
 * Declares the pronunciation game's asset table: one background image and ten Spine skeletons,
 * each under a key that other code looks up, such as the scene and scene_bg entries that
 * QPronunciationWorld fetches in onPrepare.
 */
package com.obmebex.ai.obteno.game.q.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Game name key; QPronunciationGame.getGameName returns whatever this holds at call time.
     */
    public static String TYPE = "q.pronunciation";

    public AssetInfo() {
        // Renaming scene or scene_bg breaks the lookups in QPronunciationWorld.onPrepare.
        data = new JadeAssetInfo[] {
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
