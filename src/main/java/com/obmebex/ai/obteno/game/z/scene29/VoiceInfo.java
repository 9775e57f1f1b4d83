/*
 * Lists scene29's voice clips: eleven numbered lines, then six bracketed response clips. The fifth
 * field tags prompt lines "game", their follow-ups "hint" and the bracketed clips "response".
 */
package com.obmebex.ai.obteno.game.z.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息。
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_scene29_1_bigz", "", "先在机器里找到，/zzz/zebra 的文件夹。Let's find the zebra folder.", "", "game", new String[]{"", "", "martha", "", ""}),
                new JadeVoiceInfo("z_scene29_2_yangyang", "[name]p1", "_____ 来找到画着，zebra，的文件夹。Find the folder with the zebra picture.", "", "hint", new String[]{"", "", "victor", "", ""}),
                new JadeVoiceInfo("z_scene29_3_bigz", "", "然后在这些，zebras，里面，把那只特殊的，zebra，找出来。Can you find the zebra with the horn?", "", "game", new String[]{"", "", "martha", "", ""}),
                new JadeVoiceInfo("z_scene29_4_yangyang", "[name]p1", "_____ 来把头上长着角的，zebra，找出来。Find the special zebra.", "", "hint", new String[]{"", "", "victor", "", ""}),
                new JadeVoiceInfo("z_scene29_5_z", "", "Found it!", "", "", new String[]{"3", "", "irene", "", ""}),
                new JadeVoiceInfo("z_scene29_6_bigz", "", "找到了，这个绿色的小圆点，就是那只，zebra。", "", "", new String[]{"3", "", "martha", "", ""}),
                new JadeVoiceInfo("z_scene29_7_bigz", "", "我们在这里！We are right here!", "", "", new String[]{"3", "", "martha", "", ""}),
                new JadeVoiceInfo("z_scene29_8_bigz", "", "像这样，用这个按钮，来控制我们走路的方向，帮我们找到，zebra。", "", "", new String[]{"3", "", "martha", "", ""}),
                new JadeVoiceInfo("z_scene29_9_yangyang", "[name]p1", "_____ 来用左边的按钮，帮我们走到 zebra 那边去吧。Can you help us walk to the zebra?", "", "game", new String[]{"", "", "victor", "", ""}),
                new JadeVoiceInfo("z_scene29_10_yangyang", "[name]p1", "_____ 用左边的按钮，帮我们走到，zebra，那边。Let's walk to the zebra.", "", "hint", new String[]{"", "", "victor", "", ""}),
                new JadeVoiceInfo("z_scene29_11_z", "", "Yay! 我们到了！We're here!", "", "", new String[]{"4", "", "irene", "", ""}),


                new JadeVoiceInfo("<zebra_en>", "", "zebra", "", "response", new String[]{"", "", "合音", "", ""}),

                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", ""})
        };
    }
}
