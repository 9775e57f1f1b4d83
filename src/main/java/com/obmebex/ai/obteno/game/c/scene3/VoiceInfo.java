/*
 * Holds the scene's spoken lines. Each entry has an id, the Chinese and English text, and a
 * four-element array whose first entry is a group number and whose third names the voice.
 */
package com.obmebex.ai.obteno.game.c.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        // The first array entry is 1 for the first three lines and 2 for the remaining six.
        // CScene3World binds runnables to the ids c_scene3_2_cat, c_scene3_3_yangyang and
        // c_scene3_9_cat through audio/-prefixed keys. The two lines that contain /kkk/ markers
        // are the ones whose runnables start guide sequences.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("c_scene3_1_z", "", "看！是大小C精灵！他们怎么被冻住了？Oh no! The C fairies are frozen!", "", "",
                        false, new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("c_scene3_2_cat", "", "我是救援队的猫队长，/kkk/cat。这里已经封闭了，很危险，it’s dangerous here, 你们快跟我离开这里。Come with me!", "", "",
                        false, new String[]{"1", "", "kelvin", ""}),
                new JadeVoiceInfo("c_scene3_3_yangyang", "", "cat 队长，我们是来找大小C精灵的。他们怎么会被冰冻住了呢？Do you know what happened?", "", "",
                        false, new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("c_scene3_4_cat", "", "大小C精灵为了拯救小镇，用冰雪魔法挡住了雪崩。", "", "",
                        false, new String[]{"2", "", "kelvin", ""}),
                new JadeVoiceInfo("c_scene3_5_cat", "", "但他们也因此用尽了法力，被冻住了。", "", "",
                        false, new String[]{"2", "", "kelvin", ""}),
                new JadeVoiceInfo("c_scene3_6_z", "", "啊？那可怎么办呀。How do we save them?", "", "",
                        false, new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("c_scene3_7_cat", "", "要想把他们救出来，需要得到冰雪三姐妹的帮助。We are going to need the help of the ice sisters, 我正要去找她们。", "", "",
                        false, new String[]{"2", "", "kelvin", ""}),
                new JadeVoiceInfo("c_scene3_8_yangyang", "", "那太好了，我们跟你一起去吧。May we come with you?", "", "",
                        false, new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("c_scene3_9_cat", "", "Of course! 没问题，你们搭我的车，/kkk/car，一起走吧。", "", "",
                        false, new String[]{"2", "", "kelvin", ""}),
        };
    }
}
