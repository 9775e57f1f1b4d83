/*
 * Lists this scene's voice lines: two for the yoga teacher, a hint for YangYang, five short
 * wrong-answer responses and one response per target letter. GameplayStage plays
 * y_scene9_2_yogateacher when it builds its actions and has YangYang speak y_scene9_3_yangyang as
 * its exit action.
 */
package com.obmebex.ai.obteno.game.y.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The fifth column tags lines as game, hint or response, and the first line is left
        // untagged. The letter responses cover k, l, r, t, x and y, the same six letters the
        // world's letterPicker draws from.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("y_scene9_1_yogateacher", "", "除了模仿小动物，有些，/yyy/yoga 动作还跟字母很像。Some yoga moves look like letters too.", "", "", new String[]{"1", "", "nora", "", ""}),
                new JadeVoiceInfo("y_scene9_2_yogateacher", "", "来看看我的 yoga 动作，像哪个字母？Which letter does my yoga move look like?", "", "game", new String[]{"", "", "nora", "", ""}),
                new JadeVoiceInfo("y_scene9_3_yangyang", "[name]p1", "_____ 来找到跟老师的yoga动作很像的字母。Find the right letter.", "", "hint", new String[]{"", "", "felix", "", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<l>", "", "l", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<k>", "", "k", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<r>", "", "r", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<t>", "", "t", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<x>", "", "x", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<y>", "", "y", "", "response", new String[]{"", "", "合音", "", ""})};
    }

}
