/*
 * Lists the scene 19 voice lines as JadeVoiceInfo entries, each with a key, its spoken text and a
 * four-string array. The story lines run from m_scene19_1 to m_scene19_16. The hint lines
 * m_scene19_4 and m_scene19_10 are the idle lines of the two games in MScene19World. The entries
 * marked responses are the match, wrong and per-animal feedback lines those games play. For keys
 * ending in yangyang, shopowner or z, the third array element is the same across every entry with
 * that ending.
 */
package com.obmebex.ai.obteno.game.m.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // Only the two hint entries fill the second field, and both use [name]p1. The first array
        // element groups the story lines into 1, 2 and 3 and is empty for hint and response lines.
        // The three game1_wrong entries are numbered 1 to 3, which matches the $ in the key that
        // MScene19World plays on a wrong pick.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("m_scene19_1_yangyang", "", "店主叔叔，账本找到了吗？", "", "", new String[] { "1", "",
                        "ben", "" }),
                new JadeVoiceInfo("m_scene19_2_shopowner", "", "嗯，找到了。", "", "",
                        new String[] { "1", "", "kim", "" }),
                new JadeVoiceInfo("m_scene19_2a_shopowner", "", "这些就是最近卖出去的面具。", "", "", new String[] { "1",
                        "打开的样子", "kim", "" }),
                new JadeVoiceInfo("m_scene19_3_yangyang", "",
                        "嗯，我们来看看小偷的照片，找到他带着的土拨鼠面具，marmot mask", "", "", new String[] { "1",
                                "照片放到前面变大，说完了缩小", "ben", "" }),
                new JadeVoiceInfo("m_scene19_4_yangyang", "[name]p1",
                        "____找一找哪个是，marmot mask, find the marmot mask.", "", "hint", new String[] {
                                "", "", "ben", "" }),
                new JadeVoiceInfo("m_scene19_5_z", "", "yay！找到了！", "", "",
                        new String[] { "2", "", "mia", "" }),
                new JadeVoiceInfo("m_scene19_6_shopowner", "", "这些都是最近买过土拨鼠面具的客人。", "", "", new String[] {
                        "2", "", "kim", "" }),
                new JadeVoiceInfo("m_scene19_7_z", "", "这么多呀，那谁才是我们要找的小偷呢？", "", "", new String[] {
                        "2", "", "mia", "" }),
                new JadeVoiceInfo("m_scene19_8_yangyang", "",
                        "我们来对着照片上的样子找找吧。Let’s take a look at the photo.", "", "", new String[] { "2",
                                "照片放到前面变大，说完了缩小", "ben", "" }),
                new JadeVoiceInfo("m_scene19_10_yangyang", "[name]p1",
                        "_____找出哪个顾客，跟照片上的小偷是同一个。Which animal is the one in the photo below?", "",
                        "hint", new String[] { "", "", "ben", "" }),
                new JadeVoiceInfo("m_scene19_11_z", "", "找到啦！应该就是这只猴子， monkey！", "", "", new String[] {
                        "3", "加个泡泡", "mia", "" }),
                new JadeVoiceInfo("m_scene19_12_shopowner", "",
                        "让我来看一看，嗯~~~，这位客人应该是住在这附近的猴山上。", "", "", new String[] { "3", "",
                                "kim", "" }),
                new JadeVoiceInfo("m_scene19_13_z", "",
                        "那太好了，我们赶紧去猴山找那个，monkey小偷吧。Let's head for the monkey mountain!", "", "",
                        new String[] { "3", "", "mia", "" }),
                new JadeVoiceInfo("m_scene19_14_shopowner", "",
                        "从这里到猴山，要跨过一条很宽的河，你们带上这根我做面具时用的变形尺，它可以变长变短，你们路上可能用得上。",
                        "", "", new String[] { "3", "", "kim", "" }),
                new JadeVoiceInfo("m_scene19_15_yangyang", "", "好的！Thank you!", "", "", new String[] { "3", "",
                        "ben", "" }),
                new JadeVoiceInfo("m_scene19_15a_all", "", "Bye bye！", "", "",
                        new String[] { "3", "", "ben&mia", "" }),
                new JadeVoiceInfo("m_scene19_16_shopowner", "", "再见，孩子们！", "", "", new String[] { "3", "",
                        "kim", "" }),
                new JadeVoiceInfo("m_scene19_game1_wrong1_yangyang", "",
                        "不对哦，这不是小偷带着的，marmot mask，look closer", "", "responses", new String[] { "",
                                "", "ben", "" }),
                new JadeVoiceInfo("m_scene19_game1_wrong2_yangyang", "",
                        "nope，小偷戴着的，marmot mask，不是这块，try again", "", "responses", new String[] { "",
                                "", "ben", "" }),
                new JadeVoiceInfo("m_scene19_game1_wrong3_yangyang", "",
                        "no no，要找到小偷带着的，marmot mask，再看看", "", "responses", new String[] { "", "",
                                "ben", "" }),
                new JadeVoiceInfo("m_scene19_game1_right1_all", "", "marmot mask", "", "responses",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("m_scene19_game2_tiger_yangyang", "", "小偷不是这只老虎，tiger", "", "responses",
                        new String[] { "", "", "ben", "" }),
                new JadeVoiceInfo("m_scene19_game2_lion_yangyang", "", "这只狮子，lion，不是小偷，look closer", "", "responses",
                        new String[] { "", "", "ben", "" }),
                new JadeVoiceInfo("m_scene19_game2_chicken_yangyang", "", "这只小鸡，chicken，不是小偷哦", "", "responses",
                        new String[] { "", "", "ben", "" }),
                new JadeVoiceInfo("m_scene19_game2_wolf_yangyang", "", "no no，这只狼，wolf，不是照片上的小偷", "", "responses",
                        new String[] { "", "", "ben", "" })
        };
    }

}
