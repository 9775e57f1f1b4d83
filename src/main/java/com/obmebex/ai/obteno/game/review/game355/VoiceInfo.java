/*
 * Fills the inherited data array with voice entries. Each entry pairs a sound key with its script
 * text and extra string fields. The world plays two of these keys: z_game355_3_yangyang as the
 * gameplay exit hint and z_game355_4_yangyang as the time's-up sound.
 */
package com.obmebex.ai.obteno.game.review.game355;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The entry order here has no effect on lookups by key made elsewhere in this code.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("z_game355_0a_all", "",
                        "Z, zipper, 拉链。/zzz/ zipper", "", "",
                        new String[]{"0", "", "合音", "", "Z"}),
                new JadeVoiceInfo("z_game355_0b_yangyang", "",
                        "zipper 的第一个字母是 Z", "", "",
                        new String[]{"0", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game355_1_yangyang", "",
                        "我们来玩个拉开 zipper 的游戏吧。Let’s play a game！", "", "",
                        new String[]{"1", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game355_2_yangyang", "",
                        "这些带 zipper 的小钱包里装着硬币，我们像这样划一下，拉开，zipper，就能收集硬币得分了。一起来比比看，谁的手速最快！", "", "",
                        new String[]{"1", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game355_3_yangyang", "[name]p1",
                        "____ 快来拉开，zipper，收集金币吧。Let’s unzip the zipper to get the coins.", "", "hint",
                        new String[]{"", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game355_4_yangyang", "",
                        "time’s up！来看看你的分数吧。", "", "story",
                        new String[]{"", "", "adam", "", "Z"}),

                new JadeVoiceInfo("<zipper_en>", "",
                        "zipper", "", "response",
                        new String[]{"", "", "合音", "", "Z"}),
        };
    }
}
