/*
 * Fills the inherited data field with the scene 28 dialogue as JadeVoiceInfo entries, built anew
 * on each construction, in the same form as the scene 26 table.
 */
package com.obmebex.ai.obteno.game.l.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 音频信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries other than the game and hint lines carry 1 or 2 as their first array element,
        // with 2 starting from key 4a. Keys 3 and 4 hold blanks, so they set p1[name]p2 (text
        // before the blank) and [name]p1 (blank first). Key 2 is a game line with no blank and no
        // pattern.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("l_scene28_0_yangyang", "", "这里应该就是，lobster的家了。", "", "", new String[] { "1", "", "evan", "" }),
                new JadeVoiceInfo("l_scene28_1_z", "", "嗯，我们来敲敲门吧！", "", "", new String[] { "1", "", "nina", "" }),
                new JadeVoiceInfo("l_scene28_1a_lobster", "", "谁呀这么烦？我什么人都不想见，快走快走！", "", "", new String[] { "1", "", "林一", "" }),
                new JadeVoiceInfo("l_scene28_1b_z", "", "它不肯开门，我们现在怎么办呀？What should we do now?",  "", "", new String[] { "1", "", "nina", "" }),
                new JadeVoiceInfo("l_scene28_1f_z", "", "这个门锁能打开吗？",  "", "", new String[] { "1", "", "nina", "" }),
                new JadeVoiceInfo("l_scene28_1g_z", "", "咦？门上出现了一些镜子，",  "", "", new String[] { "1", "", "nina", "" }),
                new JadeVoiceInfo("l_scene28_1h_z", "","这些镜子还会动，光束也转了方向。",  "", "", new String[] { "1", "", "nina", "" }),
                new JadeVoiceInfo("l_scene28_2_yangyang", "", "我明白了！这应该是一个激光反射锁，需要通过这些反射镜，让激光射中一个特定的地方。我猜这次，我们需要让激光射进这个锁孔里，就能打开门。",  "", "game", new String[] { "", "", "evan", "" }),
                new JadeVoiceInfo("l_scene28_3_yangyang", "p1[name]p2", "要不我们来试一试吧 ______转动反射镜，让激光 laser 通过反射镜，射入锁孔里。", "", "game", new String[] { "", "", "evan", "" }),
                new JadeVoiceInfo("l_scene28_4_yangyang", "[name]p1", "______点击反射镜，让激光 laser射入lobster形状的锁孔里。", "", "hint", new String[] { "", "", "evan", "" }),
                new JadeVoiceInfo("l_scene28_4a_yangyang", "", "look！锁打开了。", "", "", new String[] { "2", "", "evan", "" }),
                new JadeVoiceInfo("l_scene28_5_z", "", "great！The door is open！", "", "", new String[] { "2", "", "nina", "" }),
        };
    }
}
