/*
 * Lists the w.scene24 assets by filling the inherited data array with one image, bg, and four
 * Spine skeletons. TYPE is also the game name that WScene24Game returns, which ties the game to
 * this list.
 */
package com.obmebex.ai.obteno.game.w.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "w.scene24";

    public AssetInfo() {
        data = new JadeAssetInfo[] { 
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("witch", "SPINE", "witch.skel3", "600c", "400c"),
            new JadeAssetInfo("bird", "SPINE", "bird.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
