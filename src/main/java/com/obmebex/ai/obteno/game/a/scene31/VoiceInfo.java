/*
 * Lists scene 31's eight opening dialogue lines. Each is keyed a_scene31_ plus a sequence label
 * and a speaker suffix, and carries its subtitle text.
 */
package com.obmebex.ai.obteno.game.a.scene31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // In the trailing array the first string is 1 for the first five lines and 2 for the last
        // three. The third string gives a name for each line. Lines whose keys share a speaker
        // suffix share that name, for example all three alligator lines.
        data = new JadeVoiceInfo[] {
                //开场对话
                new JadeVoiceInfo("a_scene31_1_fairybiga", "", "这里就是神殿了，", "", "", false, new String[] {
                        "1", "", "lena", "",
                }),
                new JadeVoiceInfo("a_scene31_1a_fairybiga", "", "看！Alligator 正在抽取小a精灵的能量。The alligator is taking the small A fairy’s energy!", "", "", false, new String[] {
                        "1", "", "lena", "",
                }),
                new JadeVoiceInfo("a_scene31_2_z", "", "alligator，你快把小a精灵放开。Let the small A fairy go!", "", "", false, new String[] {
                        "1", "", "nora", "",
                }),
                new JadeVoiceInfo("a_scene31_3_alligator", "", "吵死了，你们是谁？Who are you?", "", "", false, new String[] {
                        "1", "", "花生", "",
                }),
                new JadeVoiceInfo("a_scene31_4_yangyang", "", "我们是小a精灵的朋友，你快点停下，不要伤害她, stop hurting her.", "", "", false, new String[] {
                        "1", "", "owen", "",
                }),
                new JadeVoiceInfo("a_scene31_5_alligator", "", "你们能找到这里来，还算有点本事。但是别指望我会乖乖就范, don't even think about it！ 要么就拿出点真本事，来跟我打一场。", "", "", false, new String[] {
                        "2", "", "花生", "",
                }),
                new JadeVoiceInfo("a_scene31_6_guardbiga", "", "哼，好大的口气。那我们就来比比，让我看看你有什么本事。", "", "", false, new String[] {
                        "2", "", "felix", "",
                }),
                new JadeVoiceInfo("a_scene31_7_alligator", "", "来啊，谁怕谁。", "", "", false, new String[] {
                        "2", "", "花生", "",
                }),
        };
    }
}
