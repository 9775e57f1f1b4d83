/*
 * Lists the r.scene21 resources under keys, the bg image and three skeleton files, and TYPE names
 * the pack. RScene21World fetches scene and sz_fairy by these keys and binds bg into the scene
 * skeleton.
 */
package com.obmebex.ai.obteno.game.r.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 本关卡的资源配置
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "r.scene21";

    public AssetInfo() {
        JadeAssetInfo[] array = new JadeAssetInfo[] {
                new JadeAssetInfo( "bg", "IMAGE", "bg.jpg", "", "" ),
                new JadeAssetInfo( "scene", "SPINE", "scene.skel3", "600c", "400c" ),
                new JadeAssetInfo( "sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c" ),
                new JadeAssetInfo( "audio", "SPINE", "audio.skel3", "600c", "400c" ),
        };

        this.data = array;
    }
}
