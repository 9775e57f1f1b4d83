/*
 * Lists the image and Spine files this game registers. The constructor replaces the inherited data
 * field with one JadeAssetInfo per file, each giving a key, a type, a file name and two extra
 * fields. The static TYPE string ties this list to GFamilyGame, whose getAssetType() returns it.
 * The array starts with the three JPEG backgrounds and ends with the audio Spine entry.
 */
package com.obmebex.ai.obteno.game.g.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Pure data holder with no methods beyond the constructor, so adding, removing or renaming an
 * asset is only an edit to the array below.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by GFamilyGame.getAssetType(). It is static but not final, so any assignment changes the
     * type every caller sees.
     */
    public static String TYPE = "g.family";

    public AssetInfo() {
        // data is assigned after super() returns, so the array built below is what stays in the
        // field.
        super();
        // Each file name is the key plus .jpg for IMAGE entries and the key plus .skel3 for SPINE
        // entries. Keys are not unique across types: bg names both bg.jpg and bg.skel3. Only
        // scene, the cutscene_ entries, yy, cover and audio carry 600c and 400c in the last two
        // fields; every other entry leaves both empty. Seven word groups (sg, bg, golden, grass,
        // goat, garden, green) each have four Spine files: the bare word plus _garlic, _grapes and
        // _flag variants. These are the same three items named in VoiceInfo's question10 note.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("game_ground", "IMAGE", "game_ground.jpg", "", ""),
                new JadeAssetInfo("tv_bg", "IMAGE", "tv_bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_ground", "SPINE", "cutscene_ground.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_b1", "SPINE", "cutscene_b1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_b1_flag", "SPINE", "cutscene_b1_flag.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_bee_flag", "SPINE", "cutscene_bee_flag.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_bird", "SPINE", "cutscene_bird.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("ground", "SPINE", "ground.skel3", "", ""),
                new JadeAssetInfo("sg_garlic", "SPINE", "sg_garlic.skel3", "", ""),
                new JadeAssetInfo("sg_grapes", "SPINE", "sg_grapes.skel3", "", ""),
                new JadeAssetInfo("sg_flag", "SPINE", "sg_flag.skel3", "", ""),
                new JadeAssetInfo("sg", "SPINE", "sg.skel3", "", ""),
                new JadeAssetInfo("bg_garlic", "SPINE", "bg_garlic.skel3", "", ""),
                new JadeAssetInfo("bg_grapes", "SPINE", "bg_grapes.skel3", "", ""),
                new JadeAssetInfo("bg_flag", "SPINE", "bg_flag.skel3", "", ""),
                new JadeAssetInfo("bg", "SPINE", "bg.skel3", "", ""),
                new JadeAssetInfo("golden_garlic", "SPINE", "golden_garlic.skel3", "", ""),
                new JadeAssetInfo("golden_grapes", "SPINE", "golden_grapes.skel3", "", ""),
                new JadeAssetInfo("golden_flag", "SPINE", "golden_flag.skel3", "", ""),
                new JadeAssetInfo("golden", "SPINE", "golden.skel3", "", ""),
                new JadeAssetInfo("grass_garlic", "SPINE", "grass_garlic.skel3", "", ""),
                new JadeAssetInfo("grass_grapes", "SPINE", "grass_grapes.skel3", "", ""),
                new JadeAssetInfo("grass_flag", "SPINE", "grass_flag.skel3", "", ""),
                new JadeAssetInfo("grass", "SPINE", "grass.skel3", "", ""),
                new JadeAssetInfo("goat_garlic", "SPINE", "goat_garlic.skel3", "", ""),
                new JadeAssetInfo("goat_grapes", "SPINE", "goat_grapes.skel3", "", ""),
                new JadeAssetInfo("goat_flag", "SPINE", "goat_flag.skel3", "", ""),
                new JadeAssetInfo("goat", "SPINE", "goat.skel3", "", ""),
                new JadeAssetInfo("garden_garlic", "SPINE", "garden_garlic.skel3", "", ""),
                new JadeAssetInfo("garden_grapes", "SPINE", "garden_grapes.skel3", "", ""),
                new JadeAssetInfo("garden_flag", "SPINE", "garden_flag.skel3", "", ""),
                new JadeAssetInfo("garden", "SPINE", "garden.skel3", "", ""),
                new JadeAssetInfo("green_garlic", "SPINE", "green_garlic.skel3", "", ""),
                new JadeAssetInfo("green_grapes", "SPINE", "green_grapes.skel3", "", ""),
                new JadeAssetInfo("green_flag", "SPINE", "green_flag.skel3", "", ""),
                new JadeAssetInfo("green", "SPINE", "green.skel3", "", ""),
                new JadeAssetInfo("grapes", "SPINE", "grapes.skel3", "", ""),
                new JadeAssetInfo("garlic", "SPINE", "garlic.skel3", "", ""),
                new JadeAssetInfo("greece", "SPINE", "greece.skel3", "", ""),
                new JadeAssetInfo("missile", "SPINE", "missile.skel3", "", ""),
                new JadeAssetInfo("bird", "SPINE", "bird.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
