/*
 * Lists the spoken lines for the t.scene34 scenes as JadeVoiceInfo entries in the inherited data
 * array. Each entry gives a key, a name template, the line's text, a category such as game, hint,
 * story or response, and a four-slot array. Where it is set, the first slot holds a group number
 * from 1 to 4, and the third slot names the speaker. The game lines keyed 7, 14 and 18 are the
 * ones that the bgm notes in this package's EffectInfo point to.
 */
package com.obmebex.ai.obteno.game.t.scene34;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Builds a new array of new entries on every call, and the class keeps no other state.
     */
    public VoiceInfo() {
        // Every entry with a template has text holding one ____ blank, placed where [name] sits
        // among the p parts. Lines with "[name]p1" open with the blank, while
        // t_scene34_18_yangyang uses "p1[name]p2" and puts its blank after 别怕，. Each game entry is
        // followed by its hint entry (7 then 8, 14 then 15, 18 then 19), and the hint repeats the
        // request in shorter words.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("t_scene34_1_z", "", "怎么回事？", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("t_scene34_4_yangyang", "", "别怕！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("t_scene34_6a_yangyang", "", "look！tiger，图案的石块，是可以被打破的。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("t_scene34_7_yangyang", "[name]p1", "____来用这个圆圆的操作杆帮我移动，打中，tiger，图案的石块吧。Let’s hit the tiger stones!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene34_8_yangyang", "[name]p1", "____来用圆圆的操作杆帮我移动，打中，tiger，图案的石块。Hit the tiger stones!", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene34_9_z", "", "阳阳小心！有飞镖！Darts! Watch out！", "", "story", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("t_scene34_10_yangyang", "", "没关系，我们再来一次！", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene34_12_z", "", "这是什么地方？", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("t_scene34_13_yangyang", "", "这些，tiger，的石块是可以被打下去的。", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("t_scene34_14_yangyang", "[name]p1", "____来帮我打掉所有，tiger，石块吧，当心不要撞到射线哦。Help me hit all the tiger stones!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene34_15_yangyang", "[name]p1", "____帮我打掉所有，tiger，石块。Let’s hit all the tiger stones!", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene34_16_z", "", "yay！We did it!", "", "story", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("t_scene34_16a_yangyang", "", "Don't worry! One more time!", "", "story", new String[]{"", "重新开始", "adam", ""}),
                new JadeVoiceInfo("t_scene34_17_tiger", "", "Humph! Not bad! 你们还挺厉害的嘛，现在来跟我（“我”是重音），打一架吧。Show me what you've got!", "", "", new String[]{"3", "", "老虎", ""}),
                new JadeVoiceInfo("t_scene34_18_yangyang", "p1[name]p2", "别怕，____来帮我避开炸弹，继续攻击，tiger。Help me avoid the bombs and keep attacking Tiger!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene34_19_yangyang", "[name]p1", "____帮我躲开炸弹，持续攻击，tiger。 Keep hitting Tiger! Don't stop!", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene34_20_tiger", "", "啊~~", "", "", new String[]{"4", "", "老虎", ""}),
                new JadeVoiceInfo("t_scene34_21_z", "", "yay！We won！", "", "", new String[]{"4", "", "joy", ""}),
                new JadeVoiceInfo("t_scene34_22_yangyang", "", "look！还有一张，/ttt/tiger，老虎，的能量卡片。A tiger energy card！", "", "", new String[]{"4", "", "adam", ""}),
                new JadeVoiceInfo("t_scene34_23_z", "", "Fantastic! tiger 老虎", "", "", new String[]{"4", "", "joy", ""}),
                new JadeVoiceInfo("<tiger_en>", "", "tiger", "", "response", new String[]{"", "3个游戏都加", "合音", ""}),
                new JadeVoiceInfo("t_scene34_game1_last_z", "", "还剩最后一个，加油！", "", "responses", new String[]{"", "", "joy", ""}),
        };
    }
}
