/*
 * Declares the six voice entries of the scene 11 dialogue, each keyed w_scene11_<n>_<speaker>.
 * Each entry holds its subtitle text and a four-string array.
 */
package com.obmebex.ai.obteno.game.w.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The subtitle text repeats the comment above each entry, so edit both together; the
        // array's third string pairs with the key suffix: 跟班 for _bird keys, 大小姐 for _witch keys.
        data = new JadeVoiceInfo[]{
                // 好像是对面在办，wedding，来了好多人。
                new JadeVoiceInfo("w_scene11_1_bird", "", "好像是对面在办，wedding，来了好多人。", "", "", new String[]{"1", "", "跟班", ""}),

                // 吵死了！你！
                new JadeVoiceInfo("w_scene11_2_witch", "", "吵死了！你！", "", "", new String[]{"1", "", "大小姐", ""}),

                // 去把他们赶走。
                new JadeVoiceInfo("w_scene11_3_witch", "", "去把他们赶走。", "", "", new String[]{"1", "", "大小姐", ""}),

                // 呃~~~
                new JadeVoiceInfo("w_scene11_4_bird", "", "呃~~~", "", "", new String[]{"1", "", "跟班", ""}),

                // 啊！要不我们用您伟大的W魔法把他们吓跑吧，也让他们见识见识您的厉害！We can scare them off.
                new JadeVoiceInfo("w_scene11_5_bird", "", "啊！要不我们用您伟大的W魔法把他们吓跑吧，也让他们见识见识您的厉害！We can scare them off.", "", "", new String[]{"1", "", "跟班", ""}),

                // 那也行！
                new JadeVoiceInfo("w_scene11_6_witch", "", "那也行！", "", "", new String[]{"1", "", "大小姐", ""}),
        };
    }
}
