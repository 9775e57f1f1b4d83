/*
 * Builds the voice-clip table for scene 29: the constructor fills the inherited data field with
 * twenty-three JadeVoiceInfo entries, one per clip key. Most story clips carry a group string "1",
 * "2" or "3" in the first slot of their trailing array and a speaker label in the third slot. The
 * clips tagged "game" or "hint" leave the group empty. The six clips whose fifth argument is
 * "responses" have angle-bracketed keys and no group: three color words, then three wrong-answer
 * words.
 */
package com.obmebex.ai.obteno.game.l.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo and reuses its inherited data array to hold the table.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Story keys run in ascending clip order from 0 to 33, with lettered clips such as 2a and
        // 31a right after their base number and some numbers skipped. Only the two entries whose
        // second argument is "[name]p1" start their text with a run of underscores; l_scene29_24_z
        // is tagged "game" without that marker. The second array slot holds a free-text note on a
        // few entries and is empty elsewhere.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("l_scene29_0_yangyang", "", "Mr. lobster!", "", "", new String[]{"1", "", "ethan", ""}),
                new JadeVoiceInfo("l_scene29_1_lobster", "", "嗯？你们是谁？ 为什么闯进我家里？", "", "", new String[]{"1", "", "nolan", ""}),
                new JadeVoiceInfo("l_scene29_2_yangyang", "", "Mr. lobster，对不起，但我们听说你用魔法，在，lollipop lake，的湖底制造了漩涡，吸取能量，有这回事吗？", "", "", new String[]{"1", "", "ethan", ""}),
                new JadeVoiceInfo("l_scene29_2a_z", "", "嗯，而且L小镇的居民喝了湖水以后，都生病了。", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("l_scene29_3_lobster", "", "啊？怎么会这样？湖底的漩涡，是我造成的。我找到一块魔法石，就是那块。它能吸收能量，让我变得更强大。可是魔法石开启以后，就不受我控制了，源源不断的能量进入我的身体，到处乱窜，我快受不了了。", "", "", new String[]{"1", "", "nolan", ""}),
                new JadeVoiceInfo("l_scene29_4_yangyang", "", "别急，don't worry，让我们来想想办法。", "", "", new String[]{"2", "", "ethan", ""}),
                new JadeVoiceInfo("l_scene29_20_yangyang", "", "有了，我这里有把能量锁，用它把魔法石锁住，魔法石就会停下来。We can use the lock to stop the magic stone.", "", "", new String[]{"2", "阳阳拿出圆盘", "ethan", ""}),
                new JadeVoiceInfo("l_scene29_22_yangyang", "", "我们需要先给它充能，像这样按一按中间的圆圈，转盘就会停下来，当上面指针的颜色，刚好和它指着的圆盘颜色一样时，就能增加能量了。", "", "", new String[]{"2", "动画演示一下", "ethan", ""}),
                new JadeVoiceInfo("l_scene29_24_z", "", "嗯，我们来试试吧。", "", "game", new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("l_scene29_25_yangyang", "[name]p1", "_____找准时机，按一按中间的圆圈，让圆盘停在跟指针的颜色一样的地方。Let's press the circle in the middle to make the disc stop in the same color as the pointer.", "", "game", new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("l_scene29_26_yangyang", "[name]p1", "_____按中间的圆圈，让圆盘停下来，确保指针的颜色和它指向的圆盘颜色一样。 press the circle in the middle.", "", "hint", new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("l_scene29_27_z", "", "锁头亮起来了！", "", "", new String[]{"3", "", "mia", ""}),
                new JadeVoiceInfo("l_scene29_28_z", "", "great! 魔法石被锁住了！", "", "", new String[]{"3", "", "mia", ""}),
                new JadeVoiceInfo("l_scene29_31_yangyang", "", "嗯，lollipop lake，里的漩涡应该也消失了。", "", "", new String[]{"3", "", "ethan", ""}),
                new JadeVoiceInfo("l_scene29_31a_yangyang", "", "现在我们来帮，mr. lobster，清除那些乱窜的能量吧。", "", "", new String[]{"3", "", "ethan", ""}),
                new JadeVoiceInfo("l_scene29_32_yangyang", "", "Mr. lobster，我们现在需要进入你的身体里。", "", "", new String[]{"3", "", "ethan", ""}),
                new JadeVoiceInfo("l_scene29_33_lobster", "", "嗯，好！", "", "", new String[]{"3", "", "nolan", ""}),
                new JadeVoiceInfo("<purple_en>", "", "purple", "", "responses", new String[]{"", "按对了颜色报语音", "合音", ""}),
                new JadeVoiceInfo("<yellow_en>", "", "yellow", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<green_en>", "", "green", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "responses", new String[]{"", "", "合音", ""}),

        };
    }

}
