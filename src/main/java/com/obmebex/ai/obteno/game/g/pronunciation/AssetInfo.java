package com.obmebex.ai.obteno.game.g.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Resolves to "g.pronunciation" and is what GPronunciationGame.getGameName returns. It is not
     * final, so reassigning it changes the game type.
     */
    public static String TYPE = "g." + "pronunciation";

    {
        // The keys "scene" and "scene_bg" are looked up by name in GPronunciationWorld.onPrepare,
        // so renaming them breaks that lookup.
        data = new JadeAssetInfo[] {
            // 背景图
            new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),



            // 场景
            new JadeAssetInfo("scene", "SPINE","scene.skel3", "600c","400c"),

            new JadeAssetInfo("word_teach", "SPINE","word_teach.skel3", "600c","400c"), // 单词教学
            new JadeAssetInfo("practice", "SPINE", "practice.skel3", "600c", "400c"), // 练习
            new JadeAssetInfo("hand", "SPINE", "hand.skel3", "600c", "400c"), // 手
            new JadeAssetInfo("benny", "SPINE", "benny.skel3", "600c", "400c"), // benny动画
            new JadeAssetInfo("graffiti", "SPINE", "graffiti.skel3", "600c", "400c"), // 涂鸦
            new JadeAssetInfo("actor3", "SPINE", "actor3.skel3", "600c", "400c"), // 演员3
            new JadeAssetInfo("actor2", "SPINE", "actor2.skel3", "600c", "400c"), // 演员2
            new JadeAssetInfo("actor1", "SPINE", "actor1.skel3", "600c", "400c"), // 演员1
            new JadeAssetInfo("actor4", "SPINE", "actor4.skel3", "600c", "400c"), // 演员4
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), // 音频

        };
    }

}
