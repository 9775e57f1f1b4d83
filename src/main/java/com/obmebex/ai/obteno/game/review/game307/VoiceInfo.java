/*
 * Fills the inherited data array in an instance initializer with this game's voice lines. Each
 * JadeVoiceInfo pairs a clip key with its spoken transcript, which mixes Chinese and English, and
 * an optional tag such as "hint" or "response".
 */
package com.obmebex.ai.obteno.game.review.game307;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // u_game307_3_yangyang is the line the match stage plays as its hint, and
        // u_game307_4_yangyang the one given to TimesUpStage. The angle-bracket keys share base
        // names with the feedback effects that answerCard plays.
        data = new JadeVoiceInfo[] {
            // [000] - 0a
            new JadeVoiceInfo("u_game307_0a_all", "", "U, uncle, 叔叔。/uuu/ uncle", "", "", new String[]{"0", "", "合音", "", "U"}),

            // [001] - 0b
            new JadeVoiceInfo("u_game307_0b_yangyang", "", "uncle 的第一个字母是 U", "", "", new String[]{"0", "", "adam", "", "U"}),

            // [002] - 1
            new JadeVoiceInfo("u_game307_1_yangyang", "", "我们来玩一个猜一猜谁是叔叔，uncle，的游戏。let’s play a quick game！", "", "", new String[]{"", "", "adam", "", "U"}),

            // [003] - 2
            new JadeVoiceInfo("u_game307_2_yangyang", "", "uncle，叔叔，一般是指男性的亲属。look！窗口出现一只小猫，你猜猜下面哪个可能是它的 uncle？没错，这只男的猫是它的 uncle。加油！", "", "", new String[]{"", "", "adam", "", "U"}),

            // [004] - 3
            new JadeVoiceInfo("u_game307_3_yangyang", "[name]p1", "____ 来找到可能是房间里的小动物的，uncle，的照片。Find the photo of the animal's uncle.", "", "hint", new String[]{"", "", "adam", "", "U"}),

            // [005] - 4
            new JadeVoiceInfo("u_game307_4_yangyang", "", "time’s up！来看看你选对了几次 uncle 的照片。", "", "", new String[]{"", "", "adam", "", "U"}),

            // [006] - uu_uncle
            new JadeVoiceInfo("<uu_uncle>", "", "/uu/uncle", "", "response", new String[]{"", "", "合音", "", "U"}),

            // [007] - wrong_no_no
            new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "U"}),

            // [008] - wrong_nope
            new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "U"}),

            // [009] - wrong_not_right
            new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "U"}),

            // [010] - wrong_wrong_choice
            new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", "U"}),

        };
    }
}
