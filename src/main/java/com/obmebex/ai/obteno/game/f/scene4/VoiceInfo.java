/*
 * Lists the scene's voice lines by key, each with a template field, the spoken text, a category
 * such as game, hint or responses, and a trailing string array; the world plays them by key
 * through talk and playTalkAudio.
 */
package com.obmebex.ai.obteno.game.f.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // The two prompts used in the bubble game, f_scene4_3_yangyang after the fairy's
        // f_scene4_2_z line and f_scene4_3aa_yangyang as the hint, carry a [name] marker in their
        // template field. The three wrong-answer lines differ only by the number in their keys.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_scene4_1_z", "", "追踪粉末会在车子走过的路上留下标记。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("f_scene4_1a_z", "", "look，标记出来了！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("f_scene4_1b_yangyang", "", "就是这些泡泡吗？", "", "", new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("f_scene4_2_z", "", "嗯，没错。我们只要找到带F精灵名字的泡泡，跟着走，就能找他了。", "", "game", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("f_scene4_3_yangyang", "p1[name]p2", "好的_____找到所有字母F的泡泡。Let's find all the bubbles with letter F!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("f_scene4_3aa_yangyang", "[name]p1", "_____找到所有字母F的泡泡，find all the bubbles with letter F", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("f_scene4_3a_z", "", "找到了，你真棒！", "", "", new String[]{"2", "", "joy", ""}),

                new JadeVoiceInfo("f_scene4_4_yangyang", "", "我们出发！", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("f_scene4_5_all", "", "yay！", "", "", new String[]{"2", "", "adam&joy", ""}),


                new JadeVoiceInfo("f_scene4_game1_wrong1_yangyang", "", "不对哦，这不是字母F的泡泡，try again", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("f_scene4_game1_wrong2_yangyang", "", "nope，找的泡泡不对，look carefully", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("f_scene4_game1_wrong3_yangyang", "", "no no，要找到字母F的泡泡，look again", "", "responses", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("<f>","", "f", "", "responses", new String[]{"", "", "合音", ""}),
        };
    }
}
