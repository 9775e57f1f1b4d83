/*
 * Builds the scene's voice script table: the constructor fills the inherited data array with
 * JadeVoiceInfo records, split by blank lines into opening dialogue, a seed-sowing game, more
 * dialogue, a stone-ordering game with closing lines, and a block of response clips. Each record
 * holds an id, an optional marker, the spoken text, an empty field, a category and a four-slot
 * string array. Two of these ids, e_scene12b_5b_yangyang and e_scene12b_5d_z, are named in the
 * note on bgm_v1_43 in EffectInfo as where that track starts and ends.
 */
package com.obmebex.ai.obteno.game.e.scene12b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses the type it stores, like EffectInfo, so the script records sit in the inherited data
 * field.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The category is game on the two lines that open a game (5a and 20), hint on the prompt right
     * after each of them, and responses on reaction clips: 5c_z and the whole final block of
     * per-stage and wrong-order lines.
     */
    public VoiceInfo () {
        // In the trailing array, slot one holds a group number 1, 2 or 3 on every record whose
        // category is empty, and is empty on every record tagged game, hint or responses. Slot two
        // is an optional Chinese staging note. Slot three is a speaker tag that stays the same for
        // each id suffix, such as _elephant or _yangyang. Slot four is empty throughout. The two
        // hint records are the only ones whose second field is set, to [name]p1, and their text
        // opens with a run of underscores.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_scene12b_1_z", "", "dr. elephant 你看，我们恢复了这个，egg，的蓝色，energy，外壳!", "", "", new String[]{"1", "加个egg的泡泡", "mia", ""}),
                new JadeVoiceInfo("e_scene12b_2_elephant", "", "excellent!", "", "", new String[]{"1", "", "oscar", ""}),
                new JadeVoiceInfo("e_scene12b_3_yangyang", "", "我们下一步要怎么做呢？What's next？", "", "", new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("e_scene12b_4_elephant", "", "我们再来看看宝典吧。", "", "", new String[]{"1", "", "oscar", ""}),

                new JadeVoiceInfo("e_scene12b_5_z", "", "咦？这是什么呀？What is this?", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("e_scene12b_5a_elephant", "", "这是两包种子，我们要把它们按照字母，种满跟它字母一样的田地。We are going to sow them according to their alphabet!", "", "game", new String[]{"", "种下去以后报一下字母", "oscar", ""}),
                new JadeVoiceInfo("e_scene12b_5b_yangyang", "[name]p1", "_____来把种子，种满跟它字母一样的田地。Can you sow these seeds into the patch of ground with matching alphabets?", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("e_scene12b_5c_z", "", "look！长出了一棵小苗。The seed had sprouted!", "", "responses", new String[]{"", "第一棵小苗长出来", "mia", ""}),
                new JadeVoiceInfo("e_scene12b_5d_z", "", "哇，原来是茄子，/eee/eggplants.", "", "", new String[]{"2", "全种好以后", "mia", ""}),

                new JadeVoiceInfo("e_scene12b_6_yangyang", "", "看！Eggplant，地里出来了一个木头的东西！Dragon egg 飞进去了。下面还有一颗绿宝石。", "", "", new String[]{"2", "", "leo", ""}),
                new JadeVoiceInfo("e_scene12b_7_elephant", "", "嗯，宝典在告诉我们，dragon egg，的绿色能量，green energy，来源于植物，需要把它放在这个含有，green energy，的树上。", "", "", new String[]{"2", "", "oscar", ""}),
                new JadeVoiceInfo("e_scene12b_12_yangyang", "", "这棵树好像就在一片茄子地里。", "", "", new String[]{"2", "", "leo", ""}),
                new JadeVoiceInfo("e_scene12b_18_elephant", "", "我记得在，Edinburgh，的南边有一片茄子地，eggplant field，你们可以去那里看看。", "", "", new String[]{"2", "", "oscar", ""}),
                new JadeVoiceInfo("e_scene12b_19_elephant", "", "我的传送门, 可以带你们过去。", "", "", new String[]{"2", "", "oscar", ""}),
                new JadeVoiceInfo("e_scene12b_20_elephant", "", "这里有4颗关于，eggplant，的魔法石，按照，eggplant，的生长顺序，把魔法石放到传送门上，就可以开启了。Put the magic stones onto the teleportation door according to the growth of eggplant.", "", "game", new String[]{"", "", "oscar", ""}),
                new JadeVoiceInfo("e_scene12b_21_yangyang", "[name]p1", "_____试一试把魔法石，按照eggplant的生长顺序，放到门上面。Put the magic stones onto the door according to the growth of eggplant.", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("e_scene12b_22_z", "", "yay！It worked！", "", "", new String[]{"3", "话要晚点放，跟动画没配上", "mia", ""}),
                new JadeVoiceInfo("e_scene12b_24_yangyang", "", "我们走吧，", "", "", new String[]{"3", "", "leo", ""}),
                new JadeVoiceInfo("e_scene12b_25_all", "", "let's go！", "", "", new String[]{"3", "", "leo&mia", ""}),

                new JadeVoiceInfo("<e>", "", "e", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("e_scene12b_game3_seed_yangyang", "", "eggplant seed 茄子种子", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("e_scene12b_game3_seedling_yangyang", "", "eggplant seedling 茄子小苗", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("e_scene12b_game3_flower_yangyang", "", "eggplant flowers 茄子花", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("e_scene12b_game3_eggplant_yangyang", "", "eggplants 茄子", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("e_scene12b_game3_wrong1_yangyang", "", "不对哦，图片不能放在这里，try somewhere else。", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("e_scene12b_game3_wrong2_yangyang", "", "no no，图片的顺序不对了，look closer", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("e_scene12b_game3_wrong3_yangyang", "", "nope，要按照，egg plant，的生长过程来排图片，try harder", "", "responses", new String[]{"", "", "leo", ""}),
        };
    }
}
