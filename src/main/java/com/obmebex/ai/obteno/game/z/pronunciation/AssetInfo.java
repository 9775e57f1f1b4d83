/*
 * Lists every asset of the "z.pronunciation" type by filling the inherited data array in the
 * constructor: one background image and ten Spine skeletons, the last of which is named "audio".
 * ZPronunciationGame reports TYPE as its asset type. ZPronunciationWorld fetches "scene" and
 * "scene_bg" by the names given here, so renaming an entry breaks those lookups.
 */
package com.obmebex.ai.obteno.game.z.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    // 资源类型
    public static String TYPE = "z.pronunciation";

    // 各个资源包的内容
    public AssetInfo() {
        super();

        // Each entry gives a name, a kind, a file name and two more strings. The image leaves the
        // last two empty, while every Spine entry passes "600c" and "400c", including the "audio"
        // entry.
        this.data = new JadeAssetInfo[] {

                // 背景图
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                // 人物及动画
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("word_teach", "SPINE", "word_teach.skel3", "600c", "400c"),
                new JadeAssetInfo("hand", "SPINE", "hand.skel3", "600c", "400c"),
                new JadeAssetInfo("benny", "SPINE", "benny.skel3", "600c", "400c"),
                new JadeAssetInfo("graffiti", "SPINE", "graffiti.skel3", "600c", "400c"),
                new JadeAssetInfo("actor3", "SPINE", "actor3.skel3", "600c", "400c"),
                new JadeAssetInfo("actor2", "SPINE", "actor2.skel3", "600c", "400c"),
                new JadeAssetInfo("actor1", "SPINE", "actor1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor4", "SPINE", "actor4.skel3", "600c", "400c"),

                // 音频
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
