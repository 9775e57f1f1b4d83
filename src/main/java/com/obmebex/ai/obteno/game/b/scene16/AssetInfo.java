/*
 * Lists scene 16's assets by key: one background image and six Spine skeletons. BScene16World
 * looks up bg, scene, police_bb, police_sb, sz_fairy and yy by these keys, and EffectInfo names
 * audio, scene and the cutscenes in its references, so renaming a key here needs the same change
 * there.
 */
package com.obmebex.ai.obteno.game.b.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene type key. BScene16Game.getGameName returns it, which ties the game to this asset
     * table.
     */
    public static String TYPE = "b.scene16";

    /**
     * Fills the inherited data array; every SPINE entry carries the same two trailing values,
     * while the image entry leaves both empty.
     */
    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
