/*
 * Registers the assets of the d.scene00e scene: two background images and eight Spine skeletons.
 * Each is keyed by a name that DScene00eWorld uses to look it up.
 */
package com.obmebex.ai.obteno.game.d.scene00e;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * DScene00eGame.getGameName returns this value, so changing it changes the game's reported
     * name.
     */
    public static String TYPE = "d.scene00e";

    public AssetInfo() {
        // The keys bg1 and bg2 are the names DScene00eWorld.onPrepare passes to getTextureRegion.
        // The keys scene_1, scene_2 and sz_fairy match its getEntity calls.
        data = new JadeAssetInfo[]{
                /** 场景 **/
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00e.skel3", "600c", "400c"), // 阳阳
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00e.skel3", "600c", "400c"), // 仙女
                new JadeAssetInfo("water_seq", "SPINE", "water_seq.skel3", "600c", "400c"),
                new JadeAssetInfo("fog", "SPINE", "fog.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
