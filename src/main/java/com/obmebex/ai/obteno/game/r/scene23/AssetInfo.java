/*
 * Declares the resources that scene r.scene23 loads: one background image plus Spine skeletons
 * keyed by name, including a rocket word card skeleton that scene 22 does not list.
 */
package com.obmebex.ai.obteno.game.r.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by RScene23Game.getAssetType, which ties the game to this asset table.
     */
    public static String TYPE = "r.scene23";

    public AssetInfo() {
        // RScene23World looks up bg, scene, fairy_br, fairy_sr, sz_fairy and yy by these keys;
        // antiriot_police, word_card_rocket and audio are not fetched by name there.
        data = new JadeAssetInfo[]{
                // 背景底图
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // 场景中的Spine动画
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("antiriot_police", "SPINE", "antiriot_police.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_23.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_rocket", "SPINE", "word_card_rocket.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),


        };

    }


}
