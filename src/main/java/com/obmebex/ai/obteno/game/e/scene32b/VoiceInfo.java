/*
 * Lists scene 32b's voice lines: story keys numbered 0 to 10 with gaps, then three game1
 * wrong-answer responses. Each entry has a key, text and a four-element array.
 */
package com.obmebex.ai.obteno.game.e.scene32b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The fifth field groups lines as game, hint or responses. The second field of 7b names
        // the 8 key in brackets, and the two share the same text, while 8's second field is
        // [name]p1. In the array, the third element follows the key suffix (adam for _yangyang,
        // joy for _z). The first element is 1 for the opening lines, 2 for the 10_z line, and
        // empty for 7b, 8 and the responses.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_scene32b_0_z", "", "这是什么地方呀？Where are we?", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("e_scene32b_1_yangyang", "", "这里好像是一条地道！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("e_scene32b_2_z", "", "我看到前面有很多火堆，还有尖刺。", "", "", new String[]{"1", "没看到火堆", "joy", ""}),
                new JadeVoiceInfo("e_scene32b_6_yangyang", "", "嗯！我们来试试跳过这些障碍吧！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("e_scene32b_7_yangyang", "", "点一点就可以帮我跳起来！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("e_scene32b_7a_yangyang", "", "现在开始了！Ready go！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("e_scene32b_7b_yangyang", "[e_scene32b_8_yangyang]", "_____点一点来帮我跳过障碍吧 let's jump", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene32b_8_yangyang", "[name]p1", "_____点一点来帮我跳过障碍吧 let's jump", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene32b_10_z", "", "yay！we did it！we are the best！", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("e_scene32b_game1_wrong1_z", "", "哎呀，好可惜！", "", "responses", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("e_scene32b_game1_wrong2_z", "", "我们再来一次吧, let's try again!", "", "responses", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("e_scene32b_game1_wrong3_z", "", "别灰心，继续加油！", "", "responses", new String[]{"", "", "joy", ""}),
        };
    }
}
