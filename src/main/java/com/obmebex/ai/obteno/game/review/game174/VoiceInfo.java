/*
 * Lists the voice lines by key. Each entry holds a name placeholder field, the spoken text, a
 * category such as hint, story or response, and an array of extra fields that includes a speaker
 * label.
 */
package com.obmebex.ai.obteno.game.review.game174;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The world plays g_game174_5_yangyang as the catch-round hint and g_game174_6_yangyang at
        // times-up. The five right1 to right5 entries share one text under different speaker
        // labels.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_game174_0a_all", "", "g, garden, 花园。/ggg/ garden", "", "", new String[]{"0","", "合音", "", "G"}),
                new JadeVoiceInfo("g_game174_0b_yangyang", "", "garden 的第一个字母是 g", "", "", new String[]{"0","", "evan", "", "G"}),
                new JadeVoiceInfo("g_game174_2_yangyang", "", "我们一起来，garden，里面捉虫吧。", "", "", new String[]{"1","", "evan", "", "G"}),
                new JadeVoiceInfo("g_game174_4_yangyang", "[name]p1", "____ 准备好了吗？", "", "", new String[]{"1","", "evan", "", "G"}),
                new JadeVoiceInfo("g_game174_5_yangyang", "[name]p1", "_____点一点，garden，里的虫子，抓住它。Tap the caterpillars.", "", "hint", new String[]{"","", "evan", "", "G"}),
                new JadeVoiceInfo("g_game174_6_yangyang", "", "time's up，来看看你在，garden，里抓了多少虫子吧。", "", "story", new String[]{"","", "evan", "", "G"}),
                new JadeVoiceInfo("g_game174_game1_right1", "", "caterpillar in the garden", "", "response", new String[]{"","", "evan", "", "G"}),
                new JadeVoiceInfo("g_game174_game1_right2", "", "caterpillar in the garden", "", "response", new String[]{"","", "mia", "", "G"}),
                new JadeVoiceInfo("g_game174_game1_right3", "", "caterpillar in the garden", "", "response", new String[]{"","", "nora", "", "G"}),
                new JadeVoiceInfo("g_game174_game1_right4", "", "caterpillar in the garden", "", "response", new String[]{"","", "oscar", "", "G"}),
                new JadeVoiceInfo("g_game174_game1_right5", "", "caterpillar in the garden", "", "response", new String[]{"","", "paula", "", "G"}),
        };
    }

}
