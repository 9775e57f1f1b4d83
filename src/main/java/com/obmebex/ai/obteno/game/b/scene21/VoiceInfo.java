/*
 * Registers the scene's spoken lines as JadeVoiceInfo rows. Each row holds a key, text in Chinese
 * and English, and a trailing array whose third element labels the speaking voice. The keys are
 * what playTalkAudio and the YangYangEntity talk calls in BScene21World pass.
 */
package com.obmebex.ai.obteno.game.b.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The boolean splits the rows. The four marked true carry a category (game, hint or
        // responses) and an empty first array element. Every false row has no category and a group
        // digit of 1, 2 or 3. Only the hint row fills its second field, with [name]p1, and starts
        // its text with a blank of underscores.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_scene21_1_policebigb", "", "我已经拿到了刚刚出来的血检报告。", "", "", false, new String[]{"1", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene21_2_policebigb", "", "报告上说，在现场人员的血样中检测到一种b.b的东西，它会让人短暂地昏迷。只有蜜蜂，" +
                        " bees，的血样中没有检测到。关于b.b这种东西的详细信息，可以在加密报告中查看。", "", "", false, new String[]{"1", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene21_2a_policebigb", "", "Mr. bees 在之前的口供里说，他们当时也晕过去了，这明显是撒谎。", "", "", false, new String[]{"1", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene21_3_z", "", "大B警官，报告里说的，b.b的东西，是什么呢？", "", "", false, new String[]{"1", "", "emma", ""}),
                new JadeVoiceInfo("b_scene21_4_policebigb", "", "关于，b.b的信息被加密了。我们先来解密吧。", "", "", false, new String[]{"2", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene21_5_policebigb", "", "你们来把血检报告里所有的大B和小b都找出来，find all the letter b in the report.", "", "game", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene21_6_yangyang", "[name]p1", "_____来把报告里的大B和小b都找出来, find all the letter b in the report", "", "hint", true, new String[]{"", "", "noah", ""}),
                new JadeVoiceInfo("b_scene21_7_z", "", "awesome! You found all the letter b. 报告加密的内容显现出来了", "", "", false, new String[]{"3", "", "emma", ""}),
                new JadeVoiceInfo("b_scene21_8_yangyang", "", "哦，原来，b.b的东西是，blackout powder，它是蓝蝴蝶，butterfly，制作的一种会让人昏迷的粉末。", "", "", false, new String[]{"3", "", "noah", ""}),
                new JadeVoiceInfo("b_scene21_9_policebigb", "", "very good, 蓝蝴蝶，butterfly，这是一条很关键的线索。This is a very important clue.", "", "", false, new String[]{"3", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene21_10_policesmallb", "", "下面，我们去找一找关于失窃蓝宝石的资料吧。", "", "", false, new String[]{"3", "", "李明轩", ""}),
                new JadeVoiceInfo("<b>", "", "b", "", "responses", true, new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("b_scene21_game1_right1_yangyang", "", "还剩最后一个 last one", "", "responses", true, new String[]{"", "", "noah", ""})
        };
    }
}
