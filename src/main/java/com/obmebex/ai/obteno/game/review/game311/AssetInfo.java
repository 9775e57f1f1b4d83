/*
 * Asset table for the review.game311 game: the constructor fills the inherited data array, and
 * TYPE supplies the game's name.
 */
package com.obmebex.ai.obteno.game.review.game311;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame311Game.getGameName returns this value. It is public, static and not final, so
     * reassigning it changes the reported name.
     */
    public static String TYPE = "review.game311";

    public AssetInfo() {
        // Entries give a key, a kind (IMAGE or SPINE), a file, and two extra strings. Both bg and
        // card leave the extra strings empty. The other five SPINE entries all use "600c" and
        // "400c".
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_card", "SPINE", "cutscene_card.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("card", "SPINE", "card.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
