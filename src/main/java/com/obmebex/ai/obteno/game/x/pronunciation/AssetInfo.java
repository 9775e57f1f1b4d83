/*
 * Declares the assets that the X pronunciation lesson loads, as one JadeAssetInfo per entry in the
 * data array built by the constructor. The array holds eleven entries: one IMAGE and ten SPINE
 * files.
 */
package com.obmebex.ai.obteno.game.x.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * XPronunciationGame.getGameName returns this value.
     */
    public static String TYPE = "x.pronunciation";

    public AssetInfo() {
        super();

        // Each SPINE entry passes "600c" and "400c", while the IMAGE entry passes empty strings in
        // those places. XPronunciationWorld.onPrepare asks for the ids "scene" and "scene_bg" by
        // name, so renaming either entry here leaves that lookup without a match.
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
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };

    }

}
