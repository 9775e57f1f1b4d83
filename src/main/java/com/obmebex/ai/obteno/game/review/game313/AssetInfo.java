/*
 * Lists the Spine skeleton assets this game loads as id, type and file entries. The constructor
 * fills the data array, and the TYPE string below is the name the game object reports.
 */
package com.obmebex.ai.obteno.game.review.game313;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * getGameName() in ReviewGame313Game returns this. It is not final, so assigning it changes the
     * type the game reports.
     */
    public static String TYPE = "review.game313";

    public AssetInfo() {
        // Every entry is of type SPINE, and its file is the id with .skel3 appended. The six actor
        // entries leave the last two fields empty, while the scene, cutscene, bubble, cover and
        // audio entries give 600c and 400c.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("actor_squirrel", "SPINE", "actor_squirrel.skel3", "", ""),
            new JadeAssetInfo("actor_mouse", "SPINE", "actor_mouse.skel3", "", ""),
            new JadeAssetInfo("actor_horse", "SPINE", "actor_horse.skel3", "", ""),
            new JadeAssetInfo("actor_fox", "SPINE", "actor_fox.skel3", "", ""),
            new JadeAssetInfo("actor_cat", "SPINE", "actor_cat.skel3", "", ""),
            new JadeAssetInfo("actor_bear", "SPINE", "actor_bear.skel3", "", ""),
            new JadeAssetInfo("cutscene_game", "SPINE", "cutscene_game.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
