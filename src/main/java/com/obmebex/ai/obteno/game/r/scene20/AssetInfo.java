/*
 * Lists the resources for the r.scene20 level, one image and a set of skeleton animation files,
 * each under a key, and TYPE names the pack. The constructor builds the table and stores it in the
 * inherited data field. The keys scene, scene_fight, fairy_br, fairy_sr, sz_fairy and yy are the
 * same strings RScene20World passes to getEntity.
 */
package com.obmebex.ai.obteno.game.r.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 本关卡的资源配置
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * RScene20Game.getAssetType returns this value, which ties the game to this table.
     */
    public static String TYPE = "r.scene20";

    public AssetInfo() {
        // Each row gives a key, a kind, a file name and two further values; the image row leaves
        // the last two empty.
        JadeAssetInfo[] array = new JadeAssetInfo[] {
                new JadeAssetInfo( "bg", "IMAGE", "bg.jpg", "", "" ),
                new JadeAssetInfo( "scene", "SPINE", "scene.skel3", "600c", "400c" ),
                new JadeAssetInfo( "antiriot_police_2", "SPINE", "antiriot_police_2.skel3", "600c", "400c" ),
                new JadeAssetInfo( "antiriot_police_1", "SPINE", "antiriot_police_1.skel3", "600c", "400c" ),
                new JadeAssetInfo( "scene_fight", "SPINE", "scene_fight.skel3", "600c", "400c" ),
                new JadeAssetInfo( "fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c" ),
                new JadeAssetInfo( "fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c" ),
                new JadeAssetInfo( "sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c" ),
                new JadeAssetInfo( "yy", "SPINE", "yy_scene_20.skel3", "600c", "400c" ),
                new JadeAssetInfo( "audio", "SPINE", "audio.skel3", "600c", "400c" ),
        };

        this.data = array;
    }
}
