/*
 * Lists the game's voice lines as JadeVoiceInfo records: a key, an optional second field, spoken
 * text that mixes Chinese and English, a category, and an array of five strings, each ending in
 * "M".
 */
package com.obmebex.ai.obteno.game.review.game224;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The six opening dialogue entries have an empty category and "1" as the first array element.
     * m_game224_5_yangyang also carries a pronunciation note for 藤蔓 in its second array element.
     */
    public VoiceInfo() {
        // m_game224_7_yangyang is the only "hint" entry and the only one with a non-empty second
        // field, "[name]p1", and its text opens with a blank "_____". Entries 8 to 11 are "story"
        // lines for zero, one, two and three monkeys reaching the top. The three wrong entries and
        // <monkey_en> are "response" lines.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("m_game224_1_z", "",
                        "阳阳，守护传送门的那只，monkey，爬树好厉害呀！", "", "", new String[]{"1", "", "mira", "", "M"}),
                new JadeVoiceInfo("m_game224_2_yangyang", "", "是呀，因为，monkeys，平时经常练习爬树。", "", "", new String[]{"1", "", "felix", "", "M"}),
                new JadeVoiceInfo("m_game224_3_z", "", "原来是这样，我们也来帮它们一起练习吧。Let's help them practice.", "", "", new String[]{"1", "", "mira", "", "M"}),
                new JadeVoiceInfo("m_game224_4_yangyang", "", "okay!", "", "", new String[]{"1", "", "felix", "", "M"}),
                new JadeVoiceInfo("m_game224_5_yangyang", "", "look，3只，monkeys，已经在藤蔓上准备好了，我们像这样，在两边点一点，可以帮它们躲开上面突出来的枝桠，如果吃到水果可以得分，注意不要碰到毒蛇哦。", "", "", new String[]{"1", "藤wan4声，不是藤man", "felix", "", "M"}),
                new JadeVoiceInfo("m_game224_6_yangyang", "", "我们来帮它们爬到最上面吧。Let's help them climb to the top.", "", "", new String[]{"1", "", "felix", "", "M"}),
                new JadeVoiceInfo("m_game224_7_yangyang", "[name]p1", "_____在藤蔓两边点一点，帮，monkeys，爬到最上面。Tap to help the monkeys climb to the top.", "", "hint", new String[]{"", "", "felix", "", "M"}),
                new JadeVoiceInfo("m_game224_8_yangyang", "", "game over! 下次继续努力！", "", "story", new String[]{"", "", "felix", "", "M"}),
                new JadeVoiceInfo("m_game224_9_yangyang", "", "不错哦！有一只 monkey 爬上去了！", "", "story", new String[]{"", "", "felix", "", "M"}),
                new JadeVoiceInfo("m_game224_10_yangyang", "", "well done！两只 Monkeys 爬到顶了！", "", "story", new String[]{"", "", "felix", "", "M"}),
                new JadeVoiceInfo("m_game224_11_yangyang", "", "fantastic！3只，monkeys，都成功了！", "", "story", new String[]{"", "", "felix", "", "M"}),
                new JadeVoiceInfo("m_game224_game1_wrong1_monkey", "", "哎呀！", "", "response", new String[]{"", "", "林志远", "", "M"}),
                new JadeVoiceInfo("m_game224_game1_wrong2_monkey", "", "啊！", "", "response", new String[]{"", "", "otto", "", "M"}),
                new JadeVoiceInfo("m_game224_game1_wrong3_monkey", "", "oops！", "", "response", new String[]{"", "", "wren", "", "M"}),
                new JadeVoiceInfo("<monkey_en>", "", "monkey", "", "response", new String[]{"", "", "合音", "", "M"})
        };
    }

}
