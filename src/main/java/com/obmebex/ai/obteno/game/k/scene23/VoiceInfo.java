/*
 * Declares the voice lines of k.scene23, each keyed by scene, line number and speaker tag, with
 * subtitle text that mixes Chinese and English.
 */
package com.obmebex.ai.obteno.game.k.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();

        // Every entry here has "1" as the first element of its string array and empty second and
        // fourth elements; keys follow the same pattern as those KScene24World passes to
        // playTalkAudio.
        data =  new JadeVoiceInfo[] {
                new JadeVoiceInfo("k_scene23_1_z", "", "Here we are! 应该就是这里了。你们看! 门上还有一个泡菜，kimchi 的牌子。", "", "", new String[]{"1", "", "lucy", ""}),
                new JadeVoiceInfo("k_scene23_3_yangyang", "", "嗯。", "", "", new String[]{"1", "", "ben", ""}),
                new JadeVoiceInfo("k_scene23_8_kimchikim", "", "你们好，是要买泡菜，kimchi 吗？", "", "", new String[]{"1", "", "王小雨", ""}),
                new JadeVoiceInfo("k_scene23_9_yangyang", "", "不是的，Kim 阿姨，我们是来给您送生日蛋糕的, here is your birthday cake!", "", "", new String[]{"1", "", "ben", ""}),
                new JadeVoiceInfo("k_scene23_10_kimchikim", "", "我订的蛋糕已经收到了呀。", "", "", new String[]{"1", "", "王小雨", ""}),
                new JadeVoiceInfo("k_scene23_11_z", "", "啊？这下我们要去哪里找大小K精灵呢？", "", "", new String[]{"1", "", "lucy", ""}),
                new JadeVoiceInfo("k_scene23_13_kimchikim", "", "大小K精灵吗？我认识他们。他们经常来买泡菜，你们先进来吧。", "", "", new String[]{"1", "", "王小雨", ""}),
                new JadeVoiceInfo("k_scene23_14_all", "", "太好了！", "", "", new String[]{"1", "", "ben&lucy", ""}),
        };
    }
}
