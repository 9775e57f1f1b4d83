/*
 * Lists the scene 9 dialogue as JadeVoiceInfo entries in the inherited data array, keyed
 * a_scene9_<step>_<speaker>. Every entry has an empty tag, a false flag and "1" in the first slot
 * of its string array, so none is a game prompt or hint like those in scene 8. The speaker label
 * in the third slot follows the key suffix; for example, both "_guardbiga" keys share one label
 * and both "_guardsmalla" keys another.
 */
package com.obmebex.ai.obteno.game.a.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("a_scene9_1_guardbiga", "", "发生什么事了？What happened?", "", "", false, new String[]{"1", "", "sam", ""}),
            new JadeVoiceInfo("a_scene9_2_z", "", "守卫大哥，A精灵没在房间里，我们还看到 SOS 的求救信号和很多奇怪的脚印，她是不是被坏人抓走了呀？I think they are in danger!", "", "", false, new String[]{"1", "", "lily", ""}),
            new JadeVoiceInfo("a_scene9_3_guardbiga", "", "怎么会这样，谁会抓走A精灵呢？Who could it be？", "", "", false, new String[]{"1", "", "sam", ""}),
            new JadeVoiceInfo("a_scene9_5_guardsmalla", "", "要不我们去求助一下蚂蚁长老吧, /AAA/Ant长老。We should ask the elder ant for help!", "", "", false, new String[]{"1", "", "张三", ""}),
            new JadeVoiceInfo("a_scene9_6_z", "", "/AAA/Ant长老是谁呀？who is the elder ant?", "", "", false, new String[]{"1", "", "lily", ""}),
            new JadeVoiceInfo("a_scene9_7_guardsmalla", "", "Ant长老是我们这最聪明的, he is the smartest ant around! 一定可以帮忙找回A精灵。", "", "", false, new String[]{"1", "", "张三", ""}),
            new JadeVoiceInfo("a_scene9_8_yangyang", "", "好的，那我们现在就赶紧出发，去找，Ant长老吧。let’s go!", "", "", false, new String[]{"1", "", "tom", ""}),
        };
    }

}
