/*
 * Lists the room-shop dialog's assets: the Spine scene, fourteen furniture images keyed
 * room1_<n>_<name>, and the furniture Spine that every shop tab is built from. The image keys must
 * match the lookup in UiDialogRoomshopWorld.FurnitureTab, which prepends "room1_" to a furniture
 * id. For example, an id of "3_rug" loads room1_3_rug. TYPE doubles as the game name returned by
 * UiDialogRoomshopGame.
 */
package com.obmebex.ai.obteno.game.ui.dialog.roomshop;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "ui.dialog.roomshop";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("room1_1_plant", "IMAGE", "", "", ""),
                new JadeAssetInfo("room1_2_curtain", "IMAGE", "", "", ""),
                new JadeAssetInfo("room1_3_rug", "IMAGE", "", "", ""),
                new JadeAssetInfo("room1_4_fireplace", "IMAGE", "", "", ""),
                new JadeAssetInfo("room1_5_fishtank", "IMAGE", "", "", ""),
                new JadeAssetInfo("room1_6_table", "IMAGE", "", "", ""),
                new JadeAssetInfo("room1_7_picture", "IMAGE", "", "", ""),
                new JadeAssetInfo("room1_8_nightstand", "IMAGE", "", "", ""),
                new JadeAssetInfo("room1_9_bed", "IMAGE", "", "", ""),
                new JadeAssetInfo("room1_10_floor_lamp", "IMAGE", "", "", ""),
                new JadeAssetInfo("room1_11_bear", "IMAGE", "", "", ""),
                new JadeAssetInfo("room1_12_vase", "IMAGE", "", "", ""),
                new JadeAssetInfo("room1_13_sofa", "IMAGE", "", "", ""),
                new JadeAssetInfo("room1_14_chanderlier", "IMAGE", "", "", ""),


                new JadeAssetInfo("furniture", "SPINE", "furniture.skel3", "", ""),
        };
    }
}
