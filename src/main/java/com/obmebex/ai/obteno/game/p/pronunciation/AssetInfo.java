/*
 * Lists the assets of the pronunciation game: one background image and a set of Spine skeletons,
 * each given as an id, a type tag, a file name and two more strings. The base class receives them
 * through the inherited data array.
 */
package com.obmebex.ai.obteno.game.p.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    // 游戏类型
    public static String TYPE = "p.pronunciation";

    public AssetInfo() {
        // The first argument of each entry is the key other code looks it up by.
        // PPronunciationWorld fetches "scene" and "scene_bg" by these ids, so renaming either
        // entry here needs the same change there.
        data = new JadeAssetInfo[]{
                // 场景背景。
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),

                /*--------- Spine Animations ---------*/
                // 场景
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                // 词条教学
                new JadeAssetInfo("word_teach", "SPINE", "word_teach.skel3", "600c", "400c"),
                // 手指
                new JadeAssetInfo("hand", "SPINE", "hand.skel3", "600c", "400c"),
                // 角色模型
                new JadeAssetInfo("benny", "SPINE", "benny.skel3", "600c", "400c"),
                new JadeAssetInfo("graffiti", "SPINE", "graffiti.skel3", "600c", "400c"),
                new JadeAssetInfo("actor3", "SPINE", "actor3.skel3", "600c", "400c"),
                new JadeAssetInfo("actor2", "SPINE", "actor2.skel3", "600c", "400c"),
                new JadeAssetInfo("actor1", "SPINE", "actor1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor4", "SPINE", "actor4.skel3", "600c", "400c"),
                // 声音联动
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
