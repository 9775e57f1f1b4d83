/*
 * Lists the assets of the K pronunciation lesson as JadeAssetInfo records: one IMAGE entry for the
 * background and eleven SPINE skeletons, each with a lookup name, a type, a file name and two more
 * strings. KPronunciationWorld asks for two of these names, "scene" and "scene_bg", so renaming
 * either entry must be matched there.
 */
package com.obmebex.ai.obteno.game.k.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * TYPE is the key KPronunciationGame.getAssetType() returns; it is static but not final, so
     * reassigning it changes that key for the whole game.
     */
    public static String TYPE = "k.pronunciation";

    public AssetInfo() {
        // Replaces the inherited data array with this table; the IMAGE entry leaves its last two
        // strings empty, while every SPINE entry passes the same pair.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg","",""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3","600c","400c"),
                new JadeAssetInfo("word_teach", "SPINE", "word_teach.skel3","600c","400c"),
                new JadeAssetInfo("practice", "SPINE", "practice.skel3","600c","400c"),
                new JadeAssetInfo("hand", "SPINE", "hand.skel3","600c","400c"),
                new JadeAssetInfo("benny", "SPINE", "benny.skel3","600c","400c"),
                new JadeAssetInfo("graffiti", "SPINE", "graffiti.skel3","600c","400c"),
                new JadeAssetInfo("actor3", "SPINE", "actor3.skel3","600c","400c"),
                new JadeAssetInfo("actor2", "SPINE", "actor2.skel3","600c","400c"),
                new JadeAssetInfo("actor1", "SPINE", "actor1.skel3","600c","400c"),
                new JadeAssetInfo("actor4", "SPINE", "actor4.skel3","600c","400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c","400c"),
        };
    }

}
