/*
 * Lists this scene's three assets: the bg image plus the scene and audio Spine skeletons.
 */
package com.obmebex.ai.obteno.game.v.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * VScene18Game.getGameName returns this value as the game's name.
     */
    public static String TYPE = "v.scene18";

    public AssetInfo() {
        super();
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    };
}
