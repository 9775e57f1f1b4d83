/*
 * Lists the fixed asset table for the chapterbreak scene: three images (one particle, two
 * backgrounds) and eight Spine skeletons. Each entry gives key, type and file name plus two extra
 * fields, which are "600c" and "400c" for most skeletons and empty for the images and the box.
 * BaseChapterbreakAsset clones these entries and rewrites their Path before registering them.
 */
package com.obmebex.ai.obteno.game.base.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "base.chapterbreak";


    public AssetInfo() {

        // Each new AssetInfo builds a fresh array, so callers that create an instance per call
        // work on entries not shared with earlier calls.
        data = new JadeAssetInfo[] {

                // 粒子图
                new JadeAssetInfo("particle_star", "IMAGE", "particle_star.png", "", ""),

                // 场景
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),


                // -----------------------------------------------------------------
                // 动画
                // -----------------------------------------------------------------

                // 场景动画
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_fg", "SPINE", "scene_2_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_hands", "SPINE", "scene_2_hands.skel3", "600c", "400c"),

                new JadeAssetInfo("box", "SPINE", "box.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
