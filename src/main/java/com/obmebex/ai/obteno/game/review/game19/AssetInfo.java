/*
 * Registers this game's graphics in the jade asset table: a static key naming the game, and a
 * constructor that fills the inherited data array with one image and a set of skeleton entries.
 */
package com.obmebex.ai.obteno.game.review.game19;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * Public, static and not final, and ReviewGame19Game.getGameName returns it, so reassigning it
     * changes the name that game reports.
     */
    public static String TYPE = "review.game19";

    public AssetInfo() {
        super();

        // Each entry gives a key, a kind, a file name and two further strings; some of the
        // skeletons leave those last two strings empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_card", "SPINE", "scene_1_card.skel3", "", ""),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3_actor", "SPINE", "scene_3_actor.skel3", "", ""),
                new JadeAssetInfo("scene_3_block", "SPINE", "scene_3_block.skel3", "", ""),
                new JadeAssetInfo("scene_3_end", "SPINE", "scene_3_end.skel3", "", ""),
                new JadeAssetInfo("scene_3_start", "SPINE", "scene_3_start.skel3", "", ""),

                // audio
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
