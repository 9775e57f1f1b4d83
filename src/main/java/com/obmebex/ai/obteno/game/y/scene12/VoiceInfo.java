/*
 * Fills the inherited data array with this scene's voice lines. Each line is a key, a name
 * template, the text, an empty field, a category and a five-element array. Lines with an empty
 * category carry a section number from 1 to 4 first in the array, while game, hint and response
 * lines leave it empty. The third element tags the speaker, joining several with & for group
 * lines, and the word entries at the end all use 合音. Keys give the scene, a step number with an
 * optional letter such as 25a, and the speaker; angle-bracketed keys hold single spoken words.
 */
package com.obmebex.ai.obteno.game.y.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no fields or methods of its own. Its only work is the constructor's assignment to the
 * inherited data field.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Every call builds a fresh array of new entries, so instances do not share a table. The
     * second and fifth array elements are empty in every entry.
     */
    public VoiceInfo() {
        // The explicit call does what the implicit one would. Because data is set only after it
        // returns, this table replaces anything the parent constructor put in data.
        super();
        // Each tutorial step pairs a game line, from a key ending in yoyoteacher, with the hint
        // line right after it. The pairs are 5 and 6, 8 and 9, 10 and 11, 12 and 13, and 14 and
        // 15. Each hint's [name]p1 template starts its text with the blank _____. y_scene12_21 is
        // a hint with no game line before it. Section 2 starts at step 7, and the later game lines
        // leave the number empty. <butterfly_en> through <yoyo_en> speak single words, and
        // <right_hooray> gives hooray.
        data = new JadeVoiceInfo[] {

                /********************开场白*******************/
                new JadeVoiceInfo("y_scene12_1_yoyoteacher", "", "Hello! Welcome! 你们想跟我一起玩悠悠球，/yyy/yoyo，吗？",
                        "", "", new String[] { "1", "", "marlow", "", "" }),
                new JadeVoiceInfo("y_scene12_2_all", "", "Yes!", "", "",
                        new String[] { "1", "", "quinn&sage", "", "" }),
                new JadeVoiceInfo("y_scene12_3_yoyoteacher", "", "我们先去做一个你喜欢的，/yyy/yoyo，吧。Let's go make your own yoyo first.",
                        "", "", new String[] { "1", "", "marlow", "", "" }),
                new JadeVoiceInfo("y_scene12_4_all", "", "Okay!", "", "",
                        new String[] { "1", "", "quinn&sage", "", "" }),

                /********************教程*******************/
                // 教程：第一部分
                new JadeVoiceInfo("y_scene12_5_yoyoteacher", "", "先来选一个你喜欢的，yoyo，图案。Choose the picture for your yoyo.", "", "game",
                        new String[] { "", "", "marlow", "", "" }),

                new JadeVoiceInfo("y_scene12_6_yangyang", "[name]p1", "_____ 来选一个你最喜欢的，yoyo，的图案。Pick your favorite yoyo design.", "",
                        "hint", new String[] { "", "", "quinn", "", "" }),
                // 教程：第二部分
                new JadeVoiceInfo("y_scene12_7_yoyoteacher", "", "Great! 我们接下来把你选的 yoyo 拼起来吧。Now let's put your yoyo together.", "", "",
                        new String[] { "2", "", "marlow", "", "" }),
                // 教程：第二部分1
                new JadeVoiceInfo("y_scene12_8_yoyoteacher", "", "第一步，先把 yoyo 的一团线，系在这个小不点的滚轮上。First, tie the yoyo string to the little wheel.", "", "game",
                        new String[] { "", "", "marlow", "", "" }),

                new JadeVoiceInfo("y_scene12_9_yangyang", "[name]p1", "_____ 把这团，yoyo，的线，系在小小的滚轮上。Tie the yoyo string to the little wheel.", "",
                        "hint", new String[] { "", "", "quinn", "", "" }),
                // 教程：第二部分2
                new JadeVoiceInfo("y_scene12_10_yoyoteacher", "", "Well done! 第二步，来把系好线的滚轮，装在左边这个有根突出杆子的，yoyo，上面。Place the wheel on the left part.", "", "game",
                        new String[] { "", "", "marlow", "", "" }),

                new JadeVoiceInfo("y_scene12_11_yangyang", "[name]p1", "_____ 来把滚轮装在左边这半个带杆子的 yoyo上面。Put the wheel on the left part.", "",
                        "hint", new String[] { "", "", "quinn", "", "" }),
                // 教程：第二部分3
                new JadeVoiceInfo("y_scene12_12_yoyoteacher", "", "Excellent job! 第三步，我们把右边的那半个，yoyo，放在装好线的这半个上面。Now, put the right part on top.", "", "game",
                        new String[] { "", "", "marlow", "", "" }),

                new JadeVoiceInfo("y_scene12_13_yangyang", "[name]p1", "_____ 来把右边的半个，yoyo，拿过来装上。Place the right part on top.", "", "hint",
                        new String[] { "", "", "quinn", "", "" }),
                // 教程：第二部分4
                new JadeVoiceInfo("y_scene12_14_yoyoteacher", "", "Awesome! 最后沿着虚线转一圈把线在，yoyo，上缠好，就完成了！Let's wrap the string around.", "", "game",
                        new String[] { "", "", "marlow", "", "" }),

                new JadeVoiceInfo("y_scene12_15_yangyang", "[name]p1", "_____ 沿着虚线转一圈，把线在，yoyo，上缠好。Wrap the string around the yoyo.", "",
                        "hint", new String[] { "", "", "quinn", "", "" }),

                /********************结束******************/
                new JadeVoiceInfo("y_scene12_16_z", "", "Yay! /yyy/yoyo 做好了！你选的图案真好看！Your yoyo looks great!", "", "",
                        new String[] { "3", "", "sage", "", "" }),
                new JadeVoiceInfo("y_scene12_17_yoyoteacher", "", "现在我们来练习一下怎么玩 yoyo 吧。Let's practice playing with the yoyo.", "", "",
                        new String[] { "3", "", "marlow", "", "" }),
                new JadeVoiceInfo("y_scene12_18_yoyoteacher", "", "可以像我这样，先把 yoyo 甩出去，然后再手指用力，就能把，yoyo，收回来了。", "", "",
                        new String[] { "3", "", "marlow", "", "" }),
                new JadeVoiceInfo("y_scene12_19_yoyoteacher", "", "Let's try it out!", "", "",
                        new String[] { "3", "", "marlow", "", "" }),
                new JadeVoiceInfo("y_scene12_20_yoyoteacher", "", "Look，yoyo，转起来了。要在，yoyo，刚好进入圆圈的时候，点一点，就能把它收回来。成功收回 yoyo，就能得分。", "", "",
                        new String[] { "3", "", "marlow", "", "" }),
                new JadeVoiceInfo("y_scene12_21_yangyang", "[name]p1", "_____ 找准时机，在 yoyo 刚好进入圆圈的时候点一点，把它收回去。Tap when the yoyo is in the circle to bring it back.", "", "hint",
                        new String[] { "", "", "quinn", "", "" }),
                new JadeVoiceInfo("y_scene12_22_z", "", "/yyy/yoyo，真好玩呀。Yoyo is so much fun!", "", "",
                        new String[] { "4", "", "sage", "", "" }),
                new JadeVoiceInfo("y_scene12_23_yoyoteacher", "", "嗯，yoyo，还有很多花式玩法哦，你们看我！Watch me!", "", "",
                        new String[] { "4", "", "marlow", "", "" }),
                new JadeVoiceInfo("y_scene12_24_yangyang", "", "Wow! 太精彩了！Amazing!", "", "",
                        new String[] { "4", "", "quinn", "", "" }),
                new JadeVoiceInfo("y_scene12_25_smally", "", "老师好厉害！", "", "",
                        new String[] { "4", "", "ellis", "", "" }),
                new JadeVoiceInfo("y_scene12_25a_yoyoteacher", "", "这张，/yyy/yoyo 悠悠球，的能量卡，送给你们。", "", "",
                        new String[] { "4", "", "marlow", "", "" }),
                new JadeVoiceInfo("y_scene12_25b_z", "", "Great! yoyo 悠悠球！", "", "",
                        new String[] { "4", "", "sage", "", "" }),

                new JadeVoiceInfo("y_scene12_26_bigy", "", "啊！厨神大赛要开始了！", "", "",
                        new String[] { "4", "", "rowan", "", "" }),
                new JadeVoiceInfo("y_scene12_27_all", "", "老师 bye bye！", "", "",
                        new String[] { "4", "", "quinn&sage&others", "", "" }),

                 /*******************单词列表****************/
                // 单词
                new JadeVoiceInfo("<butterfly_en>", "", "butterfly", "", "response", new String[] { "", "", "合音", "", "" }),
                new JadeVoiceInfo("<panda_en>", "", "panda", "", "response", new String[] { "", "", "合音", "", "" }),
                new JadeVoiceInfo("<t_rex_en>", "", "t-rex", "", "response", new String[] { "", "", "合音", "", "" }),
                new JadeVoiceInfo("<grapes_en>", "", "grapes", "", "response", new String[] { "", "", "合音", "", "" }),
                new JadeVoiceInfo("<yoyo_en>", "", "yoyo", "", "response", new String[] { "", "", "合音", "", "" }),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "responses", new String[] { "", "", "合音", "", "" }),
        };
    }

}
