/*
 * Holds the scene's voice lines. Each entry gives an id, an optional name field, bilingual text, a
 * category and a four-slot string array whose third slot names the speaker.
 */
package com.obmebex.ai.obteno.game.d.scene9b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("d_scene9b_1_z", "", "咦？这两页被幕布挡住了, the curtains are blocking the pages!",
                        "", "", new String[] {"1", "", "mira", ""}),
                new JadeVoiceInfo("d_scene9b_2_dog", "", "嗯，幕布是用下面的齿轮控制的，我们来把齿轮修好，幕布就能拉上去了。We should be able to lift the curtain by fixing the gears below.",
                        "", "game", new String[] {"", "", "rowan", ""}),
                new JadeVoiceInfo("d_scene9b_3_dog", "", "来试一试转动齿轮的内圈，把它上面的大写字母拼完整。Let's turn the inner circle of the gear to make four complete uppercase letters!",
                        "", "game", new String[] {"", "", "rowan", ""}),
                new JadeVoiceInfo("d_scene9b_4_yangyang", "[name]p1", "____转动齿轮内圈，拼出4个完整的大写字母。Can you turn the gear's inner circle to make four complete uppercase letters?",
                        "", "hint", new String[] {"", "", "ellis", ""}),
                new JadeVoiceInfo("d_scene9b_5_dog", "", "很好，现在来用另一个齿轮拼出4个小写字母。Now we can do the same with lowercase letters as well!",
                        "", "game", new String[] {"", "", "rowan", ""}),
                new JadeVoiceInfo("d_scene9b_6_yangyang", "[name]p1", "____转动齿轮内圈，拼出4个小写字母。turn the inner circle of the gears to make four lowercase letters!",
                        "", "hint", new String[] {"", "", "ellis", ""}),
                new JadeVoiceInfo("d_scene9b_7_z", "", "超棒！幕布拉上去了。咦？这里有个没穿衣服的人。His not wearing any clothes! 哈哈哈~~~",
                        "", "", new String[] {"2", "", "mira", ""}),
                new JadeVoiceInfo("d_scene9b_8_dog", "", "这两页讲的故事是皇帝的新装。故事里的国王，最喜欢穿漂亮的衣服，有两个骗子告诉他，可以做出世界上最好看的衣服，但是这衣服只有聪明人才看得到。你们猜国王上当了没有？",
                        "", "", new String[] {"2", "", "rowan", ""}),
                new JadeVoiceInfo("d_scene9b_9_z", "", "哈哈~~~ 他现在光溜溜的，肯定是上当了。",
                        "", "", new String[] {"2", "", "mira", ""}),

                new JadeVoiceInfo("<a>", "", "a", "", "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<b>", "", "b", "", "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<c>", "", "c", "", "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[] {"", "", "合音", ""}),

        };
    }

}
