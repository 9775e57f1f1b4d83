/*
 * Lists the assets scene 24 loads, one background image and eight Spine skeletons, each under an
 * id that the scene's world uses to look up entities and textures.
 */
package com.obmebex.ai.obteno.game.b.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Also returned as the game name by BScene24Game.getGameName.
     */
    public static String TYPE = "b.scene24";

    public AssetInfo(){
        // Every Spine entry uses the same 600c and 400c values; the image entry leaves both empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("door", "SPINE", "door.skel3", "600c", "400c"),
                new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_24.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24.skel3", "600c", "400c"),
                new JadeAssetInfo("archive", "SPINE", "archive.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
