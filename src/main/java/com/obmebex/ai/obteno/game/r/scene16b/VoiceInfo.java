/*
 * Fills the voice table for this scene with JadeVoiceInfo entries. An instance initializer assigns
 * them, so every VoiceInfo built gets its own freshly allocated array in this.data. Each entry
 * takes six arguments: a key, a name template, the spoken text, two further strings that are blank
 * in every entry here, a type string and a four-string array. Keys run from r_scene16b_5 to
 * r_scene16b_28 with gaps, followed by five angle-bracketed keys whose type is response.
 */
package com.obmebex.ai.obteno.game.r.scene16b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no methods or fields of its own and relies on the implicit default constructor, which calls
 * JadeVoiceInfo's no-argument constructor first. The initializer block runs only after that call
 * returns, so nothing the super constructor does can see the array assigned below.
 */
public class VoiceInfo extends JadeVoiceInfo {

    {
        // The array holds 26 entries: 21 scene lines, then the five response keys. The game and
        // hint types come in threes, for example 13 and 14 are game and 15 is hint, then 16 and 17
        // with 18, then 20 and 20a with 20b. Entries with template p1[name]p2 or [name]p1 carry a
        // run of underscores in the text at the matching spot. Nonblank first array elements climb
        // from 1 to 3 along the array, and that element is blank on every game and hint line. The
        // second element is set only on r_scene16b_5_z, the third is a name string with & joining
        // several, and the fourth is always blank.
        this.data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("r_scene16b_5_z", "", "火箭，rocket, 在这里吧。", "", "", new String[] {
                "1",
                "掀开布",
                "lily",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_6_z", "", "咦？怎么不是 rocket？", "", "", new String[] {
                "1",
                "",
                "lily",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_7_smallr", "", "你们把，rocket，藏到哪里去了？Where is the rocket!", "", "", new String[] {
                "",
                "",
                "周晓琳",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_8_all", "", "哼！", "", "", new String[] {
                "1",
                "",
                "Mercenary1&2",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_10_bigr", "", "没关系，我这里有一个可以读取记忆的机器，你们帮我一起来启动它吧。", "", "", new String[] {
                "1",
                "",
                "ben",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_11_all", "", "okay!", "", "", new String[] {
                "1",
                "",
                "tom&lily",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_13_bigr", "", "先把上面的按钮拨到代表我名字的字母大R。move the top button to the big 'R’.", "", "game", new String[] {
                "",
                "",
                "ben",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_14_yangyang", "p1[name]p2", "好的，_____先把机器上面的按钮拨到字母大R。Let's set the top button to the big 'R'", "", "game", new String[] {
                "",
                "",
                "tom",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_15_yangyang", "[name]p1", "______先把上面的按钮拨到字母大R, set the top button to the big 'R'", "", "hint", new String[] {
                "",
                "",
                "tom",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_16_bigr", "", "不错，接下来把下面的按钮拨到代表小r精灵的字母小r。move the bottom button to the little 'r'", "", "game", new String[] {
                "",
                "",
                "ben",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_17_yangyang", "[name]p1", "_____再来把下面的按钮拨到字母小r。Can you set the bottom button to the little 'r'?", "", "game", new String[] {
                "",
                "",
                "tom",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_18_yangyang", "[name]p1", "_____把下面的按钮拨到字母小r。Set the bottom button to the little ‘r’.", "", "hint", new String[] {
                "",
                "",
                "tom",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_19_z", "", "看！灯亮起来了。It’s on!", "", "", new String[] {
                "2",
                "",
                "lily",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_20_bigr", "", "好，现在来把机器放到他们头上。", "", "game", new String[] {
                "",
                "",
                "ben",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_20a_yangyang", "p1[name]p2", "嗯，_____来把机器放到他们头上。Let's put the device above their heads", "", "game", new String[] {
                "",
                "",
                "tom",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_20b_yangyang", "[name]p1", "____来把机器放到他们头上。Put the device above their head", "", "hint", new String[] {
                "",
                "",
                "tom",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_21_z", "", "记忆机器上投射出了图像。", "", "", new String[] {
                "3",
                "",
                "lily",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_23_yangyang", "", "你们看，他们把，rocket，装到了一艘船上运走了。They put the rocket on a ship!", "", "", new String[] {
                "3",
                "",
                "tom",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_26_z", "", "啊！原来这列火车是用来骗我们的。", "", "", new String[] {
                "3",
                "",
                "lily",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_27_yangyang", "", "我们快点去追那艘船吧。", "", "", new String[] {
                "3",
                "",
                "tom",
                ""
            }),
            new JadeVoiceInfo("r_scene16b_28_all", "", "let’s go!", "", "", new String[] {
                "3",
                "",
                "lily&周晓琳&ben",
                ""
            }),
            new JadeVoiceInfo("<r>", "", "r", "", "response", new String[] {
                "",
                "",
                "合音",
                ""
            }),
            new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {
                "",
                "",
                "合音",
                ""
            }),
            new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {
                "",
                "",
                "合音",
                ""
            }),
            new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {
                "",
                "",
                "合音",
                ""
            }),
            new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {
                "",
                "",
                "合音",
                ""
            })
        };
    }
}
