/*
 * Lists the assets that scene y.scene2 loads: two JPEG images, used as textures for spine regions,
 * and seven spine skeletons. Each entry gives an id, a type, a file name and two further values.
 * Those values are 600c and 400c for every skeleton and empty for the images.
 */
package com.obmebex.ai.obteno.game.y.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 这里建立关卡需要的素材
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * YScene2Game.getAssetType returns this value to pick this asset set.
     */
    public static String TYPE = "y.scene2";

    public AssetInfo() {

        data = new JadeAssetInfo[]{
                // 背景
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("ticket_seller", "SPINE", "ticket_seller.skel3", "600c", "400c"),
                new JadeAssetInfo("children", "SPINE", "children.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
