/*
 * Registers the scene's voice lines by key. Each entry holds a key, an optional extra field, the
 * spoken text, an empty field, a category (game, hint, responses or empty), a boolean and a
 * four-string array. BeerStage plays b_scene18_6_yangyang at setup, b_scene18_7_yangyang as the
 * idle hint, and the wrong1 to wrong3 keys on wrong picks.
 */
package com.obmebex.ai.obteno.game.b.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the hint line fills the second field, with [name]p1, and has a blank in its text.
        // The number words come in zh and en pairs for one to five, except that five's English
        // entry uses the en2 suffix, which BeerStage uses on the fifth tap and in the success
        // readout.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_scene18_1_bear", "", "我记得那天我自己在家里，突然窗台上出现了两杯黄油啤酒，butter beer，闻起来特别香。","", "", false, new String[]{"1","", "小周", ""}),
                new JadeVoiceInfo("b_scene18_5_bear", "", "我当时闻到黄油啤酒的香味，没忍住，就把两杯都喝掉了。","", "", false, new String[]{"2","", "小周", ""}),
                new JadeVoiceInfo("b_scene18_5a_bear", "", "好像喝完了两杯，窗台上又会出现新的。","", "", false, new String[]{"2","", "小周", ""}),
                new JadeVoiceInfo("b_scene18_5b_bear", "", "我也不记得喝了多少，反正最后我就睡着了。", "", "", false, new String[]{"2", "", "小周", ""}),
                new JadeVoiceInfo("b_scene18_6_yangyang", "", "我们来帮助警察叔叔数一数, Mr. bear，一共喝了几杯, butter beer。Let's count how many cups Mr.  bear had.", "", "game", true, new String[]{"","","ben",""}),
                new JadeVoiceInfo("b_scene18_7_yangyang", "[name]p1", "____来帮警察叔叔数出, Mr. bear, 一共喝了几杯, butter beer, how many cups of butter beer Mr. bear had? 选出正确的数字吧", "", "hint", true, new String[]{"","","ben",""}),
                new JadeVoiceInfo("b_scene18_8_z", "", "原来, Mr. bear, 喝了5杯, /bbb/butter beer。难怪它现在还头晕。","", "", false, new String[]{"3","有点惊讶", "mia", ""}),
                new JadeVoiceInfo("b_scene18_game1_wrong1_yangyang", "", "不对哦，再数一数，count again","", "responses", true, new String[]{"","","ben",""}),
                new JadeVoiceInfo("b_scene18_game1_wrong2_yangyang", "", "no no 选的数字不对，再数一数","", "responses", true, new String[]{"","","ben",""}),
                new JadeVoiceInfo("b_scene18_game1_wrong3_yangyang", "", "wrong number，再数一下吧","", "responses", true, new String[]{"","","ben",""}),
                new JadeVoiceInfo("<1_zh>", "", "一","", "responses", true, new String[]{"","word","ben",""}),
                new JadeVoiceInfo("<2_zh>", "", "二","", "responses", true, new String[]{"","word","ben",""}),
                new JadeVoiceInfo("<3_zh>", "", "三","", "responses", true, new String[]{"","word","ben",""}),
                new JadeVoiceInfo("<4_zh>", "", "四","", "responses", true, new String[]{"","word","ben",""}),
                new JadeVoiceInfo("<5_zh>", "", "五","", "responses", true, new String[]{"","word","ben",""}),
                new JadeVoiceInfo("<1_en>", "", "one","", "responses", true, new String[]{"","word","ben",""}),
                new JadeVoiceInfo("<2_en>", "", "two","", "responses", true, new String[]{"","word","ben",""}),
                new JadeVoiceInfo("<3_en>", "", "three","", "responses", true, new String[]{"","word","ben",""}),
                new JadeVoiceInfo("<4_en>", "", "four","", "responses", true, new String[]{"","word","ben",""}),
                new JadeVoiceInfo("<5_en2>", "", "five","", "responses", true, new String[]{"","word，降调","ben",""}),

        };
    }
}
