/*
 * Declares the asset table for the U pronunciation game: one background image and a set of Spine
 * skeletons for the scene, teaching word, hand, characters, graffiti and audio. The constructor
 * fills the inherited data array, and the world code asks for "scene" and "scene_bg" by these same
 * names.
 */
package com.obmebex.ai.obteno.game.u.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * UPronunciationGame.getAssetType() returns this value, so changing it changes the type the game
     * reports.
     */
    public static String TYPE = "u.pronunciation";

    /**
     * 资源数据
     */
    public AssetInfo () {
        // The first field of each entry is its lookup key, so renaming "scene" or "scene_bg" here
        // needs the matching string in UPronunciationWorld.onPrepare changed too. The image entry
        // leaves the last two fields empty, while every Spine entry uses the same pair.
        data = new JadeAssetInfo[] {

            new JadeAssetInfo("scene_bg",           "IMAGE",       "scene_bg.jpg",       "",       ""),
            new JadeAssetInfo("scene",              "SPINE",       "scene.skel3",        "600c",   "400c"),

            new JadeAssetInfo("word_teach",         "SPINE",       "word_teach.skel3",   "600c",   "400c"),

            new JadeAssetInfo("hand",               "SPINE",       "hand.skel3",         "600c",   "400c"),

            new JadeAssetInfo("benny",               "SPINE",       "benny.skel3",        "600c",   "400c"),
            new JadeAssetInfo("graffiti",           "SPINE",       "graffiti.skel3",     "600c",   "400c"),

            new JadeAssetInfo("actor3",             "SPINE",       "actor3.skel3",       "600c",   "400c"),

            new JadeAssetInfo("actor2",             "SPINE",       "actor2.skel3",         "600c",   "400c"),

            new JadeAssetInfo("actor1",             "SPINE",       "actor1.skel3",         "600c",   "400c"),

            new JadeAssetInfo("actor4",             "SPINE",      "actor4.skel3",         "600c",   "400c"),

            new JadeAssetInfo("audio",                  "SPINE",      "audio.skel3",         "600c",   "400c")

        };
    }

}
