/*
 * Declares the assets scene 27 loads. Each JadeAssetInfo entry holds a key, a kind (IMAGE or
 * SPINE), a file name and two further values, and XScene27World looks the assets up by key.
 */
package com.obmebex.ai.obteno.game.x.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * XScene27Game.getGameName returns this string as the game name.
     */
    public static String TYPE = "x.scene27";

    public AssetInfo() {
        // XScene27World fetches scene, scene_fg, sz_fairy, yy, fairy_sx and fairy_bx with
        // getEntity in onPrepare, and reads bg as a texture region.
        data = new JadeAssetInfo[]{

                // 载入素材
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_27.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),


                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),


        };
    }
}
