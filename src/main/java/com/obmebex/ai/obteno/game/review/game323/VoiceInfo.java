/*
 * Declares this game's voice lines: the constructor fills the inherited data array with keyed
 * entries. Each entry pairs a key with spoken text, an optional name tag, a category and a
 * five-string array. The entries run in blocks: story lines, then in-game prompts with their
 * hints, then short response clips for right and wrong answers.
 */
package com.obmebex.ai.obteno.game.review.game323;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {

        data = new JadeVoiceInfo[] {

                // story

                new JadeVoiceInfo("v_game323_0a_yangyang", "", "这是字母大v。 the big v", "", "", new String[]{ "0", "", "morgan", "", "V"}),
                new JadeVoiceInfo("v_game323_0b_yangyang", "", "这是字母小 v。 the small v", "", "", new String[]{ "0", "", "morgan", "", "V"}),
                new JadeVoiceInfo("v_game323_0c_yangyang", "", "字母v在单词里面经常发 /vvv/ /vvv/", "", "", new String[]{ "0", "", "morgan", "", "V"}),
                new JadeVoiceInfo("v_game323_0d_yangyang", "", "你爱吃蔬菜吗？/vvv/vegetable", "", "", new String[]{ "0", "", "morgan", "", "V"}),
                new JadeVoiceInfo("v_game323_0e_yangyang", "", "用面包车，/vvv/van 装下很多蔬菜哦。", "", "", new String[]{ "0", "", "morgan", "", "V"}),

                // 小游戏

                new JadeVoiceInfo("v_game323_1_yangyang", "", "我们一起来写几个字母V吧。 Let’s write letters！", "", "", new String[]{ "1", "", "morgan", "", "V"}),
                new JadeVoiceInfo("v_game323_2_yangyang", "[name]p1", "_____试一试跟着箭头，写出字母大V. can you write a big V?", "", "game", new String[]{ "", "", "morgan", "", "V"}),
                new JadeVoiceInfo("v_game323_3_yangyang", "[name]p1", "_____跟着箭头来写出字母大V. write a big V.", "", "hint", new String[]{ "", "", "morgan", "", "V"}),
                new JadeVoiceInfo("v_game323_4_yangyang", "", "再来写一个字母大V. Let’s write again.", "", "game", new String[]{ "", "", "morgan", "", "V"}),
                new JadeVoiceInfo("v_game323_5_yangyang", "[name]p1", "_____跟着箭头来写出字母大V. write a big V.", "", "hint", new String[]{ "", "", "morgan", "", "V"}),
                new JadeVoiceInfo("v_game323_6_yangyang", "", "现在来写一个字母小v. Now it's the little v.", "", "game", new String[]{ "", "", "morgan", "", "V"}),
                new JadeVoiceInfo("v_game323_7_yangyang", "[name]p1", "____ 来跟着箭头写出字母小v，write a little v.", "", "hint", new String[]{ "", "", "morgan", "", "V"}),
                new JadeVoiceInfo("v_game323_8_yangyang", "", "最后再写一个字母小v. Let's write a little v.", "", "game", new String[]{ "", "", "morgan", "", "V"}),
                new JadeVoiceInfo("v_game323_9_yangyang", "[name]p1", "_____来跟着箭头写出字母小v. write a little v.", "", "hint", new String[]{ "", "", "morgan", "", "V"}),
                new JadeVoiceInfo("v_game323_10_yangyang", "", "look，字母飞船出来了。", "", "game", new String[]{ "", "", "morgan", "", "V"}),
                new JadeVoiceInfo("v_game323_11_yangyang", "[name]p1", "_____来点一点，跳上字母V的飞船吧。Let's tap the letter V spaceship.", "", "game", new String[]{ "", "", "morgan", "", "V"}),
                new JadeVoiceInfo("v_game323_12_yangyang", "[name]p1", "_____点一点跳到字母V的飞船上。Find the letter V spaceship.", "", "hint", new String[]{ "", "", "morgan", "", "V"}),
                new JadeVoiceInfo("v_game323_13_yangyang", "", "great job！你跳上了领奖台！", "", "story", new String[]{ "", "", "morgan", "", "V"}),

                // rule

                new JadeVoiceInfo("<v>", "", "v", "", "response", new String[]{ "", "", "合音", "", "V"}),
                new JadeVoiceInfo("<funny_vvv>", "", "/vvv/", "", "response", new String[]{ "", "", "合音", "", "V"}),
                new JadeVoiceInfo("<vv_van>", "", "/vv/van", "", "response", new String[]{ "", "", "合音", "", "V"}),
                new JadeVoiceInfo("<vv_vegetable>", "", "/vv/vegetable", "", "response", new String[]{ "", "", "合音", "", "V"}),
                new JadeVoiceInfo("<vv_vine>", "", "/vv/vine", "", "response", new String[]{ "", "", "合音", "", "V"}),
                new JadeVoiceInfo("<vv_viper>", "", "/vv/viper", "", "response", new String[]{ "", "", "合音", "", "V"}),
                new JadeVoiceInfo("<vv_v>", "", "/vv/v", "", "response", new String[]{ "", "跳对了", "合音", "", "V"}),

                // wrong

                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{ "", "跳错了", "合音", "", "V"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{ "", "", "合音", "", "V"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{ "", "", "合音", "", "V"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{ "", "", "合音", "", "V"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{ "", "", "合音", "", "V"}),


        };
    }

}
