/*
 * Declares the voice-line table for this game as a JadeVoiceInfo subclass whose constructor fills
 * the inherited data array with one entry per spoken line. Each entry carries an id, a text, a
 * category string and a five-element string array. In that array the third element names a voice
 * (adam, joy or 合音), and every last element is "p". Lines tagged "game", "hint" and "story" appear
 * as two consecutive triples, and the "response" lines close the table.
 */
package com.obmebex.ai.obteno.game.review.game265;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Holds no fields of its own; the whole table lives in the inherited data field.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // Assigned after super() returns, so any value the parent constructor put in data is
        // overwritten. Entries keep the listed order. The first array element is "0" for the five
        // opening lines, "1" for the next three, and empty elsewhere. Only entries whose text
        // begins with a run of underscores carry "[name]p1" as their second argument.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_game265_0a_speaker", "", "这是字母大p。 the big p", "", "", new String[]{"0", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game265_0b_speaker", "", "这是字母小 p。 the small p", "", "", new String[]{"0", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game265_0c_speaker", "", "字母p在单词里面经常发 /ppp/ /ppp/", "", "", new String[]{"0", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game265_0d_speaker", "", "look！ 是可爱的大熊猫 /ppp/panda", "", "", new String[]{"0", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game265_0e_speaker", "", "还有好吃的披萨饼 /ppp/pizza", "", "", new String[]{"0", "", "adam", "", "p"}),

                new JadeVoiceInfo("p_game265_1_speaker", "", "look！A P notebook！", "", "", new String[]{"1", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game265_2_z", "", "let’s play", "", "", new String[]{"1", "", "joy", "", "p"}),
                new JadeVoiceInfo("p_game265_3_speaker", "", "okay！", "", "", new String[]{"1", "", "adam", "", "p"}),

                new JadeVoiceInfo("p_game265_4_speaker", "[name]p1", "____ 先在封面上写出字母大P和小p，就能打开图册了。Write big P and little p to open the book!", "", "game", new String[]{"", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game265_5_speaker", "[name]p1", "____ Let's write big P and little p!", "", "hint", new String[]{"", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game265_6_z", "", "great！", "", "story", new String[]{"", "", "joy", "", "p"}),

                new JadeVoiceInfo("p_game265_7_speaker", "[name]p1", "____ now let’s find all the letter P. 把所有的字母P都找出来。", "", "game", new String[]{"", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game265_8_speaker", "[name]p1", "____ find all the letter P in the picture.", "", "hint", new String[]{"", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game265_9_z", "", "yay！Found them all！", "", "story", new String[]{"", "", "joy", "", "p"}),

                //反应语音
                new JadeVoiceInfo("<p>", "", "p", "", "response", new String[]{"", "写好P找到p", "合音", "", "p"}),
                new JadeVoiceInfo("<funny_ppp>", "", "/ppp/", "", "response", new String[]{"", "写字过程", "合音", "", "p"}),

                new JadeVoiceInfo("p_game265_game2_last_speaker", "", "last one!", "", "response", new String[]{"", "", "adam", "", "p"}),

                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "p"}),

        };
    }
}
