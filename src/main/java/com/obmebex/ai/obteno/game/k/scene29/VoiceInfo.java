/*
 * Lists the scene's voice lines in the data array the JadeVoiceInfo base reads, each with a key,
 * an optional name template, its spoken text, a category and a four-string array. The keys must
 * match the strings KScene29World passes to playTalkAudio and playEffectNamed.
 */
package com.obmebex.ai.obteno.game.k.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo () {
        // Only three entries set the fifth field: k_scene29_9_yangyang (game) and
        // k_scene29_10_yangyang (hint) are the two lines the match stages play, and k_scene29_11_z
        // (story) is played when the sixth round completes. These same three leave the first array
        // slot empty; the rest put "1" or "2" there. The two entries with [name]p1 also begin
        // their text with a blank run of underscores.
        data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("k_scene29_1_yangyang", "", "我们回来了！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("k_scene29_2_z", "", "大小K精灵！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("k_scene29_3_bigk", "", "这里发生了什么呀？What happened?", "", "", new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("k_scene29_4_z", "", "这个，koala，是坏人，它想要抢蛋糕，被我们打败，抓住了。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("k_scene29_7_bigk", "", "嗯，蛋糕里可能藏着丢失的宝物。", "", "", new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("k_scene29_8_yangyang", "", "那我们来看看它里面有没有东西吧。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("k_scene29_9_yangyang", "[name]p1", "_____来点一点蛋糕，把它抹开看看, let's tap the cake to see if there is anything inside.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("k_scene29_10_yangyang", "[name]p1", "_____点一点蛋糕，把它抹开, tap the cake.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("k_scene29_11_z", "", "看！蛋糕里面真的有东西。", "", "story", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("k_scene29_14_smallk", "", "啊！这就是我们正在追查的，那个失窃的国宝，青花白瓷梅鸟竹纹壶!", "", "", new String[]{"2", "", "张三", ""}),
                new JadeVoiceInfo("k_scene29_15_yangyang", "", "原来 koala 真的把它偷的国宝，藏在了蛋糕里，难怪他一路上都抢着要拿蛋糕。", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("k_scene29_16_bigk", "", "丢失的国宝找到了，你们做的非常好，谢谢你们的帮助，thank you!", "", "", new String[]{"2", "", "charlie", ""}),
                new JadeVoiceInfo("k_scene29_17_smallk", "", "我们先把，koala师傅带回警察局，之后再来跟你们会合。", "", "", new String[]{"2", "", "张三", ""}),
                new JadeVoiceInfo("k_scene29_18_z", "", "好的！回头见, See you later!", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("k_scene29_19_bigk", "", "Later!", "", "", new String[]{"2", "", "charlie", ""})

        };

    }
}
