/*
 * Lists the image and Spine assets for this game as JadeAssetInfo records and publishes a type
 * string. The constructor fills the inherited data array once per instance, and
 * ReviewGame107Game.getGameName returns TYPE as the game's name.
 */
package com.obmebex.ai.obteno.game.review.game107;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public, static and not final, so any assignment changes what getGameName returns from then
     * on.
     */
    public static String TYPE = "review.game107";

    public AssetInfo() {
        // Fourteen entries: six IMAGE files whose two trailing strings are empty, and eight SPINE
        // .skel3 files that all pass the same two trailing values.
        data = new JadeAssetInfo[]{

                // 图片
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("block_hint", "IMAGE", "block_hint.png", "", ""),
                new JadeAssetInfo("block_wrong", "IMAGE", "block_wrong.png", "", ""),
                new JadeAssetInfo("board_screen", "IMAGE", "board_screen.jpg", "", ""),
                new JadeAssetInfo("desk", "IMAGE", "desk.jpg", "", ""),

                // 动画
                new JadeAssetInfo("scene_1_bg", "SPINE", "scene_1_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("ui_mode", "SPINE", "ui_mode.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
