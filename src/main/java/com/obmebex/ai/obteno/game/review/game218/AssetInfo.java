/*
 * Registers the game's loadable assets as a table of JadeAssetInfo entries built in the
 * constructor: a level JSON document, two images and sixteen Spine skeletons. Each entry's first
 * argument is its key and its third is the file name, which here is always the key plus an
 * extension, for example road and road.jpg.
 */
package com.obmebex.ai.obteno.game.review.game218;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame218Game.getGameName() also returns this, so renaming it renames the game's type.
     */
    public static String TYPE = "review.game218";

    public AssetInfo() {
        // Of the sixteen SPINE entries, eleven pass "600c" and "400c" as their last two arguments.
        // The other five, mouse1 to mouse4 and select, pass empty strings, and each of these five
        // has a matching cutscene_ entry with the same suffix.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("level", "DOCUMENT", "level.json", "", ""), // 关卡配置json
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), // 背景图
                new JadeAssetInfo("road", "IMAGE", "road.jpg", "", ""), // 跑道

                new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_mouse4","SPINE","cutscene_mouse4.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_mouse3","SPINE","cutscene_mouse3.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_mouse2","SPINE","cutscene_mouse2.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_mouse1","SPINE","cutscene_mouse1.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_select","SPINE","cutscene_select.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_hint","SPINE","cutscene_hint.skel3","600c","400c"),
                new JadeAssetInfo("mouse4","SPINE","mouse4.skel3","",""),
                new JadeAssetInfo("mouse3","SPINE","mouse3.skel3","",""),
                new JadeAssetInfo("mouse2","SPINE","mouse2.skel3","",""),
                new JadeAssetInfo("mouse1","SPINE","mouse1.skel3","",""),
                new JadeAssetInfo("select","SPINE","select.skel3","",""),
                new JadeAssetInfo("cover","SPINE","cover.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}
