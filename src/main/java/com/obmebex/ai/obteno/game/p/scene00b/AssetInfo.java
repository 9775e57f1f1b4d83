/*
 * Declares the scene 00b assets: the bg image, which the world sets into the scene spine's bg
 * slot, and the scene, magic_wand and audio spines. TYPE names this table for PScene00bGame.
 */
package com.obmebex.ai.obteno.game.p.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "p.scene00b";

    public AssetInfo () {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // 游戏spine
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("magic_wand", "SPINE", "magic_wand.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
