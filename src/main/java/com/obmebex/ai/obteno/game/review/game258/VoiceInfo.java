/*
 * Lists the sixteen voice lines for this game. Each entry has an id, the spoken text, a category
 * and a five-string array, and the last element of that array is "p" in every entry. Nine scripted
 * lines come first: the letter introduction, the instructions, a hint and two endings. Seven short
 * responses follow, with ids wrapped in angle brackets.
 */
package com.obmebex.ai.obteno.game.review.game258;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each entry with an id in angle brackets has the category "response". Five of them are
     * interjections for a wrong move. The note on <p> says to say p and then panda after an energy
     * ball is eaten.
     */
    public VoiceInfo() {
        // p_game258_6_narrator is the only entry whose second field is not empty, and its text
        // starts with a blank. Its category is hint, while the two closing lines use story.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_game258_0a_all", "", "P, panda, 熊猫。/ppp/ panda", "", "", new String[]{"0", "", "合音", "", "p"}),
                new JadeVoiceInfo("p_game258_0b_narrator", "", "panda 的第一个字母是 P", "", "", new String[]{"0", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game258_2_narrator", "", "我们跟熊猫，panda 一起玩个游戏吧。", "", "", new String[]{"1", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game258_3_z", "", "sure！", "", "", new String[]{"1", "", "joy", "", "p"}),
                new JadeVoiceInfo("p_game258_4_narrator", "", "想像这样点一点，帮，panda，跳上竹子，沿路吃到带字母P的能量球。要注意别让它掉下来哦。", "", "", new String[]{"1", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game258_5_narrator", "", "我们现在就开始吧。Let’s start！", "", "", new String[]{"1", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game258_6_narrator", "[name]p1", "____ 点一点，帮，panda，跳过去，吃到带字母P的能量球。Let's help the panda.", "", "hint", new String[]{"", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game258_7_narrator", "", "game over，来看看你帮，panda，吃到了多少能量球。", "", "story", new String[]{"", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game258_8_narrator", "", "yay！panda 到家了，来看看你的得分吧！", "", "story", new String[]{"", "", "adam", "", "p"}),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "掉下来", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_aiya>", "", "哎呀", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_ah>", "", "啊", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<p>", "", "p", "", "response", new String[]{"", "吃到能量球，先说p，然后说panda", "合音", "", "p"}),
                new JadeVoiceInfo("<panda_en>", "", "panda", "", "response", new String[]{"", "", "合音", "", "p"})
        };
    }
}
