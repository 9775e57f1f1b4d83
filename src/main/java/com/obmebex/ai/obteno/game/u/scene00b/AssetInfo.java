/*
 * Lists the assets for scene 00b: two background images and six Spine skeletons.
 * UScene00bWorld.onPrepare pairs scene_1_bg with the scene_1 skeleton and scene_2_bg with the
 * scene_2 skeleton.
 */
package com.obmebex.ai.obteno.game.u.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * UScene00bGame.getAssetType returns this tag, which selects this list for that game.
     */
    public static String TYPE = "u.scene00b";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene_1_bg",	"IMAGE",	"scene_1_bg.jpg",	"",	""),
            new JadeAssetInfo("scene_2_bg",	"IMAGE",	"scene_2_bg.jpg",	"",	""),
            new JadeAssetInfo( "scene_1",	"SPINE",	"scene_1.skel3",	"600c",	"400c"),
            new JadeAssetInfo( "sz_fairy",	"SPINE",	"sz_fairy_scene_00b.skel3",	"600c",	"400c"),
            new JadeAssetInfo( "yy",	"SPINE",	"yy_scene_00b.skel3",	"600c",	"400c"),
            new JadeAssetInfo( "scene_1_bubble",	"SPINE",	"scene_1_bubble.skel3",	"600c",	"400c"),
            new JadeAssetInfo( "scene_2",	"SPINE",	"scene_2.skel3",	"600c",	"400c"),
            new JadeAssetInfo( "audio","SPINE",	"audio.skel3",	"600c",	"400c")
        };
    }
}
