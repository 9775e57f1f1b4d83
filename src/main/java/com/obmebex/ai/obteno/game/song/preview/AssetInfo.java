/*
 * Registers the preview game's type key and two image assets, home and resume, with empty paths.
 */
package com.obmebex.ai.obteno.game.song.preview;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "song.preview";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("home", "IMAGE", "", "", ""),
                new JadeAssetInfo("resume", "IMAGE", "", "", ""),
        };
    }

}
