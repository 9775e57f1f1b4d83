/*
 * Declares the asset list for the y.pronunciation game: one image and ten Spine skeletons, each
 * registered under a key that other code looks up by name.
 */
package com.obmebex.ai.obteno.game.y.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Type key for this game, returned by YPronunciationGame.getAssetType().
     */
    public static String TYPE = "y.pronunciation";
    
    public AssetInfo(){
        // YPronunciationWorld.onPrepare fetches the "scene" entity and the "scene_bg" texture
        // region by these keys, so renaming either entry breaks that lookup.
        data = new JadeAssetInfo[]{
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
