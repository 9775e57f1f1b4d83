/*
 * Voice table for scene 11. It has six lines named x_scene11_1 to x_scene11_6 and five response
 * entries whose names are wrapped in angle brackets. Each entry gives a name, a second field, the
 * spoken text, an empty field, a category and a four-string array.
 */
package com.obmebex.ai.obteno.game.x.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class  VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The first three entries leave the category empty, and the rest use "game", "hint",
        // "story" or "response". Only the fourth and fifth set "[name]p1", and their text begins
        // with a run of underscores. All five response entries share the same third array string.
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("x_scene11_1_z", "", "这里的路还挺好玩的，是一格一格的。", "", "", new String[]{"1", "", "ruby", ""}),
            new JadeVoiceInfo("x_scene11_2_bigx", "", "嗯，要特别注意，不能踩到带X的格子，也是会倒霉的。", "", "", new String[]{"1", "", "otto", ""}),
            new JadeVoiceInfo("x_scene11_3_yangyang", "", "okay！Got it！", "", "", new String[]{"1", "", "nolan", ""}),
            new JadeVoiceInfo("x_scene11_4_yangyang", "[name]p1", "_____ 来点一点，帮我跳过带X的格子 Tap to jump over the X.", "", "game", new String[]{"", "", "nolan", ""}),
            new JadeVoiceInfo("x_scene11_5_yangyang", "[name]p1", "_____ 点一点来跳过带x的格子 Tap to help me jump.", "", "hint", new String[]{"", "", "nolan", ""}),
            new JadeVoiceInfo("x_scene11_6_yangyang", "", "yay！We did it！", "", "story", new String[]{"", "", "nolan", ""}),

            new JadeVoiceInfo("<x>", "", "x", "", "response", new String[]{"", "跳过x的格子", "合音", ""}),
            new JadeVoiceInfo("<wrong_aiya>", "", "哎呀", "", "response", new String[]{"", "不是x的格子", "合音", ""}),
            new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_ah>", "", "啊", "", "response", new String[]{"", "", "合音", ""}),
        };
    }
}
