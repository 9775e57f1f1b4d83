/*
 * Lists this scene's voice lines. Each is keyed by the name the world passes to talk or
 * playEffectNamed, and each holds a pattern, the spoken text, a category (game, hint, responses or
 * blank) and a string array whose third entry names the speaker.
 */
package com.obmebex.ai.obteno.game.o.scene9b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keyed lines whose text opens with underscores pair with patterns such as [name]p1 or
        // p1[name]p2. The 9b hint line is what BoxFindStage repeats when idle, and 11 is what
        // FairyPathStage's end factory plays. The angle-bracket keys are grouped as responses.
        data = new JadeVoiceInfo[] {
		    new JadeVoiceInfo("o_scene9b_8_bigo", "", "你们游戏玩得真厉害！You are amazing! 可以获得一个字母O的奖品。", "", "", new String[] { "1", "", "小女孩1", "" }),
		    new JadeVoiceInfo("o_scene9b_9a_yangyang", "[name]p1", "____来找一找哪个是字母O的宝箱。Let’s find the letter O box", "", "game", new String[] { "", "", "adam", "" }),
		    new JadeVoiceInfo("o_scene9b_9b_yangyang", "[name]p1", "____找到字母O的宝箱  find the letter O box", "", "hint", new String[] { "", "", "adam", "" }),
		    new JadeVoiceInfo("o_scene9b_9c_smallo", "", "found it！就是这个。", "", "", new String[] { "2", "", "小女孩2", "" }),
		    new JadeVoiceInfo("o_scene9b_9d_smallo", "", "现在来打开宝箱上的字母锁。", "", "", new String[] { "2", "", "小女孩2", "" }),
		    new JadeVoiceInfo("o_scene9b_10_yangyang", "p1[name]p2", "好，______拖动箭头打开宝箱上字母O的锁。Let's trace the letter O on the lock.", "", "game", new String[] { "", "", "adam", "" }),
		    new JadeVoiceInfo("o_scene9b_11_yangyang", "[name]p1", "______拖着箭头打开字母o的锁。Trace the letter O to open the box.", "", "hint", new String[] { "", "", "adam", "" }),
		    new JadeVoiceInfo("o_scene9b_12_z", "", "wow，是两支漂亮的酒杯。", "", "", new String[] { "3", "", "joy", "" }),
		    new JadeVoiceInfo("o_scene9b_13_bigo", "", "嗯，这两个酒杯，在我们下一个海盗船探险游戏里会用到哦！Let’s go!", "", "", new String[] { "3", "", "小女孩1", "" }),
		    new JadeVoiceInfo("o_scene9b_14_all", "", "yay！", "", "", new String[] { "3", "", "adam&joy", "" }),
		    new JadeVoiceInfo("<o>", "", "o", "", "responses", new String[] { "", "", "合音", "" }),
		    new JadeVoiceInfo("<funny_ooo>", "", "/ooo/", "", "responses", new String[] { "", "", "合音", "" }),
        };
    }

}
