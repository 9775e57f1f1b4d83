/*
 * Registers the resources of the y.scene4 balloon game: two background images and four Spine
 * skeletons. YScene4World pulls game_bg as a texture region and the balloon skeleton by key, so
 * those keys must match.
 */
package com.obmebex.ai.obteno.game.y.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "y.scene4";

    public AssetInfo () {
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("game_bg", "IMAGE", "game_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "", ""),
                new JadeAssetInfo("scene_stamp", "SPINE", "scene_stamp.skel3", "", ""),
                new JadeAssetInfo("balloon", "SPINE", "balloon.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "", "")
        };
    }
}
