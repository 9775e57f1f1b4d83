/*
 * Lists the sixteen voice lines of the review.game352 game. The constructor fills the inherited
 * data array with JadeVoiceInfo entries, each giving an id, a second field, the spoken text, an
 * empty field, a category and a five-element string array.
 */
package com.obmebex.ai.obteno.game.review.game352;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Only the first four entries have an empty category. z_game352_3_yangyang is the only hint,
     * and it alone sets the second field, to [name]p1; its text opens with a ____ blank. All the
     * rest are responses: short clips with ids in angle brackets, such as <zebra_en> and four
     * <wrong_...> words, then six lines. By their text, the game1_1x pair praises first place,
     * game1_2x second and game1_3x third. The array's first element is 0 or 1 in the first four
     * entries and empty elsewhere, and every array ends with Z.
     */
    public VoiceInfo() {
        //@formatter:off
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_game352_0a_all",
                        "",
                        "Z, zebra, 斑马。/zzz/ zebra", "", "", new String[]{"0", "", "合音", "", "Z"}),
                new JadeVoiceInfo("z_game352_0b_yangyang",
                        "",
                        "zebra 的第一个字母是 Z", "", "", new String[]{"0", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game352_1_yangyang",
                        "",
                        "zebra 要去参加动物运动会。Let’s have a race！", "", "", new String[]{"1", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game352_2_yangyang",
                        "",
                        "look！大家都准备好了！Ready, set, go！我们像这样，按这两个跑步的按钮，帮助，zebra，跑起来。记住哦，同一个按钮不能连续按两次，zebra 会摔跤的。加油吧！", "", "", new String[]{"1", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game352_3_yangyang",
                        "[name]p1",
                        "____ 交替按这两个按钮，帮 zebra 跑起来，赢得胜利。Let‘s help the zebra win the game！", "", "hint", new String[]{"", "", "adam", "", "Z"}),
                new JadeVoiceInfo("<zebra_en>", "", "zebra", "", "response", new String[]{"", "", "合音", "", "Z"}),

                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<wrong_aiya>", "", "哎呀", "", "response", new String[]{"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "response", new String[]{"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<wrong_ah>", "", "啊", "", "response", new String[]{"", "", "合音", "", "Z"}),

                new JadeVoiceInfo("z_game352_game1_11_yangyang",
                        "",
                        "Yay！你帮 zebra 得了第一名！", "", "response", new String[]{"", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game352_game1_12_yangyang",
                        "",
                        "Fantastic！我们是冠军！", "", "response", new String[]{"", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game352_game1_21_yangyang",
                        "",
                        "Well done！这次 zebra，得了第二！", "", "response", new String[]{"", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game352_game1_22_yangyang",
                        "",
                        "Good job！我们得了第二名！", "", "response", new String[]{"", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game352_game1_31_yangyang",
                        "",
                        "You did it！我们是第三名，下次继续努力！", "", "response", new String[]{"", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game352_game1_32_yangyang",
                        "",
                        "Not bad！Zebra 得了第三名！", "", "response", new String[]{"", "", "adam", "", "Z"}),
        };

        //@formatter:on
    }
}
