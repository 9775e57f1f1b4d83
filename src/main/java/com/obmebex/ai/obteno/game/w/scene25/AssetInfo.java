/*
 * Lists the w.scene25 assets in the inherited data array: two images, bg and sky, and five Spine
 * skeletons, among them the foreground scene_fg. TYPE is also the game name that WScene25Game
 * returns. WScene25World reads bg, scene, scene_fg, bird and witch from this list.
 */
package com.obmebex.ai.obteno.game.w.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "w.scene25";

    public AssetInfo() {
        data = new JadeAssetInfo[] { 
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("bird", "SPINE", "bird.skel3", "600c", "400c"),
            new JadeAssetInfo("witch", "SPINE", "witch.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
