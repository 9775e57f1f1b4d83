/*
 * Registers the images and Spine skeletons for the second room game in the inherited data array,
 * filled in the constructor.
 */
package com.obmebex.ai.obteno.game.room.game2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * RoomGame2Game.getGameName returns this value, so the game's name and this asset table share
     * one key.
     */
    public static String TYPE = "room.game2";
    public AssetInfo() {
        // The ids scene_5, scene_13 and scene_5_bg are the same strings RoomGame2World looks up;
        // IMAGE entries give only a file, and buy_buttons is the one SPINE entry without the 600c
        // and 400c values.
        this.data = new JadeAssetInfo[] {

                new JadeAssetInfo("scene_5_bg", "IMAGE", "scene_5_bg.png", "", ""),
                new JadeAssetInfo("btn_home", "IMAGE", "btn_home.png", "", ""),
                new JadeAssetInfo("btn_shop", "IMAGE", "btn_shop.png", "", ""),
                new JadeAssetInfo("scene_5", "SPINE", "scene_5.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_6", "SPINE", "scene_6.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_7", "SPINE", "scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_13", "SPINE", "scene_13.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_9", "SPINE", "scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("buy_buttons", "SPINE", "buy_buttons.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
