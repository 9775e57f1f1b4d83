/*
 * Lists the six voice lines of scene 27fa. Each holds an id, a subtitle mixing Chinese and
 * English, and a four-string array whose first element is 1 in every entry. After the a_scene27fa_
 * prefix the ids run 5, 6, 6a, 6b, 7 and 8, each followed by a speaker suffix. AScene27faWorld
 * registers no callbacks on these ids.
 */
package com.obmebex.ai.obteno.game.a.scene27fa;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("a_scene27fa_5_z", "", "看！来了一些恢复了的小精灵！It’s the calmed spirits!", "", "", false, new String[] {
                        "1", "", "lina", ""
                }),
                new JadeVoiceInfo("a_scene27fa_6_fairy", "", "我们是来道谢的，谢谢你们帮了我们。Thank you for helping us calm down!", "", "", false, new String[] {
                        "1", "", "sofia", ""
                }),
                new JadeVoiceInfo("a_scene27fa_6a_fairy", "", "我把这张，/aaa/angry，生气，的能量卡片，送给你们。", "", "", false, new String[] {
                        "1", "", "sofia", ""
                }),
                new JadeVoiceInfo("a_scene27fa_6b_z", "", "太好了，angry，生气。", "", "", false, new String[] {
                        "1", "", "lina", ""
                }),
                new JadeVoiceInfo("a_scene27fa_7_yangyang", "", "对了，你们知道，alligator，住在哪里吗？它把我们的朋友抓走了。do you know where the alligator is?", "", "", false, new String[] {
                        "1", "", "oliver", ""
                }),
                new JadeVoiceInfo("a_scene27fa_8_fairy", "", "我知道，我带你们过去。Come with us!", "", "", false, new String[] {
                        "1", "", "sofia", ""
                }),
        };
    }
}
