/*
 * Defines the voice lines of the jaguar battle scene as JadeVoiceInfo records, which the
 * constructor assigns to the inherited data field. Each record passes, in order, a key, a
 * substitution pattern, the spoken text, a background description, a note tag and a four-string
 * prefix array. Story lines run from the jaguar's attack through the games to the closing
 * j_scene26_17_all, whose key the bgm_v1_276 cue in EffectInfo names as its end point. Every key
 * in angle brackets and every key containing game1 to game4 carries the responses tag and holds a
 * short reply used during play.
 */
package com.obmebex.ai.obteno.game.j.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Besides its constructor, the class builds the scene's list out of records of its own parent
 * type. Letters a to j appear twice each: once as a jaguar call under a game1 key and once as an
 * angle-bracket reply. The common replies hold 15 right_ keys and 6 wrong_ keys, and the first of
 * each set carries game1&game2&game3 in its cue slot. Five of the seven game2 words start with j
 * and two with f. The game3 texts write the word's first letter three times between slashes, as in
 * /fff/frog.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The parent constructor runs implicitly before data is assigned. The note tags sort the lines
     * into four groups: story lines (plus the untagged opening and closing), game lines that first
     * ask for an action, hint lines that restate the ask, and responses. Each game prompt is
     * directly followed by its hint, for example j_scene26_2_yangyang then j_scene26_3_yangyang,
     * 7a then 7b, 10 then 11, 12a then 12b, 14 then 15, and 16a then 16b.
     */
    public VoiceInfo() {

        // In the prefix array, the first string is 1 for the three opening lines, 2 for the
        // closing line and empty elsewhere. The second holds cues such as 发招时说 (say when the move
        // is launched) or 没有长按，松手了 (not held, released). The third is a speaker label that stays
        // the same for a given key suffix, with & joining two labels on the _all line. The fourth
        // is always empty. The pattern [name]p1 goes with text that starts in an underscore blank,
        // while p1[name]p2 goes with text that has words before the blank, as in
        // j_scene26_10_yangyang.
        data = new JadeVoiceInfo[]{

            new JadeVoiceInfo("j_scene26_1_jaguar",
                "",
                "嘿！",
                "", "",

                new String[]{"1",
                        "","quinn",""}),

            new JadeVoiceInfo("j_scene26_1a_z",
                "",
                "jaguar，发动攻击了！",
                "", "",

                new String[]{"1",
                    "","riley",""}),

            new JadeVoiceInfo("j_scene26_1b_yangyang",
                "",
                "别怕，我们像这样，找到跟，jaguar，的光球上的字母，一样的卡片，就能粉碎他的攻击了。",
                "", "",
                new String[]{"1",
                    "动画演示","morgan",""}),

            new JadeVoiceInfo("j_scene26_2_yangyang",
                "[name]p1",
                "_____快来选出对应的字母卡片，粉碎，jaguar，的攻击。Can you choose the letter that matches the attack?",
                "", "game",

                new String[]{"",
                        "","morgan",""}),

            new JadeVoiceInfo("j_scene26_3_yangyang",
                "[name]p1",
                "_____选出跟，jaguar，的光球对应的字母卡片, choose the letter that matches the jaguar's attack!",
                "", "hint",

                new String[]{"",
                        "","morgan",""}),

            new JadeVoiceInfo("j_scene26_4_yangyang",
                "",
                "不错，防住了！You did it!",
                "", "story",

                new String[]{"",
                        "","morgan",""}),

             new JadeVoiceInfo("j_scene26_7_yangyang",
                "",
                 "好！现在到我们反击了。",
                    "", "story",

                new String[]{"",
                        "","morgan",""}),

            new JadeVoiceInfo("j_scene26_7a_yangyang",
                "[name]p1",
                    "_____来写出字母大J，发动攻击。Let's write the uppercase J to attack",
                    "", "game",

                    new String[]{"",
                            "","morgan",""}),

            new JadeVoiceInfo("j_scene26_7b_yangyang",
                "[name]p1",
                "_____写出字母大J。write the uppercase J to attack",
                "", "hint",

                new String[]{"",
                        "","morgan",""}),

            new JadeVoiceInfo("j_scene26_8_jaguar",
                "",
                "哼！我的手段还多着呢！",
                "", "story",

                new String[]{"",
                        "","quinn",""}),

            new JadeVoiceInfo("j_scene26_10_yangyang",
                "p1[name]p2",
                "别怕，_____这次要选出与 jaguar 的攻击对应的东西 This time you need to choose the object that matches the shape on jaguar's attack!",
                "", "game",

                new String[]{"",
                "","morgan",""}),

            new JadeVoiceInfo("j_scene26_11_yangyang",
                    "[name]p1",
                    "_____选出与 jaguar的攻击对应的东西, find the object that matches the shape on the jaguar's attack!",
                    "", "hint",

                    new String[]{"",
                        "","morgan",""}),

            new JadeVoiceInfo("j_scene26_12_yangyang",
                    "",
                    "太棒了，现在看我的！",
                    "", "story",

                    new String[]{"",
                        "","morgan",""}),

            new JadeVoiceInfo("j_scene26_12a_yangyang",
                    "[name]p1",
                    "_____这次来写出字母小J。Let's write the lowercase J this time",
                    "", "game",

                    new String[]{"",
                        "","morgan",""}),

            new JadeVoiceInfo("j_scene26_12b_yangyang",
                    "[name]p1",
                    "_____写出字母小J。write the lowercase J to attack",
                    "", "hint",

                    new String[]{"",
                        "","morgan",""}),

            new JadeVoiceInfo("j_scene26_13_jaguar",
                    "",
                    "我要放大招了！",
                    "", "story",

                    new String[]{"",
                        "","quinn",""}),

            new JadeVoiceInfo("j_scene26_14_yangyang",
                    "[name]p1",
                    "_____这次要根据泡泡里的东西，选择对应的字母。Can you find the first letter of the object in each bubble?",
                    "", "game",

                    new String[]{"",
                        "","morgan",""}),

            new JadeVoiceInfo("j_scene26_15_yangyang",
                    "[name]p1",
                    "_____选出和泡泡里的东西对应的字母, find the first letter of the object inside the bubbles.",
                    "", "hint",

                    new String[]{"",
                        "","morgan",""}),

            new JadeVoiceInfo("j_scene26_16_yangyang",
                    "",
                    "jaguar 看招！",
                    "", "story",

                    new String[]{"",
                        "","morgan",""}),

            new JadeVoiceInfo("j_scene26_16a_yangyang",
                    "[name]p1",
                    "_____来找到字母J的魔法球，按住它不要松开，发动攻击。Let's press and hold the letter J magic ball to launch the attack",
                    "", "game",

                    new String[]{"",
                        "","morgan",""}),

            new JadeVoiceInfo("j_scene26_16b_yangyang",
                    "[name]p1",
                    "_____按住字母J的魔法球不要松开，发动攻击。Press and hold the letter J magic ball to launch the attack",
                    "", "hint",

                    new String[]{"",
                        "","morgan",""}),

            new JadeVoiceInfo("j_scene26_17_all",
                    "",
                    "hooray! We won!",
                    "", "",

                    new String[]{"2",
                        "","morgan&riley",""}),

            // 场景特殊语音
            new JadeVoiceInfo("<a>",
                "",
                "a",
                "", "responses",

                new String[]{"",
                    "选对了说","合音",""}),

            new JadeVoiceInfo("<b>",
                    "",
                    "b",
                    "", "responses",

                    new String[]{"",
                        "","合音",""}),

            new JadeVoiceInfo("<c>",
                    "",
                    "c",
                    "", "responses",

                    new String[]{"",
                        "","合音",""}),

            new JadeVoiceInfo("<d>",
                    "",
                    "d",
                    "", "responses",

                    new String[]{"",
                        "","合音",""}),

            new JadeVoiceInfo("<e>",
                    "",
                    "e",
                    "", "responses",

                    new String[]{"",
                        "","合音",""}),

            new JadeVoiceInfo("<f>",
                    "",
                    "f",
                    "", "responses",

                    new String[]{"",
                        "","合音",""}),

            new JadeVoiceInfo("<g>",
                    "",
                    "g",
                    "", "responses",

                    new String[]{"",
                        "","合音",""}),

            new JadeVoiceInfo("<h>",
                    "",
                    "h",
                    "", "responses",

                    new String[]{"",
                        "","合音",""}),

            new JadeVoiceInfo("<i>",
                    "",
                    "i",
                    "", "responses",

                    new String[]{"",
                        "","合音",""}),

            new JadeVoiceInfo("<j>",
                    "",
                    "j",
                    "", "responses",

                    new String[]{"",
                        "阳阳反击，写好字母以后说","合音",""}),

            new JadeVoiceInfo("<funny_jjj>",
                    "",
                    "jjj",
                    "", "responses",

                    new String[]{"",
                        "写字的过程放","合音",""}),

            // game1
            new JadeVoiceInfo("j_scene26_game1_a_jaguar",
                "",
                "a",
                "", "responses",

                new String[]{"",
                    "发字母球的时候说","quinn",""}),

            new JadeVoiceInfo("j_scene26_game1_b_jaguar",
                "",
                "b",
                "", "responses",

                new String[]{"",
                    "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game1_c_jaguar",
                "",
                "c",
                "", "responses",

                new String[]{"",
                        "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game1_d_jaguar",
                "",
                "d",
                "", "responses",

                new String[]{"",
                        "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game1_e_jaguar",
                "",
                "e",
                "", "responses",

                new String[]{"",
                        "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game1_f_jaguar",
                "",
                "f",
                "", "responses",

                new String[]{"",
                        "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game1_g_jaguar",
                "",
                "g",
                "", "responses",

                new String[]{"",
                        "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game1_h_jaguar",
                "",
                "h",
                "", "responses",

                new String[]{"",
                        "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game1_i_jaguar",
                "",
                "i",
                "", "responses",

                new String[]{"",
                        "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game1_j_jaguar",
                "",
                "j",
                "", "responses",

                new String[]{"",
                        "","quinn",""}),

            // 公共语音
            new JadeVoiceInfo("<right_bingo>",
                    "",
                    "bingo",
                    "", "responses",

                    new String[]{"",
                                 "game1&game2&game3","合音",""}),

            new JadeVoiceInfo("<right_excellent>",
                    "",
                    "excellent",
                    "", "responses",

                    new String[]{"",
                                 "","合音",""}),

            new JadeVoiceInfo("<right_well_done>",
                    "",
                    "well done",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<right_great_job>",
                    "",
                    "great job",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<right_super>",
                    "",
                    "super",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<right_hooray>",
                    "",
                    "hooray",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<right_thats_right>",
                    "",
                    "that's right",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<right_correct>",
                    "",
                    "correct",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<right_you_did_it>",
                    "",
                    "you did it",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<right_great>",
                    "",
                    "great",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<right_yay>",
                    "",
                    "yay",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<right_right>",
                    "",
                    "right",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<right_fantastic>",
                    "",
                    "fantastic",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<right_good_job>",
                    "",
                    "good job",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<right_perfect>",
                    "",
                    "perfect",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<wrong_oops>",
                    "",
                    "oops",
                    "", "responses",

                    new String[]{"",
                            "game1&game2&game3","合音",""}),

            new JadeVoiceInfo("<wrong_no_no>",
                    "",
                    "no no",
                    "", "responses",

                    new String[]{"",
                                 "","合音",""}),

            new JadeVoiceInfo("<wrong_nope>",
                    "",
                    "nope",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<wrong_try_again>",
                    "",
                    "try again",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<wrong_not_right>",
                    "",
                    "not right",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<wrong_wrong_choice>",
                    "",
                    "wrong choice",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            // game2
            new JadeVoiceInfo("j_scene26_game2_jam_jaguar",
                "",
                "jam",
                "", "responses",

                new String[]{"",
                    "发招时说","quinn",""}),

            new JadeVoiceInfo("j_scene26_game2_jasmine_jaguar",
                "",
                "jasmine",
                "", "responses",

                new String[]{"",
                        "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game2_jellyfish_jaguar",
                "",
                "jellyfish",
                "", "responses",

                new String[]{"",
                        "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game2_jump_jaguar",
                "",
                "jump",
                "", "responses",

                new String[]{"",
                        "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game2_jewelry_jaguar",
                "",
                "jewelry",
                "", "responses",

                new String[]{"",
                        "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game2_ferry_jaguar",
                "",
                "ferry",
                "", "responses",

                new String[]{"",
                        "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game2_frog_jaguar",
                "",
                "frog",
                "", "responses",

                new String[]{"",
                        "","quinn",""}),

            new JadeVoiceInfo("<jam_en>",
                    "",
                    "jam",
                    "", "responses",

                    new String[]{"",
                        "选对了说","合音",""}),

            new JadeVoiceInfo("<jasmine_en>",
                    "",
                    "jasmine",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<jellyfish_en>",
                    "",
                    "jellyfish",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<jump_en>",
                    "",
                    "jump",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<jewelry_en>",
                    "",
                    "jewelry",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<ferry_en>",
                    "",
                    "ferry",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            new JadeVoiceInfo("<frog_en>",
                    "",
                    "frog",
                    "", "responses",

                    new String[]{"",
                            "","合音",""}),

            // game3
            new JadeVoiceInfo("j_scene26_game3_jam_jaguar",
                    "",
                    "/jjj/jam",
                    "", "responses",

                    new String[]{"",
                            "发招时说","quinn",""}),

            new JadeVoiceInfo("j_scene26_game3_jasmine_jaguar",
                    "",
                    "/jjj/jasmine",
                    "", "responses",

                    new String[]{"",
                            "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game3_jellyfish_jaguar",
                    "",
                    "/jjj/jellyfish",
                    "", "responses",

                    new String[]{"",
                            "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game3_jump_jaguar",
                    "",
                    "/jjj/jump",
                    "", "responses",

                    new String[]{"",
                            "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game3_frog_jaguar",
                    "",
                    "/fff/frog",
                    "", "responses",

                    new String[]{"",
                            "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game3_iguana_jaguar",
                    "",
                    "/iii/iguana",
                    "", "responses",

                    new String[]{"",
                            "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game3_honey_jaguar",
                    "",
                    "/hhh/honey",
                    "", "responses",

                    new String[]{"",
                            "","quinn",""}),

            new JadeVoiceInfo("j_scene26_game3_green_jaguar",
                    "",
                    "/ggg/green",
                    "", "responses",

                    new String[]{"",
                            "","quinn",""}),

            // game4
            new JadeVoiceInfo("j_scene26_game4_wrong1_yangyang",
                    "",
                    "no no，这不是字母J的魔法球",
                    "", "responses",

                    new String[]{"",
                            "选错了","morgan",""}),

            new JadeVoiceInfo("j_scene26_game4_wrong2_yangyang",
                    "",
                    "nope，要找到字母J的魔法球",
                    "", "responses",

                    new String[]{"",
                            "选错了","morgan",""}),

            new JadeVoiceInfo("j_scene26_game4_wrong3_yangyang",
                    "",
                    "按住字母球不要松开哦",
                    "", "responses",

                    new String[]{"",
                            "没有长按，松手了","morgan",""}),

            new JadeVoiceInfo("j_scene26_game4_wrong4_yangyang",
                    "",
                    "不能松手，jaguar，还没被打败",
                    "", "responses",

                    new String[]{"",
                            "没有长按，松手了","morgan",""}),
        };
    }

}
