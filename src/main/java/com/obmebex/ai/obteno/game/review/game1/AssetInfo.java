/*
 * Lists the six base assets of review game 1: one image and five Spine skeletons, all placed at
 * "600c", "400c".
 */
package com.obmebex.ai.obteno.game.review.game1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame1Game.getAssetType returns this string, and AssetInfoA declares the same value.
     */
    public static String TYPE = "review.game1";

    public AssetInfo() {
        // The "question" path keeps a {0} slot, while AssetInfoA registers the same key with a
        // concrete question_a file.
        data = new JadeAssetInfo[] {
                // 综合回顾游戏-游戏1
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("magician", "SPINE", "magician.skel3", "600c", "400c"),
                new JadeAssetInfo("hat", "SPINE", "hat.skel3", "600c", "400c"),
                new JadeAssetInfo("question", "SPINE", "question_{0}.skel3", "600c", "400c"),
                new JadeAssetInfo("select", "SPINE", "select.skel3", "600c", "400c"),
        };
    }
}
