/*
 * Declares the resource manifest for the R pronunciation game. The constructor fills the inherited
 * data array with one background image and ten Spine skeletons. TYPE is the key that
 * RPronunciationGame reports as its asset type.
 */
package com.obmebex.ai.obteno.game.r.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源包信息
 */
public class AssetInfo extends JadeAssetInfo {

    /** 地图类型 */
    public static String TYPE = "r.pronunciation";

    public AssetInfo() {
        // Other code looks entries up by these ids: RPronunciationWorld fetches the "scene" entity
        // and the "scene_bg" texture region by name, so renaming either id breaks those lookups.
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
