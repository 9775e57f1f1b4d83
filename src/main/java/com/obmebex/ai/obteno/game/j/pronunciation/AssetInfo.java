/*
 * Lists the assets this pronunciation game loads, and names the set with TYPE, which
 * JPronunciationGame.getAssetType returns. The list is one background image followed by Spine
 * skeletons, each given the same two placement strings.
 */
package com.obmebex.ai.obteno.game.j.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "j.pronunciation";

    public AssetInfo() {
        // JPronunciationWorld.onPrepare fetches the "scene" entity and reads "scene_bg" as a
        // texture region, so renaming either key here breaks that method.
        data = new JadeAssetInfo[] { 
            // 背景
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
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
