/*
 * Lists the assets the game200 review game loads: one background image and eight SPINE skeletons,
 * set into the inherited data array on construction.
 */
package com.obmebex.ai.obteno.game.review.game200;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame200Game.getGameName as the game's name.
     */
    public static String TYPE = "review.game200";

    public AssetInfo() {
        super();
        // Only 4_card and 9_card leave the last two fields empty. Every other SPINE entry gives
        // 600c and 400c.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_4_card", "SPINE", "cutscene_4_card.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("4_card", "SPINE", "4_card.skel3", "", ""),
                new JadeAssetInfo("9_card", "SPINE", "9_card.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
