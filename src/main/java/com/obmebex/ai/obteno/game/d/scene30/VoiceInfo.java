/*
 * Holds the scene30 voice-line table. Each of the seven entries has an id, a text string and a
 * fifth string ("game", "hint", "responses" or empty). DScene30World plays d_scene30_2_yangyang
 * when the drag stage starts and uses d_scene30_3_yangyang as its idle hint. On a miss it plays
 * one of the three wrong-answer ids at random.
 */
package com.obmebex.ai.obteno.game.d.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The two entries whose text opens with the blank "_____" are also the two that carry
        // "[name]p1" in their second field. Only the first and fourth entries put a value in the
        // first array slot, and all seven share the same last three array values.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene30_1_yangyang",
                        "",
                        "潜到水底了",
                        "",
                        "",
                        new String[]{"1", "", "adam", "", "voice_9"}),
                new JadeVoiceInfo("d_scene30_2_yangyang",
                        "[name]p1",
                        "_____，你来帮我看看，这里有没有little beaver说的那个发光的贝壳, can you help me find the glowing clam?",
                        "",
                        "game",
                        new String[]{"", "", "adam", "", "voice_9"}),
                new JadeVoiceInfo("d_scene30_3_yangyang",
                        "[name]p1",
                        "_____来帮我找到发光的贝壳, let's find the glowing clam!",
                        "",
                        "hint",
                        new String[]{"", "", "adam", "", "voice_9"}),
                new JadeVoiceInfo("d_scene30_4_yangyang",
                        "",
                        "找到啦。Found it!",
                        "",
                        "",
                        new String[]{"2", "", "adam", "", "voice_9"}),

                // 游戏反馈
                new JadeVoiceInfo("d_scene30_game1_wrong1_yangyang",
                        "",
                        "不对哦，这不是我们要找的贝壳，look carefully",
                        "",
                        "responses",
                        new String[]{"", "", "adam", "", "voice_9"}),
                new JadeVoiceInfo("d_scene30_game1_wrong2_yangyang",
                        "",
                        "no no，这个贝壳没有发光，look again",
                        "",
                        "responses",
                        new String[]{"", "", "adam", "", "voice_9"}),
                new JadeVoiceInfo("d_scene30_game1_wrong3_yangyang",
                        "",
                        "nope，这不是发光的贝壳，try again",
                        "",
                        "responses",
                        new String[]{"", "", "adam", "", "voice_9"}),
        };
    }

}
