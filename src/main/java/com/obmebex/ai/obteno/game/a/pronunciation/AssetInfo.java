/*
 * Declares what this game loads in the inherited data array: one IMAGE, 'scene_bg', and eleven
 * SPINE skeletons from .skel3 files, each under the key that other code asks for by name.
 */
package com.obmebex.ai.obteno.game.a.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * getAssetType() returns this key. It is not final, so reassigning it changes the game's type too.
     */
    public static String TYPE = "a.pronunciation";

    public AssetInfo() {
        super();

        // Keys must match the lookups elsewhere; for example, APronunciationWorld fetches the
        // 'scene' entity and the 'scene_bg' texture by these strings. Only the IMAGE entry leaves
        // its last two fields empty, and every SPINE entry uses '600c' and '400c'.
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
