/*
 * Declares the voice lines of scene 13 as JadeVoiceInfo entries in the inherited data array. Each
 * entry gives a key, an optional name pattern, the bilingual line text, an empty field, a category
 * and a four-string array. The category is game, hint, story, responses or empty, and the array's
 * third item names the speaker. Every entry whose second field contains [name] has a run of
 * underscores in its text.
 */
package com.obmebex.ai.obteno.game.m.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo(){
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("m_scene13_1_z", "", "咦？这里的迷宫，/mmm/maze，跟之前不一样了！It's a different maze this time!", "", "", new String[] {"1", "加个泡泡", "joy", ""}),
                new JadeVoiceInfo("m_scene13_2_yangyang", "p1[name]p2", "嗯，我们来把这块大石头凿开看看，_____你来点一点这块大石头，帮我走过去把它凿开吧。", "", "game", new String[] {"", "第一次", "adam", ""}),
                new JadeVoiceInfo("m_scene13_4_yangyang", "[name]p1", "_____点一点这块大石头把它凿开看看, tap the stone to crack it.", "", "hint", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene13_5_z", "", "哇，大石头碎了，里面有带字母，M能量的小石块。There is a M energy rock here!", "", "game", new String[] {"", "", "joy", ""}),
                new JadeVoiceInfo("m_scene13_6_yangyang", "p1[name]p2", "这些带，M的小石块可能有用，____来帮忙把带字母M的小石块捡起来吧。Let's pick up the M energy rock.", "", "game", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene13_7_yangyang", "[name]p1", "_____把带字母，M能量的小石块捡起来。Can you pick up the M energy rock?", "", "hint", new String[] {"", "", "adam", ""}),

                new JadeVoiceInfo("m_scene13_7aa_yangyang", "[name]p1", "____现在来点一点帮我走到周围，把其他的大石头也凿开，找到所有字母M的小石块吧 tap the stones to crack them.", "", "game", new String[] {"", "第二次", "adam", ""}),
                new JadeVoiceInfo("m_scene13_7ab_yangyang", "[name]p1", "____点一点来帮我走过去凿开周围的大石头，然后找到带字母M的小石块。Find all the M energy rock", "", "hint", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene13_7a_yangyang", "", "我感觉地面好像震动了一下。", "", "story", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene13_8_z", "", "看！地上标出来了一条路。A new path had appeared!", "", "story", new String[] {"", "", "joy", ""}),
                new JadeVoiceInfo("m_scene13_9_yangyang", "", "嗯，这可能就是指向，maze，出口的。", "", "story", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene13_10a_yangyang", "[name]p1", "____我们试试沿着小脚印走，看看能不能找到，maze，的出口。", "", "game", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene13_10b_yangyang", "[name]p1", "____沿着小脚印，找到，maze，的出口。", "", "hint", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene13_11_yangyang", "", "yay！出口找到了！", "", "", new String[] {"2", "", "adam", ""}),
                new JadeVoiceInfo("m_scene13_12_yangyang", "", "看，楼梯上出现了一张， /mmm/ maze ，迷宫，的能量卡片。", "", "", new String[] {"2", "", "adam", ""}),
                new JadeVoiceInfo("m_scene13_13_z", "", "Excellent！ Maze，迷宫", "", "", new String[] {"2", "", "joy", ""}),
                new JadeVoiceInfo("m_scene13_14_yangyang", "", "好！我们快点走楼梯出去吧！", "", "", new String[] {"2", "", "adam", ""}),
                new JadeVoiceInfo("m_scene13_15_all", "", "Let's go!", "", "", new String[] {"2", "", "adam&joy", ""}),

                new JadeVoiceInfo("<m>", "", "m", "", "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("m_scene13_game2_wrong1_z", "", "不是这个，try another one", "", "responses", new String[] {"", "", "joy", ""}),
                new JadeVoiceInfo("m_scene13_game2_wrong2_z", "", "no no 这不是带字母M的小石头，look carefully", "", "responses", new String[] {"", "", "joy", ""}),
                new JadeVoiceInfo("m_scene13_game2_wrong3_z", "", "nope，不是这个，换一个试试吧！Try again", "", "responses", new String[] {"", "", "joy", ""}),


        };
    }
}
