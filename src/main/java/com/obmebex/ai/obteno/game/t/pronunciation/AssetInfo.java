/*
 * Declares the asset list of the T pronunciation lesson: one background image and ten Spine
 * skeletons, each given as name, type, file, width and height, under the type key that
 * TPronunciationGame returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.t.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 *
 * 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Type key returned by TPronunciationGame.getAssetType; it is a mutable static, so any
     * reassignment changes what the game reports.
     */
    public static String TYPE = "t.pronunciation";

    /**
     * Entry names are the keys other code looks up: the world fetches scene_bg as a texture region
     * and scene as an entity by these names.
     */
    public AssetInfo() {
        // Values: NAME[, TYPE[, URL[, WIDTH[, HEIGHT]]]]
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
