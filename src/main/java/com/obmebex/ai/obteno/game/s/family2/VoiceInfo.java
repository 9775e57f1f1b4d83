/*
 * Holds the spoken lines of the s.family2 game as 49 JadeVoiceInfo entries: six numbered narration
 * lines, one game slot, and response clips for the password words and for right or wrong answers.
 * Each entry gives a key, the spoken text, a category as its fifth argument, and a four-slot
 * string array whose third slot names the voice.
 */
package com.obmebex.ai.obteno.game.s.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    /**
     * The narration is keyed s_family2_1 to s_family2_6. Its script says a password word will be
     * played (entry 3 speaks the sample word apple), that pressing that word's button fuels a
     * rocket, and that a scale bar counts down to the next password. It also says more correct
     * presses fly the rocket higher. Only these six entries set the first array slot to 1 and
     * leave the category empty.
     */
    public VoiceInfo() {
        // After s_family2_7_z, whose text is a blank placeholder and whose category is game, every
        // entry is a response. All angle-bracketed keys share one voice label: <s>, thirteen word
        // keys, seven <right_...> praise clips and six <wrong_...> clips. The s_family2_..._z keys
        // use a different voice and repeat the same thirteen words in the same order. They add bs
        // and ss for capital S and lowercase s, so a word such as rope exists as both <rope_en>
        // and s_family2_rope_z.
        data = new JadeVoiceInfo[]{
		    new JadeVoiceInfo("s_family2_1_yangyang", "", "和爸爸妈妈一起来玩个紧张又刺激的对战游戏吧。Let's play a game！", "", "", new String[]{"1","","adam",""}),
		    new JadeVoiceInfo("s_family2_2_yangyang", "", "我们来给火箭加油。你马上会听到一个密码，Listen carefully！", "", "", new String[]{"1","","adam",""}),
		    new JadeVoiceInfo("s_family2_3_z", "", "apple", "", "", new String[]{"1","","joy",""}),
		    new JadeVoiceInfo("s_family2_4_yangyang", "", "听清楚了吗？我们像这样快速按，apple 的按钮，就能给火箭加油了。", "", "", new String[]{"1","","adam",""}),
		    new JadeVoiceInfo("s_family2_5_yangyang", "", "上面带刻度的进度条是倒计时，等它走完一格，就会播放下一个密码，要注意听哦。每一次的密码都不一样，按对的次数越多，火箭就飞得越高。", "", "", new String[]{"1","","adam",""}),
		    new JadeVoiceInfo("s_family2_6_yangyang", "", "我们来比一比，看看谁的火箭飞得更高吧。 Let's begin!", "", "", new String[]{"1","","adam",""}),
		    new JadeVoiceInfo("s_family2_7_z", "", "_____", "", "game", new String[]{"","","joy",""}),
		    new JadeVoiceInfo("<s>", "", "s", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<space_city_en>", "", "space city", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<spaceship_en>", "", "spaceship", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<star_en>", "", "star", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<rope_en>", "", "rope", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<railway_en>", "", "railway", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<queen_en>", "", "queen", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<quiet_en>", "", "quiet", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<piano_en>", "", "piano", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<omelet_en>", "", "omelet", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<nail_en>", "", "nail", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<map_en>", "", "map", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<lake_en>", "", "lake", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<kimchi_en>", "", "kimchi", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<right_correct>", "", "correct", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"","","合音",""}),
		    new JadeVoiceInfo("s_family2_bs_z", "", "大S", "", "response", new String[]{"","","joy",""}),
		    new JadeVoiceInfo("s_family2_ss_z", "", "小s", "", "response", new String[]{"","","joy",""}),
		    new JadeVoiceInfo("s_family2_space_city_z", "", "space city", "", "response", new String[]{"","","joy",""}),
		    new JadeVoiceInfo("s_family2_spaceship_z", "", "spaceship", "", "response", new String[]{"","","joy",""}),
		    new JadeVoiceInfo("s_family2_star_z", "", "star", "", "response", new String[]{"","","joy",""}),
		    new JadeVoiceInfo("s_family2_rope_z", "", "rope", "", "response", new String[]{"","","joy",""}),
		    new JadeVoiceInfo("s_family2_railway_z", "", "railway", "", "response", new String[]{"","","joy",""}),
		    new JadeVoiceInfo("s_family2_queen_z", "", "queen", "", "response", new String[]{"","","joy",""}),
		    new JadeVoiceInfo("s_family2_quiet_z", "", "quiet", "", "response", new String[]{"","","joy",""}),
		    new JadeVoiceInfo("s_family2_piano_z", "", "piano", "", "response", new String[]{"","","joy",""}),
		    new JadeVoiceInfo("s_family2_omelet_z", "", "omelet", "", "response", new String[]{"","","joy",""}),
		    new JadeVoiceInfo("s_family2_nail_z", "", "nail", "", "response", new String[]{"","","joy",""}),
		    new JadeVoiceInfo("s_family2_map_z", "", "map", "", "response", new String[]{"","","joy",""}),
		    new JadeVoiceInfo("s_family2_lake_z", "", "lake", "", "response", new String[]{"","","joy",""}),
		    new JadeVoiceInfo("s_family2_kimchi_z", "", "kimchi", "", "response", new String[]{"","","joy",""}),
        };
    }
}
