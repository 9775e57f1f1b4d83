/*
 * Lists the assets for scene 00a: one background image and four Spine skeletons, each given by
 * key, kind, file name and two further strings.
 */
package com.obmebex.ai.obteno.game.u.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * UScene00aGame.getAssetType returns this tag, which links that game to this asset list.
     */
    public static String TYPE = "u.scene00a";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg",	"IMAGE",	"bg.jpg",	"",	""),
            new JadeAssetInfo( "scene",	"SPINE",	"scene.skel3",	"600c",	"400c"),
            new JadeAssetInfo( "sz_fairy",	"SPINE",	"sz_fairy_scene_00a.skel3",	"600c",	"400c"),
            new JadeAssetInfo( "yy",	"SPINE",	"yy_scene_00a.skel3",	"600c",	"400c"),
            new JadeAssetInfo( "audio","SPINE",	"audio.skel3",	"600c",	"400c")
        };
    }
}
