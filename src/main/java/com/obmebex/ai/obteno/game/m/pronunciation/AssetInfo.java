/*
 * Lists the image and Spine resources that the "m.pronunciation" activity loads, each as a name, a
 * kind, a file and two further values. MPronunciationGame reports TYPE as its asset type, and
 * MPronunciationWorld looks up the "scene" entity and the "scene_bg" texture by the names given
 * here.
 */
package com.obmebex.ai.obteno.game.m.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 单词：Mountain
 * 活动：发音
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by MPronunciationGame.getAssetType, so changing this value changes which asset
     * group that game names.
     */
    public static String TYPE = "m.pronunciation";

    public AssetInfo() {
        // Every Spine entry carries the same "600c" and "400c" pair, while the single image entry
        // leaves both values empty.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""), // 背景图片

                // Spine动画
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),                // 场景
                new JadeAssetInfo("word_teach", "SPINE", "word_teach.skel3", "600c", "400c"),       // 单词教学
                new JadeAssetInfo("practice", "SPINE", "practice.skel3", "600c", "400c"),           // 练习
                new JadeAssetInfo("hand", "SPINE", "hand.skel3", "600c", "400c"),           // 手
                new JadeAssetInfo("benny", "SPINE", "benny.skel3", "600c", "400c"),         // benny
                new JadeAssetInfo("graffiti", "SPINE", "graffiti.skel3", "600c", "400c"),     // 涂鸦

                new JadeAssetInfo("actor3", "SPINE", "actor3.skel3", "600c", "400c"), // 角色
                new JadeAssetInfo("actor2", "SPINE", "actor2.skel3", "600c", "400c"), // 角色
                new JadeAssetInfo("actor1", "SPINE", "actor1.skel3", "600c", "400c"), // 角色
                new JadeAssetInfo("actor4", "SPINE", "actor4.skel3", "600c", "400c"), // 角色

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),     // audio
        };
    }
}
