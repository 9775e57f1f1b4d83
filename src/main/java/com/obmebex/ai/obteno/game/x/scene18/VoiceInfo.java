/*
 * Holds the scene's voice lines under the keys the world plays through playEffectNamed: the fox's
 * instructions, the hint lines set as pre-action and primary action, short praise lines, story
 * narration, and five response lines that speak the numbers one to five. Each entry gives a key, a
 * name tag, bilingual Chinese-English text, an empty field, a category (game, hint, response or
 * empty) and a four-element array. The first slot of that array is 2, 3 or empty, and the third
 * names the speaker.
 */
package com.obmebex.ai.obteno.game.x.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        super();
        // The two hint entries are the only ones tagged [name]p1, and only their text begins with
        // a run of underscores.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_scene18_1_fox", "", "你们把色子放进这个洞里。Put the dice in the socket.", "", "game",
                        new String[]{"", "", "oskar", ""}),
                new JadeVoiceInfo("x_scene18_2_yangyang", "[name]p1", "_____ 来把色子放进书上的洞里。Put the dice in the socket!", "",
                        "hint", new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("x_scene18_3_z", "", "Excellent！", "", "",
                        new String[]{"2", "", "mira", ""}),
                new JadeVoiceInfo("x_scene18_4_fox", "", "接下来点一点，把色子转到，/xx/six. Tap the dice to get six.", "", "game",
                        new String[]{"", "", "oskar", ""}),
                new JadeVoiceInfo("x_scene18_5_yangyang", "[name]p1", "_____ 来点一点色子，把它转到，/xx/six。 Let's tap the dice to get six.", "", "hint",
                        new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("x_scene18_6_z", "", "Yay！Six！", "", "",
                        new String[]{"3", "", "mira", ""}),
                new JadeVoiceInfo("x_scene18_7_fox", "", "倒霉事件1，迷路的森林。The Lost Forest.", "", "",
                        new String[]{"3", "", "oskar", ""}),
                new JadeVoiceInfo("x_scene18_8_fox", "", "这是小镇里一座古老的森林，据说里面有宝物，但是所有进去找宝物的人都迷了路，没有人能找到宝物在哪里。", "", "",
                        new String[]{"3", "", "oskar", ""}),
                new JadeVoiceInfo("x_scene18_9_z", "", "嗯，我们现在就出发去调查迷路的森林。The Lost Forest.", "", "",
                        new String[]{"3", "", "mira", ""}),
                new JadeVoiceInfo("<1_en2>", "", "one", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<2_en2>", "", "two", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<3_en2>", "", "three", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<4_en2>", "", "four", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<5_en2>", "", "five", "", "response",
                        new String[]{"", "", "合音", ""}),
        };
    }

}
