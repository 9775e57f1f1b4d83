/*
 * Declares the scene's asset list: two plain images and a set of Spine skeletons. Each one is
 * filed under the key that scene code looks up, such as bg, bg2, scene, door, police_sb,
 * police_bb, sz_fairy and yy in BScene28World.
 */
package com.obmebex.ai.obteno.game.b.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * BScene28Game.getGameName returns this value, which ties the game to this asset list.
     */
    public static String TYPE = "b.scene28";

    public AssetInfo() {
        // Each entry gives a key, a kind and a file, then two more strings. Every SPINE entry here
        // passes the same 600c and 400c, while both IMAGE entries leave those two strings empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("door", "SPINE", "door.skel3", "600c", "400c"),
                new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_28.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_28.skel3", "600c", "400c"),
                new JadeAssetInfo("tp2", "SPINE", "tp2.skel3", "600c", "400c"),
                new JadeAssetInfo("tp3", "SPINE", "tp3.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
