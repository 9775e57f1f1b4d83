/*
 * Lists the image and Spine assets for review game 185 and exposes the type string used to
 * identify this game's asset set. Each entry gives an asset key, a kind of IMAGE or SPINE, and a
 * file name, with two trailing fields that some Spine entries fill.
 */
package com.obmebex.ai.obteno.game.review.game185;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame185Game.getAssetType returns this value, so changing it changes the asset type the
     * game reports.
     */
    public static String TYPE = "review.game185";

    public AssetInfo () {
        // Images use .jpg or .png files and Spine entries use .skel3 files. Every image leaves
        // both trailing fields empty. All Spine entries but scene_loop and vfx_word set them to
        // 600c and 400c.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_ground", "IMAGE", "bg_ground.jpg", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("block_1", "IMAGE", "block_1.png", "", ""),
                new JadeAssetInfo("block_2", "IMAGE", "block_2.png", "", ""),
                new JadeAssetInfo("house_door", "IMAGE", "house_door.png", "", ""),
                new JadeAssetInfo("house_item_1", "IMAGE", "house_item_1.png", "", ""),
                new JadeAssetInfo("house_item_2", "IMAGE", "house_item_2.png", "", ""),
                new JadeAssetInfo("house_item_3", "IMAGE", "house_item_3.png", "", ""),
                new JadeAssetInfo("house_item_4", "IMAGE", "house_item_4.png", "", ""),
                new JadeAssetInfo("house_lamp_left", "IMAGE", "house_lamp_left.png", "", ""),
                new JadeAssetInfo("house_lamp_right", "IMAGE", "house_lamp_right.png", "", ""),
                new JadeAssetInfo("scene_loop_bg", "IMAGE", "scene_loop_bg.png", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_loop", "SPINE", "scene_loop.skel3", "", ""),
                new JadeAssetInfo("cutscene_house", "SPINE", "cutscene_house.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_word", "SPINE", "cutscene_vfx_word.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
                new JadeAssetInfo("number_board", "SPINE", "number_board.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
