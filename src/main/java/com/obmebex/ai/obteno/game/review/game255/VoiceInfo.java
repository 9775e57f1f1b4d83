/*
 * Holds the voice lines for game255 as JadeVoiceInfo entries and stores them in the inherited data
 * field. Scripted lines use keys of the form o_game255_ followed by a step and a speaker. Short
 * English replies use angle-bracketed keys and the category response. The spoken texts mix Chinese
 * with English words and phrases.
 */
package com.obmebex.ai.obteno.game.review.game255;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each entry carries, in order: a key, an optional second value, the spoken text, an empty
        // fourth value, a category, and five strings. The category is empty, hint, story or
        // response. The first slot of the five strings is 0 for the two opening lines, 1 for the
        // intro sequence and empty afterwards. The third slot names the speaker or a group voice,
        // the second slot holds notes on a few response entries, and the last slot is always O.
        // Only o_game255_7 fills the second value, with [name]p1, and its text opens with a run of
        // underscores.
        JadeVoiceInfo[] data ={
                new JadeVoiceInfo("o_game255_0a_all","","O, ox, 公牛。/ooo/ ox","","",new String[]{"0","","合音","","O"}),

                new JadeVoiceInfo("o_game255_0b_yangyang","","ox 的第一个字母是 O","","",new String[]{"0","","leo","","O"}),

                new JadeVoiceInfo("o_game255_1_yangyang","","公牛 ox 大叔要去地里工作了，我们也一起来帮忙吧。Let’s help him！","","",new String[]{"1","","leo","","O"}),

                new JadeVoiceInfo("o_game255_2_z","","no problem！","","",new String[]{"1","","mia","","O"}),

                new JadeVoiceInfo("o_game255_3_yangyang","","我们像这样，按方向按钮，帮助，ox 大叔把经过的地都翻一遍。","","",new String[]{"1","","leo","","O"}),

                new JadeVoiceInfo("o_game255_4_yangyang","","如果碰到石头，要绕过去。","","",new String[]{"1","","leo","","O"}),

                new JadeVoiceInfo("o_game255_5_yangyang","","还要小心躲开凶猛的大灰狼哦。","","",new String[]{"1","","leo","","O"}),

                new JadeVoiceInfo("o_game255_6_yangyang","","一起来加油吧！Let’s start！","","",new String[]{"1","","leo","","O"}),

                new JadeVoiceInfo("o_game255_7_yangyang","[name]p1","_____按方向按钮，帮，ox 大叔把地都翻一遍。help Uncle Ox to plow the field.","","hint",new String[]{"","","leo","","O"}),

                new JadeVoiceInfo("o_game255_8_yangyang","","game over！别灰心，下次继续努力。","","story",new String[]{"","","leo","","O"}),

                new JadeVoiceInfo("o_game255_9_yangyang","","超棒哦，你通关了！very impressive！","","story",new String[]{"","","leo","","O"}),



                new JadeVoiceInfo("<ox_en>","","ox","","response",new String[]{"","每挖完一块地都说，一个说完整再报下一个","合音","","O"}),


                new JadeVoiceInfo("<right_bingo>","","bingo","","response",new String[]{"","完成了一关之后说，最后一关不用","合音","","O"}),
                new JadeVoiceInfo("<right_excellent>","","excellent","","response",new String[]{"","","合音","","O"}),
                new JadeVoiceInfo("<right_well_done>","","well done","","response",new String[]{"","","合音","","O"}),
                new JadeVoiceInfo("<right_great>","","great","","response",new String[]{"","","合音","","O"}),
                new JadeVoiceInfo("<right_yay>","","yay","","response",new String[]{"","","合音","","O"}),
                new JadeVoiceInfo("<right_super>","","super","","response",new String[]{"","","合音","","O"}),
                new JadeVoiceInfo("<right_hooray>","","hooray","","response",new String[]{"","","合音","","O"}),
                new JadeVoiceInfo("<right_you_did_it>","","you did it","","response",new String[]{"","","合音","","O"}),


                new JadeVoiceInfo("<game1>","","level one","","response",new String[]{"","每关开始之前说","合音","","O"}),
                new JadeVoiceInfo("<game2>","","level two","","response",new String[]{"","","合音","","O"}),
                new JadeVoiceInfo("<game3>","","level three","","response",new String[]{"","","合音","","O"}),
                new JadeVoiceInfo("<game4>","","level four","","response",new String[]{"","","合音","","O"}),
                new JadeVoiceInfo("<game5>","","level five","","response",new String[]{"","","合音","","O"}),
        };

        // The array is built in full before assignment, so data moves straight from its inherited
        // value to the complete table.
        this.data = data;
    }
}
