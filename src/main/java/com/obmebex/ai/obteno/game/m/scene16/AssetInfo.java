/*
 * Declares the resource list for this scene: one background image and fifteen Spine skeleton
 * files, each keyed by a short name. MScene16Game returns TYPE as its asset type, which ties the
 * game to this list.
 */
package com.obmebex.ai.obteno.game.m.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Each entry holds a key, a kind, a file name and two more strings. Most Spine entries pass "600c"
 * and "400c", while bg, vfx_scorestar and vfx_word leave both empty.
 */
public class AssetInfo extends JadeAssetInfo {
    // 类型
    public static String TYPE = "m.scene16";

    /**
     * 构建资源信息
     */
    public AssetInfo() {
        // The parent constructor runs first, so the array assigned below replaces whatever value
        // data held after it.
        super();

        //@formatter:off
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("marmot", "SPINE", "marmot.skel3", "600c", "400c"),
            new JadeAssetInfo("marmot2", "SPINE", "marmot2.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_16.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("vfx_scorestar", "SPINE", "vfx_scorestar.skel3", "", ""),
            new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
        //@formatter:on
    }
}
