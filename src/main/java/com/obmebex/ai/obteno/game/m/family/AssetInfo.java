/*
 * Declares the image and Spine skeleton files that the m.family game loads, plus the type key that
 * MFamilyGame returns as its game name. Each JadeAssetInfo entry gives a key, a kind ("IMAGE" or
 * "SPINE"), a file name and two further strings. The three backgrounds are .jpg images and every
 * other entry is a .skel3 skeleton.
 */
package com.obmebex.ai.obteno.game.m.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * The same JadeAssetInfo type serves both as the holder, through its data field, and as each entry
 * placed in that field.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * MFamilyGame.getGameName returns this string, so changing it changes the name the family game
     * reports.
     */
    public static String TYPE = "m.family";

    /**
     * Every entry's file name is its key plus .jpg or .skel3, for example bg to bg.jpg and sm_mask
     * to sm_mask.skel3. Adding or renaming an asset keeps that pattern.
     */
    public AssetInfo() {
        // The scene, cutscene_, yy, cover and final audio skeletons carry "600c" and "400c" in the
        // last two slots, while the backgrounds and the map set leave both empty. The map set
        // comes in blocks of four keys sharing a prefix: sm, bm, monkey, mountain, mushroom,
        // mouse, maze and mirror each have _mask, _map, _flag and bare entries. A plain mask and
        // map then follow, together with mexico, missile and bird.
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
                new JadeAssetInfo("sm_mask", "SPINE", "sm_mask.skel3", "", ""),
                new JadeAssetInfo("sm_map", "SPINE", "sm_map.skel3", "", ""),
                new JadeAssetInfo("sm_flag", "SPINE", "sm_flag.skel3", "", ""),
                new JadeAssetInfo("sm", "SPINE", "sm.skel3", "", ""),

                new JadeAssetInfo("bm_mask", "SPINE", "bm_mask.skel3", "", ""),
                new JadeAssetInfo("bm_map", "SPINE", "bm_map.skel3", "", ""),
                new JadeAssetInfo("bm_flag", "SPINE", "bm_flag.skel3", "", ""),
                new JadeAssetInfo("bm", "SPINE", "bm.skel3", "", ""),

                new JadeAssetInfo("monkey_mask", "SPINE", "monkey_mask.skel3", "", ""),
                new JadeAssetInfo("monkey_map", "SPINE", "monkey_map.skel3", "", ""),
                new JadeAssetInfo("monkey_flag", "SPINE", "monkey_flag.skel3", "", ""),
                new JadeAssetInfo("monkey", "SPINE", "monkey.skel3", "", ""),

                new JadeAssetInfo("mountain_mask", "SPINE", "mountain_mask.skel3", "", ""),
                new JadeAssetInfo("mountain_map", "SPINE", "mountain_map.skel3", "", ""),
                new JadeAssetInfo("mountain_flag", "SPINE", "mountain_flag.skel3", "", ""),
                new JadeAssetInfo("mountain", "SPINE", "mountain.skel3", "", ""),

                new JadeAssetInfo("mushroom_mask", "SPINE", "mushroom_mask.skel3", "", ""),
                new JadeAssetInfo("mushroom_map", "SPINE", "mushroom_map.skel3", "", ""),
                new JadeAssetInfo("mushroom_flag", "SPINE", "mushroom_flag.skel3", "", ""),
                new JadeAssetInfo("mushroom", "SPINE", "mushroom.skel3", "", ""),

                new JadeAssetInfo("mouse_mask", "SPINE", "mouse_mask.skel3", "", ""),
                new JadeAssetInfo("mouse_map", "SPINE", "mouse_map.skel3", "", ""),
                new JadeAssetInfo("mouse_flag", "SPINE", "mouse_flag.skel3", "", ""),
                new JadeAssetInfo("mouse", "SPINE", "mouse.skel3", "", ""),

                new JadeAssetInfo("maze_mask", "SPINE", "maze_mask.skel3", "", ""),
                new JadeAssetInfo("maze_map", "SPINE", "maze_map.skel3", "", ""),
                new JadeAssetInfo("maze_flag", "SPINE", "maze_flag.skel3", "", ""),
                new JadeAssetInfo("maze", "SPINE", "maze.skel3", "", ""),

                new JadeAssetInfo("mirror_mask", "SPINE", "mirror_mask.skel3", "", ""),
                new JadeAssetInfo("mirror_map", "SPINE", "mirror_map.skel3", "", ""),
                new JadeAssetInfo("mirror_flag", "SPINE", "mirror_flag.skel3", "", ""),
                new JadeAssetInfo("mirror", "SPINE", "mirror.skel3", "", ""),

                new JadeAssetInfo("mask", "SPINE", "mask.skel3", "", ""),
                new JadeAssetInfo("map", "SPINE", "map.skel3", "", ""),
                new JadeAssetInfo("mexico", "SPINE", "mexico.skel3", "", ""),
                new JadeAssetInfo("missile", "SPINE", "missile.skel3", "", ""),
                new JadeAssetInfo("bird", "SPINE", "bird.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
