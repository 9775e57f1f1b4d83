/*
 * Holds the scene's dialogue lines by key. The party meets a king, asks to borrow a memory stone,
 * hears what it stores and where it is kept, and is led away by a guide fairy. Each entry carries
 * the spoken text and a four-string array. That array starts with a group number from 1 to 3,
 * followed by an optional production note and a speaker label.
 */
package com.obmebex.ai.obteno.game.l.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The array follows the key suffixes in order: 1 to 6, with 5a to 5d after 5, then 8 and
        // 9. No key uses suffix 7.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("l_scene15_1_yangyang", "", "这里就是小人国 lilliput。", "", "", new String[]{"1", "", "evan", ""}),
                new JadeVoiceInfo("l_scene15_2_z", "", "这些人真小啊!  阳阳，你比他们的房子还要高呢。", "", "", new String[]{"1", "", "lily", ""}),
                new JadeVoiceInfo("l_scene15_3_king", "", "我是Lilliput的国王，你们是谁呀？Who are you?", "", "", new String[]{"1", "", "周宁", ""}),
                new JadeVoiceInfo("l_scene15_4_yangyang", "", "尊敬的国王，我们是从 L 小镇来的，想问您借用一下记忆石，" +
                        "来制作恢复记忆的药水。Can we borrow the memory stone please?", "", "", new String[]{"1", "", "evan", ""}),
                new JadeVoiceInfo("l_scene15_5_king", "", "记忆石啊，它是我们小人国的一件宝物，它储存着我们国家，" +
                        "几千年以来的记忆。", "", "", new String[]{"1", "", "周宁", ""}),
                new JadeVoiceInfo("l_scene15_5a_z", "", "wow 几千年的记忆，这么厉害，它是怎么做到的呀？", "", "", new String[]{"1", "", "lily", ""}),
                new JadeVoiceInfo("l_scene15_5b_king", "", "你们可以把记忆石想象成人类的大脑。大脑平时会把人们看到或者感受到的事情，变成一张张照片，存起来，这些照片就是人类的记忆。" +
                        "我们的记忆石也是一样的，在我们小人国庆祝节日的时候，我们会把记忆石拿出来，把大家那一天的记忆都放到它里面，保存下来。所以对我们来说，记忆石是非常非常珍贵的。",
                        "", "", new String[]{"2", "加个泡泡", "周宁", ""}),
                new JadeVoiceInfo("l_scene15_5c_yangyang", "", "原来是这样！我们一定会小心使用记忆石，不会让它有任何损伤的。", "", "", new String[]{"2", "", "evan", ""}),
                new JadeVoiceInfo("l_scene15_5d_king", "", "好！记忆石就存放在小人国的左右山谷里。在那里有很多关于分辨左边，left ，和右边，right " +
                        "的考验。左右山谷的守护精灵，会做你们的向导。", "", "", new String[]{"3", "左右山谷，加个泡泡，讲左边和右边的时候也要", "周宁", ""}),
                new JadeVoiceInfo("l_scene15_6_all", "", "好的！", "", "", new String[]{"3", "", "evan&lily", ""}),
                new JadeVoiceInfo("l_scene15_8_fairy", "", "我是左右精灵 left and right fairy，你们跟我来吧。", "", "", new String[]{"3", "", "nora", ""}),
                new JadeVoiceInfo("l_scene15_9_all", "", "嗯！", "", "", new String[]{"3", "", "evan&lily", ""}),
        };
    }
}
