/*
 * Declares the assets for scene b.scene13: one IMAGE entry and fifteen SPINE entries, each keyed
 * by its lookup name.
 */
package com.obmebex.ai.obteno.game.b.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene identifier that BScene13Game.getGameName returns as the game's name.
     */
    public static String TYPE = "b.scene13";

    public AssetInfo() {
        // Every SPINE entry except arrow carries 600c and 400c in its last two columns; arrow
        // leaves both empty, as the bg image does. The seven actor entries are numbered 0 to 6 and
        // listed from 6 down, and order here changes no key, since each asset is fetched by its
        // name.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "600c", "400c"),
            new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "600c", "400c"),
            new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "600c", "400c"),
            
            new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
            new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
            new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
            new JadeAssetInfo("actor_0", "SPINE", "actor_0.skel3", "600c", "400c"),
            
            new JadeAssetInfo("paper", "SPINE", "paper.skel3", "600c", "400c"),
            new JadeAssetInfo("arrow", "SPINE", "arrow.skel3", "", ""),
            new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"),
            new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
            
            new JadeAssetInfo("bubble_2", "SPINE", "bubble_2.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),

            
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
            
        };
    }

}
