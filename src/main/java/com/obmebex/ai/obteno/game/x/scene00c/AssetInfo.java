/*
 * Lists the assets this scene loads, one background image and two skeleton animations, each under
 * the key the world code fetches it by.
 */
package com.obmebex.ai.obteno.game.x.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Also returned by XScene00cGame.getGameName, so the game and this table share one identifier.
     */
    public static String TYPE = "x.scene00c";

    public AssetInfo() {
        super();

        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
