/*
 * Registers the images and Spine skeletons for the third room game in the inherited data array,
 * set in the constructor.
 */
package com.obmebex.ai.obteno.game.room.game3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * RoomGame3Game.getGameName returns this value, so the game's name is the same key as this
     * table.
     */
    public static String TYPE = "room.game3";
    public AssetInfo() {
        // Unlike the second room game, this table has no scene background image and uses scenes 8,
        // 10, 11 and 12.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("btn_home", "IMAGE", "btn_home.png", "", ""),
                new JadeAssetInfo("btn_shop", "IMAGE", "btn_shop.png", "", ""),
                new JadeAssetInfo("scene_8", "SPINE", "scene_8.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_10", "SPINE", "scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_11", "SPINE", "scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_12", "SPINE", "scene_12.skel3", "600c", "400c"),
                new JadeAssetInfo("buy_buttons", "SPINE", "buy_buttons.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
