/*
 * Declares the assets for scene b.scene12: one IMAGE entry and thirteen SPINE entries, each keyed
 * by the name BScene12World uses to fetch it, so the key column, not the file name, is what the
 * code depends on.
 */
package com.obmebex.ai.obteno.game.b.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene identifier that BScene12Game.getGameName returns as the game's name.
     */
    public static String TYPE = "b.scene12";

    public AssetInfo() {
        // Renaming a key here breaks the matching getEntity or getTextureRegion call in
        // BScene12World, and a SPINE key read there must stay SPINE because the world casts it to
        // SpineAnimationEntity3.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("guard_bb", "SPINE", "guard_bb.skel3", "600c", "400c"),
            new JadeAssetInfo("guard_sb", "SPINE", "guard_sb.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sb", "SPINE", "fairy_sb.skel3", "600c", "400c"),
            
            new JadeAssetInfo("fairy_bb", "SPINE", "fairy_bb.skel3", "600c", "400c"),
            new JadeAssetInfo("bee_2", "SPINE", "bee_2.skel3", "600c", "400c"),
            new JadeAssetInfo("bee_1", "SPINE", "bee_1.skel3", "600c", "400c"),
            new JadeAssetInfo("bear", "SPINE", "bear.skel3", "600c", "400c"),
            
            new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"),
            new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),

            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"),

            new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
            
        };
    }

}
