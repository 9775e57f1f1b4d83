/*
 * Declares the voice-line table for the quail game. The constructor fills the inherited data array
 * with entries that each hold an id, a text, a category string and a five-element array. The third
 * element of that array names the voice, and the last is always "Q".
 */
package com.obmebex.ai.obteno.game.review.game266;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Holds no state of its own beyond the inherited data field set below.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_game266_0a_all", "", "Q, quail, 鹌鹑。/qqq/ quail", "", "", new String[]{"0", "", "合音", "", "Q"}),
                new JadeVoiceInfo("q_game266_0b_speaker", "", "quail 的第一个字母是 Q", "", "", new String[]{"0", "", "adam", "", "Q"}),
                new JadeVoiceInfo("q_game266_0c_speaker", "", "一起去玩个跟，quail，有关的小游戏吧。", "", "", new String[]{"0", "", "adam", "", "Q"}),

                new JadeVoiceInfo("q_game266_1_speaker", "[name]p1", "____ 还记得，quail，鹌鹑长什么样子吗？来把它找出来。Let’s find the quail.", "", "game", new String[]{"", "", "adam", "", "Q"}),
                new JadeVoiceInfo("q_game266_2_speaker", "[name]p1", "____ find the quail.", "", "hint", new String[]{"", "", "adam", "", "Q"}),
                new JadeVoiceInfo("q_game266_3_z", "", "great！Found it！", "", "story", new String[]{"", "", "joy", "", "Q"}),

                new JadeVoiceInfo("q_game266_4_speaker", "", "这些鸟生的蛋，eggs，也都不一样，我们来玩个分蛋的小游戏认识一下吧。Let's play a sorting game", "", "", new String[]{"1", "", "adam", "", "Q"}),
                new JadeVoiceInfo("q_game266_5_z", "", "okay！Sounds fun！", "", "", new String[]{"1", "", "joy", "", "Q"}),
                new JadeVoiceInfo("q_game266_6_speaker", "", "最小的这个带花纹的 egg，是，quail 的，我们像这样，把它放进，quail，的窝里。这个大一点跟皮肤颜色一样的，是鸡蛋，chicken egg，这个更大的白色，egg，是鸭蛋，duck egg。还有最大的这个，是鸵鸟蛋，ostrich egg。", "", "", new String[]{"1", "", "adam", "", "Q"}),
                new JadeVoiceInfo("q_game266_7_speaker", "[name]p1", "_____ 来把不同的，eggs，放进正确的窝里。Let’s put the eggs in the right nests!", "", "hint", new String[]{"", "", "adam", "", "Q"}),
                new JadeVoiceInfo("q_game266_8_speaker", "", "time’s up！funny eggs！", "", "story", new String[]{"", "", "adam", "", "Q"}),

                new JadeVoiceInfo("q_game266_game2_chicken", "", "chicken", "", "response", new String[]{"", "", "合音", "", "Q"}),
                new JadeVoiceInfo("<quail_en>", "", "quail", "", "response", new String[]{"", "", "合音", "", "Q"}),
                new JadeVoiceInfo("<ostrich_en>", "", "ostrich", "", "response", new String[]{"", "", "合音", "", "Q"}),
                new JadeVoiceInfo("<duck_en>", "", "duck", "", "response", new String[]{"", "", "合音", "", "Q"}),

                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "Q"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "Q"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "Q"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", "Q"}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", "Q"}),
        };
    }
}
