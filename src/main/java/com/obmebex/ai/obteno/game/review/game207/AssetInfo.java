/*
 * Lists the assets for review game 207 in the inherited data array, each as a key, a type, a file
 * name and two further strings.
 */
package com.obmebex.ai.obteno.game.review.game207;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo{

    /**
     * getAssetType() in ReviewGame207Game returns this value, so editing it changes that game's type
     * string.
     */
    public static String TYPE  = "review.game207";
    public AssetInfo() {
        // bg is the only IMAGE entry and loads a jpg, while every other entry is a SPINE skeleton.
        // bg, vfx_match and vfx_fail leave the last two strings empty, and the rest use 600c and
        // 400c.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo(	"bg",	"IMAGE",	"bg.jpg",	"",	""),
            new JadeAssetInfo(	"scene",	"SPINE",	"scene.skel3",	"600c",	"400c"),
            new JadeAssetInfo(	"sz_fairy",	"SPINE",	"sz_fairy.skel3",	"600c",	"400c"),
            new JadeAssetInfo(	"yy",	"SPINE",	"yy.skel3",	"600c",	"400c"),
            new JadeAssetInfo(	"bubble1",	"SPINE",	"bubble1.skel3",	"600c",	"400c"),
            new JadeAssetInfo(	"cutscene_hint",	"SPINE",	"cutscene_hint.skel3",	"600c",	"400c"),
            new JadeAssetInfo(	"vfx_match",	"SPINE",	"vfx_match.skel3",	"",	""),
            new JadeAssetInfo(	"vfx_fail",	"SPINE",	"vfx_fail.skel3",	"",	""),
            new JadeAssetInfo(	"audio",	"SPINE",	"audio.skel3",	"600c",	"400c"),
        };
    }
}
