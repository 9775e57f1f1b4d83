/*
 * Declares the asset table for this room game. Each entry gives an id, a type (IMAGE or SPINE), a
 * file name and two further strings that the Jade base class interprets. The game reads TYPE back
 * as its name.
 */
package com.obmebex.ai.obteno.game.room.game1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * RoomGame1Game.getGameName returns this value, so changing it renames the game.
     */
    public static String TYPE = "room.game1";

    public AssetInfo() {
        // The ids here are the keys that RoomGame1World passes to asset.getSpine3, such as
        // "tree_medal", "gift_medal" and "scene_0".
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("btn_home", "IMAGE", "btn_home.png", "", ""),
            new JadeAssetInfo("btn_shop", "IMAGE", "btn_shop.png", "", ""),

            new JadeAssetInfo("tree_medal", "SPINE", "tree_medal.skel3", "", ""),
            new JadeAssetInfo("gift_medal", "SPINE", "gift_medal.skel3", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
            new JadeAssetInfo("buy_buttons", "SPINE", "buy_buttons.skel3", "", ""),

            new JadeAssetInfo("scene_0", "SPINE", "scene_0.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
