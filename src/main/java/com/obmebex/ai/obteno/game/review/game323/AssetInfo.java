/*
 * Lists the images and Spine skeletons this game loads by filling the inherited data array when
 * the class is built; its TYPE key is what ReviewGame323Game.getGameName returns.
 */
package com.obmebex.ai.obteno.game.review.game323;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset keys for the letter V review game; TYPE must stay equal to what
 * ReviewGame323Game.getGameName() returns, and it mirrors the package path.
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "review.game323";

    public AssetInfo() {
        // Each entry passes a key, a kind (IMAGE or SPINE), a file name and two more strings;
        // every SPINE entry uses "600c" and "400c", and the eight bubble images name no file.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("podium", "SPINE", "podium.skel3", "600c", "400c"),
                new JadeAssetInfo("actor", "SPINE", "actor.skel3", "600c", "400c"),
                new JadeAssetInfo("machine", "SPINE", "machine.skel3", "600c", "400c"),
                new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "IMAGE", "", "", ""),
                new JadeAssetInfo("bubble_2", "IMAGE", "", "", ""),
                new JadeAssetInfo("bubble_3", "IMAGE", "", "", ""),
                new JadeAssetInfo("bubble_4", "IMAGE", "", "", ""),
                new JadeAssetInfo("bubble_5", "IMAGE", "", "", ""),
                new JadeAssetInfo("bubble_6", "IMAGE", "", "", ""),
                new JadeAssetInfo("bubble_7", "IMAGE", "", "", ""),
                new JadeAssetInfo("bubble_8", "IMAGE", "", "", ""),
        };
    }
}
