/*
 * Lists the assets the c.pronunciation game loads: one background image and eleven Spine
 * skeletons. Each entry has a key, a type, a file name and two more string fields. The world looks
 * up the same key strings at runtime: "scene_bg" as a texture region and "scene" as an entity. A
 * renamed key here therefore needs the matching lookup changed too. TYPE is the name
 * CPronunciationGame reports.
 */
package com.obmebex.ai.obteno.game.c.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * CPronunciationGame.getGameName() returns this value. The field is not final, so reassigning
     * it changes what the game reports as its type.
     */
    public static String TYPE = "c.pronunciation";

    public AssetInfo() {
        // The array replaces the inherited data field for each new AssetInfo. The image entry
        // leaves both trailing fields empty, while every Spine entry passes "600c" and "400c".
        this.data = new JadeAssetInfo[]{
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
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}
