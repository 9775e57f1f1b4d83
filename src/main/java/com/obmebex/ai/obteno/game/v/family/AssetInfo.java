/*
 * Declares the image and Spine asset table for the v.family game. An instance initializer fills
 * the inherited data array with one JadeAssetInfo per resource: a key, a kind, a file name and two
 * further fields.
 */
package com.obmebex.ai.obteno.game.v.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * VFamilyGame.getGameName returns this value. It is not final, so reassigning it changes the
     * name that method reports.
     */
    public static String TYPE = "v.family";
    {
        // This runs on every construction, after the superclass constructor, so each instance gets
        // a fresh array. The IMAGE rows and the door and vfx_word rows leave the last two fields
        // empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg"    , "IMAGE" , "bg.jpg"        , "" , ""),
                new JadeAssetInfo("game_cave" , "IMAGE" , "game_cave.jpg"  , "" , ""),
                new JadeAssetInfo("game_wall" , "IMAGE" , "game_wall.jpg"  , "" , ""),
                new JadeAssetInfo("scene" , "SPINE" , "scene.skel3" , "600c" , "400c"),  // 本场景
                new JadeAssetInfo("cutscene_door"    , "SPINE" , "cutscene_door.skel3" , "600c" , "400c"),    // 过场动画 - 开门
                new JadeAssetInfo("cutscene_hint"    , "SPINE" , "cutscene_hint.skel3" , "600c" , "400c"),    // 过场动画 - 操作提示
                new JadeAssetInfo("yy"    , "SPINE" , "yy.skel3" , "600c" , "400c"),    // 阳阳
                new JadeAssetInfo("cover"    , "SPINE" , "cover.skel3" , "600c" , "400c"),
                new JadeAssetInfo("door"    , "SPINE" , "door.skel3" , "" , ""),    // 门动画
                new JadeAssetInfo("vfx_word"    , "SPINE" , "vfx_word.skel3" , "" , ""),
                new JadeAssetInfo("audio"    , "SPINE" , "audio.skel3" , "600c" , "400c"),
        };
    }
}
