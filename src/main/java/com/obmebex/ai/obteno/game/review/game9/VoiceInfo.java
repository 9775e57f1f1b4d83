/*
 * Declares the spoken lines, each with a name, an audio path, text and two further strings. The
 * world plays v_opening and v_1 when answering starts, v_letter_a on each correct drop, and
 * v_complete before the dance.
 */
package com.obmebex.ai.obteno.game.review.game9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("v_opening", "", "舞台上的射灯不亮了，我们来帮忙换一段电线吧", "", "", new String[] {
            }),
            new JadeVoiceInfo("v_1", "", "根据电线上的标签，把电线放进合适的虚线框里，让射灯和舞台上的字母配起来", "", "错误的用通用response，对了报一下字母", new String[] {
            }),
            new JadeVoiceInfo("v_complete", "", "看，灯亮起来了，照的这些字母真漂亮呀", "", "", new String[] {
            }),
            new JadeVoiceInfo("v_letter_a", "/audio/voice/letter/a.mp3", "a", "a", "", new String[] {
            }),
        };
    }
}
