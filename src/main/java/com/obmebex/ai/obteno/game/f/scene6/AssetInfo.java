/*
 * Asset table for scene 6. It holds two images, bg and ts_bg, which FScene6World.onPrepare places
 * into skeleton regions of the same names. It also holds three skeleton files keyed scene, bubble1
 * and audio.
 */
package com.obmebex.ai.obteno.game.f.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Non-final static that FScene6Game.getGameName returns.
     */
    public static String TYPE = "f.scene6";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("ts_bg", "IMAGE", "ts_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
