/*
 * Defines the scene's voice lines, each with an id, an optional name template, the spoken text
 * (Chinese, sometimes followed by English), a category and a four-string array. The world plays
 * entries by id: x_scene22_6 and x_scene22_7 open the nail game, and x_scene22_8 is the exit hint.
 * Entries with an empty category carry "1" or "2" as the first array element. The game, hint and
 * response entries leave that element empty. Most other fields are empty strings.
 */
package com.obmebex.ai.obteno.game.x.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The third array element follows the id suffix: joy for ids ending in _z, adam for _yangyang, and
 * adam&dora for the closing _all line.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Fills the inherited data array with twelve entries in dialogue order: ids 1 to 8, then the
     * two game1_wrong responses, then ids 9 and 10.
     */
    public VoiceInfo() {
        // Where a template is given, its "[name]" token pairs with the "_____" blank in the text;
        // x_scene22_7_yangyang has template "[name]p1" and text that opens with the blank. The
        // world requests x_scene22_game1_wrong$_yangyang, and the two wrong entries match that id
        // except at the "$", where they have 1 and 2. Several Chinese lines put a "/xx/" mark
        // before the English word box.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "x_scene22_1_z",
                        "",
                        "这里有座房子，样子好奇怪呀。What a strange house.",
                        "",
                        "",
                        new String[]{
                                "1",
                                "",
                                "joy",
                                ""
                        }
                ),
                new JadeVoiceInfo(
                        "x_scene22_2_yangyang",
                        "",
                        "嗯，长得像一个盒子，/xx/box。It looks like a box.",
                        "",
                        "",
                        new String[]{
                                "1",
                                "",
                                "adam",
                                ""
                        }
                ),
                new JadeVoiceInfo(
                        "x_scene22_3_z",
                        "",
                        "我们进去看看。",
                        "",
                        "",
                        new String[]{
                                "1",
                                "",
                                "joy",
                                ""
                        }
                ),
                new JadeVoiceInfo(
                        "x_scene22_4_z",
                        "",
                        "哎呀，掉下来一个盒子，/xx/ box ，把路挡住了。",
                        "",
                        "",
                        new String[]{
                                "1",
                                "",
                                "joy",
                                ""
                        }
                ),
                new JadeVoiceInfo(
                        "x_scene22_5_z",
                        "",
                        "啊！我知道了，我们要把钉子钉进这个 /xx/box 里面，就能把墙上的灯点亮了。这里一共有8盏灯，都点亮以后说不定就可以进去了。",
                        "",
                        "",
                        new String[]{
                                "1",
                                "",
                                "joy",
                                ""
                        }
                ),
                new JadeVoiceInfo(
                        "x_scene22_6_yangyang",
                        "p1[name]p2",
                        "好，我们来试试吧，_____ 来把钉子都钉进盒子，/xx/box，里面。let's nail them into the box.",
                        "",
                        "game",
                        new String[]{
                                "",
                                "",
                                "adam",
                                ""
                        }
                ),
                new JadeVoiceInfo(
                        "x_scene22_7_yangyang",
                        "[name]p1",
                        "_____ 来把钉子都钉进盒子里，/xx/box。Drive the nails into the box.",
                        "",
                        "game",
                        new String[]{
                                "",
                                "",
                                "adam",
                                ""
                        }
                ),
                new JadeVoiceInfo(
                        "x_scene22_8_yangyang",
                        "[name]p1",
                        "_____ 钉子还没钉完，继续加油。Keep going！",
                        "",
                        "hint",
                        new String[]{
                                "",
                                "",
                                "adam",
                                ""
                        }
                ),
                new JadeVoiceInfo(
                        "x_scene22_game1_wrong1_yangyang",
                        "",
                        "哎呀，多敲了一下，盒子碎了",
                        "",
                        "response",
                        new String[]{
                                "",
                                "",
                                "adam",
                                ""
                        }
                ),
                new JadeVoiceInfo(
                        "x_scene22_game1_wrong2_yangyang",
                        "",
                        "不能多敲哦，盒子会碎掉",
                        "",
                        "response",
                        new String[]{
                                "",
                                "",
                                "adam",
                                ""
                        }
                ),
                new JadeVoiceInfo(
                        "x_scene22_9_z",
                        "",
                        "Hooray！我们进去吧。",
                        "",
                        "",
                        new String[]{
                                "2",
                                "",
                                "joy",
                                ""
                        }
                ),
                new JadeVoiceInfo(
                        "x_scene22_10_all",
                        "",
                        "Let's go！",
                        "",
                        "",
                        new String[]{
                                "2",
                                "",
                                "adam&dora",
                                ""
                        }
                )
        };
    }
}
