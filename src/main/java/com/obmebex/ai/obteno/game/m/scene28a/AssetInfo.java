/*
 * Declares the resources for the m.scene28a scene as an array of JadeAssetInfo entries, each
 * pairing a lookup key with a resource type and a file name. TYPE holds the scene's asset key,
 * which MScene28aGame returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.m.scene28a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

/** 游戏资源标识 */
public static String TYPE = "m.scene28a";
public AssetInfo() {
        // The bg1 and bg2 IMAGE entries are the texture regions MScene28aWorld fetches with
        // getTextureRegion. SPINE keys such as scene_bg, monkeys_1, sz_fairy, yy and hand are the
        // names it passes to getEntity, so renaming a key here breaks that lookup. SPINE entries
        // fill the last two fields, which the IMAGE entries leave empty.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("monkeys_2", "SPINE", "monkeys_2.skel3", "600c", "400c"),
                new JadeAssetInfo("monkeys_1", "SPINE", "monkeys_1.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_pinata", "SPINE", "vfx_pinata.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_28a.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("monkey_chief", "SPINE", "monkey_chief.skel3", "600c", "400c"),
                new JadeAssetInfo("monkey_thief", "SPINE", "monkey_thief.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_28a.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("hand", "SPINE", "hand.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
        }
        }
