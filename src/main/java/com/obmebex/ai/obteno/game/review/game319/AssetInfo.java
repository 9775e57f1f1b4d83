/*
 * Declares the asset table for the review.game319 game: one background image and six SPINE
 * entries, each giving a key, a type, a file name and two placement values.
 */
package com.obmebex.ai.obteno.game.review.game319;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned as the game name by ReviewGame319Game.getGameName.
     */
    public static String TYPE = "review.game319";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_cards", "SPINE", "cutscene_cards.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("card", "SPINE", "card.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
