/*
 * Builds the table of voice lines for scene 00b by filling the inherited data array with
 * JadeVoiceInfo entries in the constructor. Each entry pairs an audio key with a template, a
 * bilingual line, a category and a four-string array whose third item names the speaker. Entries
 * marked game, hint, story or responses carry true, and the rest carry false. The uncategorised
 * entries also carry a group number from 1 to 3 as the array's first item.
 */
package com.obmebex.ai.obteno.game.a.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
// @formatter:off
    public VoiceInfo() {
        // Where the template holds [name], the line holds a blank of four underscores, as
        // p1[name]p2 pairs with 好，____ 来找一找, and entries without a template have no blank. Keys
        // ending in _yangyang use speaker ryan and keys ending in _z use mila. The six apple
        // responses, which share one line, and the two angle-bracket keys use 合音.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("a_scene00b_1_yangyang", "", "这里怎么有这么多苹果 apples？", "", "", false, new String[]{"1", "", "ryan", ""}),
            new JadeVoiceInfo("a_scene00b_2_z", "", "我知道，A 精灵会把钥匙藏在这些 apples 里，我们来找一找吧。Let's find the key.", "", "", false, new String[]{"1", "", "mila", ""}),
            new JadeVoiceInfo("a_scene00b_2a_yangyang", "p1[name]p2", "好，____ 来找一找，钥匙藏在哪个 apple 里面。Let’s find the key in the apples.", "", "game", true, new String[]{"", "", "ryan", ""}),
            new JadeVoiceInfo("a_scene00b_2b_yangyang", "[name]p1", "____ 点一点 apples，找到钥匙。Tap the apples to find the key.", "", "hint", true, new String[]{"", "", "ryan", ""}),
            new JadeVoiceInfo("a_scene00b_3_z", "", "yay！找到了! We found it！", "", "story", true, new String[]{"", "", "mila", ""}),
            new JadeVoiceInfo("a_scene00b_3a_yangyang", "", "看！Look！门上出现了字母大A和小A的形状。", "", "", false, new String[]{"2", "", "ryan", ""}),
            new JadeVoiceInfo("a_scene00b_3a_z", "", "嗯，我们只要像这样拉着圆圈把它们描一遍，就能打开门了。", "", "", false, new String[]{"2", "", "mila", ""}),
            new JadeVoiceInfo("a_scene00b_4_yangyang", "p1[name]p2", "好，____, 来拉着字母上的圆圈，写出字母大A。 Let's write the big A!", "", "game", true, new String[]{"", "", "ryan", ""}),
            new JadeVoiceInfo("a_scene00b_5_yangyang", "[name]p1", "____, 沿着箭头的方向，写出字母大 A。 Write the big A.", "", "hint", true, new String[]{"", "", "ryan", ""}),
            new JadeVoiceInfo("a_scene00b_6_yangyang", "[name]p1", "____，接下来再写出字母小a。Now let’s write the small a!", "", "game", true, new String[]{"", "", "ryan", ""}),
            new JadeVoiceInfo("a_scene00b_7_yangyang", "[name]p1", "____，写出字母小a。Write the small A!", "", "hint", true, new String[]{"", "", "ryan", ""}),
            new JadeVoiceInfo("a_scene00b_8_yangyang", "", "太棒了！Great!", "", "", false, new String[]{"3", "", "ryan", ""}),
            new JadeVoiceInfo("a_scene00b_9_z", "", "走吧！Let’s go.", "", "", false, new String[]{"3", "", "mila", ""}),
            new JadeVoiceInfo("<funny_aaa>", "", "/aaa/", "", "responses", true, new String[]{"", "写字的过程随机放", "合音", ""}),
            new JadeVoiceInfo("<a>", "", "a", "", "responses", true, new String[]{"", "写好以后报", "合音", ""}),
            new JadeVoiceInfo("a_scene00b_game1_right1_all", "", "/aa/apple", "", "responses", true, new String[]{"", "点到每个苹果说", "合音", ""}),
            new JadeVoiceInfo("a_scene00b_game1_right2_all", "", "/aa/apple", "", "responses", true, new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("a_scene00b_game1_right3_all", "", "/aa/apple", "", "responses", true, new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("a_scene00b_game1_right4_all", "", "/aa/apple", "", "responses", true, new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("a_scene00b_game1_right5_all", "", "/aa/apple", "", "responses", true, new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("a_scene00b_game1_right6_all", "", "/aa/apple", "", "responses", true, new String[]{"", "", "合音", ""}),
        };
    }
// @formatter:on
}
