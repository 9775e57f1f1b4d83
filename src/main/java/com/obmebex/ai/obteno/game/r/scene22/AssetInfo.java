/*
 * Declares the resources that scene r.scene22 loads: one background image plus a set of Spine
 * skeletons, each registered under a key that RScene22World later fetches with getEntity or
 * getTextureRegion.
 */
package com.obmebex.ai.obteno.game.r.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by RScene22Game.getAssetType, which ties the game to this asset table.
     */
    public static String TYPE = "r.scene22";

    public AssetInfo() {
        // RScene22World looks up bg, scene, scene_fight, fairy_br, fairy_sr, sz_fairy and yy by
        // these exact keys, so renaming a key here breaks that lookup; the two antiriot_police
        // skeletons and audio are not fetched by name there.
        data = new JadeAssetInfo[]{
                // 背景底图
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // 场景中的Spine动画
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("antiriot_police_2", "SPINE", "antiriot_police_2.skel3", "600c", "400c"),
                new JadeAssetInfo("antiriot_police_1", "SPINE", "antiriot_police_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fight", "SPINE", "scene_fight.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };

    }


}
