/*
 * Lists this game's eleven voice lines: six scripted lines whose ids start with u_game305_ and
 * five short replies whose ids sit in angle brackets. Each entry carries its spoken wording
 * inline, plus a five-slot string array.
 */
package com.obmebex.ai.obteno.game.review.game305;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // The last array slot is "U" in every entry. The first slot is "0" for the two opening
        // lines about the letter U, "1" for the next two, and empty after that. The fifth argument
        // is empty for those four, "hint" and "story" for the next two, and "response" for the
        // umbrella word and the four wrong-answer exclamations. The wording of u_game305_2_z and
        // u_game305_3_z tells the player to press the left and right keys, which ties these lines
        // to that control scheme.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("u_game305_0a_all", "",
                        "U, umbrella, 雨伞。/uuu/ umbrella",
                        "", "",
                        new String[]{"0", "", "合音", "", "U"}),

                new JadeVoiceInfo("u_game305_0b_yangyang", "",
                        "umbrella 的第一个字母是 U",
                        "", "",
                        new String[]{"0", "", "adam", "", "U"}),

                new JadeVoiceInfo("u_game305_1_z", "",
                        "look！有乌云，要下雨了！It’s going to rain！",
                        "", "",
                        new String[]{"1", "", "joy", "", "U"}),

                new JadeVoiceInfo("u_game305_2_z", "",
                        "像这样，按左右键，帮我移动，来用雨伞，umbrella，保护姜饼小人，别被雨淋到。接住天上掉下来的，umbrella，泡泡，还能帮我把伞变大哦。准备好了吗？",
                        "", "",
                        new String[]{"1", "", "joy", "", "U"}),

                new JadeVoiceInfo("u_game305_3_z", "",
                        "按左右键，帮我用，umbrella，保护姜饼小人。Umbrella umbrella go!",
                        "", "hint",
                        new String[]{"", "", "joy", "", "U"}),

                new JadeVoiceInfo("u_game305_4_z", "",
                        "game over！别灰心，下次加油吧！",
                        "", "story",
                        new String[]{"", "", "joy", "", "U"}),

                new JadeVoiceInfo("<umbrella_en>", "",
                        "umbrella",
                        "", "response",
                        new String[]{"", "", "合音", "", "U"}),

                new JadeVoiceInfo("<wrong_sorry>", "",
                        "sorry",
                        "", "response",
                        new String[]{"", "", "合音", "", "U"}),

                new JadeVoiceInfo("<wrong_aiya>", "",
                        "哎呀",
                        "", "response",
                        new String[]{"", "", "合音", "", "U"}),

                new JadeVoiceInfo("<wrong_zaogao>", "",
                        "糟糕",
                        "", "response",
                        new String[]{"", "", "合音", "", "U"}),

                new JadeVoiceInfo("<wrong_oops>", "",
                        "oops",
                        "", "response",
                        new String[]{"", "", "合音", "", "U"}),
        };
    }
}
