/*
 * Declares the voice lines of k.scene24, keyed by scene, line and speaker tag, with subtitle text
 * that mixes Chinese and English. Story lines carry "1", "2" or "3" as the first element of their
 * array. The game lines used by TouchFindStage leave that element empty and instead set the fifth
 * constructor argument to game, hint or responses.
 */
package com.obmebex.ai.obteno.game.k.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();

        // TouchFindStage speaks k_scene24_2_yangyang in setupStage and k_scene24_3_yangyang as its
        // idle hint; both set the second argument to [name]p1. The three
        // k_scene24_game1_wrongN_yangyang keys differ only in the number, where the effect name in
        // createWrongAction has a $. One story entry carries free text as the second element of
        // its array; every other entry leaves it empty.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_scene24_1_kimchikim", "", "我有K精灵的电话, 但是我眼睛老花了，看不太清楚，你们帮我在手机上找一找吧。", "", "", new String[]{"1", "", "王小雨", ""}),
                new JadeVoiceInfo("k_scene24_1a_yangyang", "", "好！", "", "", new String[]{"1", "", "ben", ""}),
                new JadeVoiceInfo("k_scene24_2_yangyang", "[name]p1", "_____试一试在手机上找到，K精灵的电话, can you find the K fairy's number on Kim's phone?", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("k_scene24_3_yangyang", "[name]p1", "_____在手机上找到，K精灵的电话, find the K fairy's number on Kim's phone.", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("k_scene24_4_z", "", "yay！找到了！", "", "", new String[]{"2", "", "lucy", ""}),
                new JadeVoiceInfo("k_scene24_5_bigk", "", "喂，你好！我是大K精灵。", "", "", new String[]{"2", "", "oscar", ""}),
                new JadeVoiceInfo("k_scene24_6_z", "", "大K精灵，是我，小z！", "", "", new String[]{"2", "", "lucy", ""}),
                new JadeVoiceInfo("k_scene24_7_bigk", "", "哦，是小z，你怎么会打电话给我呀？", "", "", new String[]{"2", "态度要温和一点，之前的有点凶", "oscar", ""}),
                new JadeVoiceInfo("k_scene24_8_z", "", "我们到韩国，Korea，来找你和小k精灵，之前看到你们在追一只袋鼠， Kangaroo。还捡到了它丢下的一个蛋糕。", "", "", new String[]{"2", "", "lucy", ""}),
                new JadeVoiceInfo("k_scene24_9_bigk", "", "啊，太好了！That is wonderful! 那个蛋糕很重要，你们现在在哪里？", "", "", new String[]{"2", "", "oscar", ""}),
                new JadeVoiceInfo("k_scene24_10_z", "", "我们在梨花洞壁画村的泡菜店。", "", "", new String[]{"2", "", "lucy", ""}),
                new JadeVoiceInfo("k_scene24_11_bigk", "", "好！我们很快就到。", "", "", new String[]{"2", "", "oscar", ""}),
                new JadeVoiceInfo("k_scene24_11a_yangyang", "", "kim 阿姨，我们可以在这里，等大小K精灵吗？", "", "", new String[]{"3", "", "ben", ""}),
                new JadeVoiceInfo("k_scene24_12_kimchikim", "", "没问题，我现在正要去做一些，kimchi，你们想不想一起来帮忙？I could use some help there.", "", "", new String[]{"3", "", "王小雨", ""}),
                new JadeVoiceInfo("k_scene24_13_all", "", "好啊！", "", "", new String[]{"3", "", "ben&lucy", ""}),
                new JadeVoiceInfo("k_scene24_14_koala", "", "你们去吧，我想休息一下。", "", "", new String[]{"3", "", "林琳", ""}),
                new JadeVoiceInfo("k_scene24_game1_wrong1_yangyang", "", "不对哦，这不是，K精灵的电话，look carefully", "", "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("k_scene24_game1_wrong2_yangyang", "", "no no，要找到，K精灵的电话，try again", "", "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("k_scene24_game1_wrong3_yangyang", "", "nope，这个号码不对，看看哪个是，K精灵的电话。", "", "responses", new String[]{"", "", "ben", ""}),
        };
    }
}
