/*
 * Declares the assets for scene 45: one JPEG background plus Spine skeletons for the scene, the
 * characters, snow, two bubbles and audio. Each is registered under a key that the world fetches
 * by name.
 */
package com.obmebex.ai.obteno.game.c.scene45;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * CScene45Game.getAssetType() returns this value, so changing it changes the type the game reports.
     */
    public static String TYPE = "c.scene45";

    public AssetInfo() {
        // The world relies on these keys as written. It paints "bg" onto the "scene" skeleton,
        // wraps "yy" in a YangYangEntity and hides "bubble1" and "bubble2", so each key must match
        // its use there.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_45.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_45.skel3", "600c", "400c"),
                new JadeAssetInfo("dad", "SPINE", "dad.skel3", "600c", "400c"),
                new JadeAssetInfo("littleboy", "SPINE", "littleboy.skel3", "600c", "400c"),
                new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
