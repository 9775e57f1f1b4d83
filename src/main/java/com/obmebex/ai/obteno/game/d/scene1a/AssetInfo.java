/*
 * Fills the inherited data array with the d.scene1a asset table: one IMAGE background and six
 * SPINE entries, each Spine entry passing "600c" and "400c" as its last two arguments.
 */
package com.obmebex.ai.obteno.game.d.scene1a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源对应表
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Type string returned by DScene1aGame.getGameName.
     */
    public static String TYPE = "d.scene1a";

    public AssetInfo() {
        // The sz_fairy and yy entries point at files suffixed scene_1a, while scene, owner, bubble
        // and audio use plain file names.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("owner", "SPINE", "owner.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_1a.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
