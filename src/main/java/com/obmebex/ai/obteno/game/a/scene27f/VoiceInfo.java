/*
 * Lists the four voice lines of scene 27f; each holds an id, a subtitle mixing Chinese and
 * English, and a four-string array. AScene27fWorld hooks callbacks onto the ids numbered 3 and 4
 * by prefixing them with audio/.
 */
package com.obmebex.ai.obteno.game.a.scene27f;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("a_scene27f_1_z", "", "超棒！现在所有的小精灵都恢复了！We calmed all the spirits!", "", "", false, new String[] {
                        "1", "", "lina", ""
                }),
                new JadeVoiceInfo("a_scene27f_2_all", "", "太好了！", "", "", false, new String[] {
                        "1", "", "oliver&marco&林子航", ""
                }),
                new JadeVoiceInfo("a_scene27f_3_yangyang", "", "原来听音乐，做运动，还有深呼吸，都可以让人平静下来，变得不那么，angry。以后小朋友们在，angry，的时候也可以试试哦。You can try listening to music, exercising, and taking deep breaths next time you’re angry!", "", "", false, new String[] {
                        "1", "", "oliver", ""
                }),
                new JadeVoiceInfo("a_scene27f_4_z", "", "嗯，我也学会了！", "", "", false, new String[] {
                        "1", "", "lina", ""
                }),
        };
    }
}
