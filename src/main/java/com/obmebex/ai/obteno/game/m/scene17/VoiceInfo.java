/*
 * Voice-line table for scene 17. The constructor fills the inherited data array with thirteen
 * story lines. Each line carries a voice key, its text and a four-string array holding a stage
 * number and a speaker.
 */
package com.obmebex.ai.obteno.game.m.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 指令语音信息.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Rows are grouped by the stage number in the array's first slot: four in stage 1, five in
        // stage 2 and four in stage 3. None has a category, unlike the game, hint and responses
        // rows of scene 16. The array order differs from the numbers inside the keys, so key 7
        // comes before key 5 within stage 2. Sorting the rows by key would change that sequence.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("m_scene17_1_shopowner", "", "啊，来了新顾客，不错，不错！", "", "", new String[]{"1", "", "林先生", ""}),
                new JadeVoiceInfo("m_scene17_2_shopowner", "", "欢迎来到神奇面具商店。我这里有各式各样的面具，masks，都是用我们墨西哥，Mexico，最鲜亮的颜色画成的。", "", "", new String[]{"1", "", "林先生", ""}),
                new JadeVoiceInfo("m_scene17_3_yangyang", "", "店主叔叔，我们不是来买东西的，是有件事情想请你帮忙。We need your help!", "", "", new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("m_scene17_4_shopowner", "", "哦? 是什么事呀？", "", "", new String[]{"1", "", "林先生", ""}),
                new JadeVoiceInfo("m_scene17_4a_yangyang", "", "我有一张照片，你能帮我们看看，这上面的，mask，是你店里卖的吗？Is this mask sold from your shop?", "", "", new String[]{"2", "", "leo", ""}),
                new JadeVoiceInfo("m_scene17_7_shopowner", "", "让我仔细看看，嗯，这个土拨鼠，marmot，面具，确实是我做的。", "", "", new String[]{"2", "", "林先生", ""}),
                new JadeVoiceInfo("m_scene17_5_yangyang", "", "我们想找这张照片上，带着面具，mask，的人，它偷了我们的东西。", "", "", new String[]{"2", "", "leo", ""}),
                new JadeVoiceInfo("m_scene17_9_shopowner", "", "好，等我去拿账本，就知道买主是谁了。", "", "", new String[]{"2", "", "林先生", ""}),
                new JadeVoiceInfo("m_scene17_10_yangyang", "", "好的！Thank you!", "", "", new String[]{"2", "", "leo", ""}),
                new JadeVoiceInfo("m_scene17_11_shopowner", "", "在你们等我的时候，可以去体验一下手工制作面具，mask，的乐趣。", "", "", new String[]{"3", "", "林先生", ""}),
                new JadeVoiceInfo("m_scene17_12_z", "", "好呀好呀！", "", "", new String[]{"3", "", "amy", ""}),
                new JadeVoiceInfo("m_scene17_14_marmot", "", "hello 我们又见面了，你们跟我来吧。", "", "", new String[]{"3", "", "ivy", ""}),
                new JadeVoiceInfo("m_scene17_15_all", "", "好！", "", "", new String[]{"3", "", "leo&amy", ""}),

        };
    }
}
