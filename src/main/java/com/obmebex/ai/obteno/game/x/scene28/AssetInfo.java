/*
 * Declares the assets scene 28 loads. Each entry holds a key, a kind (IMAGE or SPINE), a file name
 * and two further values, and XScene28World looks the assets up by key.
 */
package com.obmebex.ai.obteno.game.x.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * XScene28Game.getGameName returns this string as the game name.
     */
    public static String TYPE = "x.scene28";

    public AssetInfo() {
        // XScene28World fetches scene, sz_fairy, yy, fairy_sx and fairy_bx with getEntity, and
        // reads bg as a texture region.
        data = new JadeAssetInfo[]{

                // 载入素材
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_28.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_28.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),

                new JadeAssetInfo("bee", "SPINE", "bee.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),


        };
    }
}
