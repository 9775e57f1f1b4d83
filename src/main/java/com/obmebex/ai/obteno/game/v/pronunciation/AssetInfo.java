/*
 * Declares the asset manifest for the v pronunciation game: one background image and ten Spine
 * skeletons. Each is keyed by a name that world code looks up, such as "scene" and "scene_bg".
 */
package com.obmebex.ai.obteno.game.v.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "v.pronunciation";

    public AssetInfo() {
        // Each entry gives a lookup name, a loader kind, a file name and two more fields. The
        // image entry leaves those two empty, while every Spine entry uses the same pair.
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
