/*
 * Lists the spoken lines for scene t.scene28. Each entry has an id made of scene, line number and
 * speaker, subtitle text mixing Chinese and English, and a four-string array.
 */
package com.obmebex.ai.obteno.game.t.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // In each array the first value is 1, and the third matches the speaker in the id: joy for
        // z and adam for yangyang. The turtlepriest line uses its own tag, and one adam line
        // carries a staging note in the second slot.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("t_scene28_1_z", "", "哇！里面有一群一动不动的大猫。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("t_scene28_2_yangyang", "", "不是猫，是， tiger ，老虎。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("t_scene28_3_z", "", "对对对，是 ，/ttt/tiger， 老虎。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("t_scene28_5_yangyang", "", "我们进去吧。Let's go in!", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("t_scene28_6_yangyang", "", "Hourglass of time，就在这里！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("t_scene28_7_yangyang", "", "哎呀！你们怎么也不动了？What is happening?", "", "", new String[]{"1", "美术补图，切到一动不动的3个人的镜头，不动的人要从缓慢的动到一动不动","adam", ""}),
                new JadeVoiceInfo("t_scene28_8_turtlepriest", "", "hourglass of time，和，key of time，这两件宝物要在一起，才能保证时间不会错乱。","", "", new String[]{"1", "", "老头", ""}),
                new JadeVoiceInfo("t_scene28_9_yangyang", "", "嗯，我来把，key of time，拿过去。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("t_scene28_10_yangyang", "", "啊！", "", "", new String[]{"1", "", "adam", ""}),

        };
    }
}
