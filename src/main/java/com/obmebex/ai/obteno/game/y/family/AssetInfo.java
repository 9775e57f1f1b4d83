/*
 * Declares the y.family asset type key and lists the background image and Spine skeletons this
 * game loads.
 */
package com.obmebex.ai.obteno.game.y.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "y.family";

    public AssetInfo() {
        super();

        // One IMAGE background and ten SPINE skeletons. The scene, both cutscene, yy, score and
        // audio skeletons share the values 600c and 400c in the last two strings, while the rest
        // leave them empty.
        data = new JadeAssetInfo[]{
                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                // 场景
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_box", "SPINE", "cutscene_box.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("box_normal", "SPINE", "box_normal.skel3", "", ""),
                new JadeAssetInfo("box_enlarged", "SPINE", "box_enlarged.skel3", "", ""),
                // 得分
                new JadeAssetInfo("score", "SPINE", "score.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_out", "SPINE", "vfx_out.skel3", "", ""),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
