/*
 * Asset table for scene 30: a background image, the scene animation, cutscene and feedback
 * animations, one animation per puzzle and an audio animation, each keyed by name.
 */
package com.obmebex.ai.obteno.game.x.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * XScene30Game in this package returns this string from getAssetType(), so the game and this asset
     * table report the same type.
     */
    public static String TYPE = "x.scene30";

    /**
     * Fills the inherited data array on each construction; the entries from vfx_clear down leave
     * the last two fields empty, while the scene, cutscene and audio entries give 600c and 400c.
     */
    public AssetInfo () {
        // The puzzle animations are listed from puzzle_6 down to puzzle_1.
        data = new JadeAssetInfo[] {
                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // 场景动画
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                // 游戏组件
                new JadeAssetInfo("cutscene_vfx_clear", "SPINE", "cutscene_vfx_clear.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("well_done", "SPINE", "well_done.skel3", "600c", "400c"),

                new JadeAssetInfo("vfx_clear", "SPINE", "vfx_clear.skel3", "", ""),
               //每个puzzle的动画
                new JadeAssetInfo("puzzle_6", "SPINE", "puzzle_6.skel3", "", ""),
                new JadeAssetInfo("puzzle_5", "SPINE", "puzzle_5.skel3", "", ""),
                new JadeAssetInfo("puzzle_4", "SPINE", "puzzle_4.skel3", "", ""),
                new JadeAssetInfo("puzzle_3", "SPINE", "puzzle_3.skel3", "", ""),
                new JadeAssetInfo("puzzle_2", "SPINE", "puzzle_2.skel3", "", ""),
                new JadeAssetInfo("puzzle_1", "SPINE", "puzzle_1.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
