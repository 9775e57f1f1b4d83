/*
 * Lists the scene14 assets as one IMAGE entry and two SPINE entries, keyed by name with their file
 * names.
 */
package com.obmebex.ai.obteno.game.i.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Not final; IScene14Game.getGameName returns this value as the game name.
     */
    public static String TYPE = "i.scene14";

    {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
