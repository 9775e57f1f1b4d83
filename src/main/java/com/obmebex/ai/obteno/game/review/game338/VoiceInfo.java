/*
 * Builds this game's voice table by filling the inherited data array in the constructor, so a new
 * instance is the complete list. Each entry pairs a clip key with its spoken text, a category tag
 * ("hint", "story", "response" or empty) and a five-element string array.
 */
package com.obmebex.ai.obteno.game.review.game338;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys in angle brackets are the short "response" clips, such as the wrong-answer lines.
        // Only the "hint" entry has a non-empty second field, "[name]p1", and its text starts with
        // a "___" blank. The first array element is "0", "1" or empty.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_game338_0a_all","","X, t-rex, 霸王龙。/xxx/ t-rex","","",new String[]{"0","","合音","","X"}),
                new JadeVoiceInfo("x_game338_0b_yangyang","","t-rex 的最后一个字母是 X","","",new String[]{"0","","adam","","X"}),
				new JadeVoiceInfo("x_game338_1_yangyang","","t-rex 宝宝快要孵出来了，我们一起来帮忙吧。Let’s help the T-Rex eggs hatch!","","",new String[]{"1","","adam","","X"}),
				new JadeVoiceInfo("x_game338_2_yangyang","","look！这个 T-rex 的蛋结冰了，我们要像这样，按一按这个温度按钮，给它加加温。","","",new String[]{"1","","adam","","X"}),
				new JadeVoiceInfo("x_game338_3_yangyang","","oh-no！小熊也来捣蛋了，我们按这个小熊按钮，把它赶走。","","",new String[]{"1","","adam","","X"}),
				new JadeVoiceInfo("x_game338_4_yangyang","","hooray！一只，T-rex 宝宝孵出来了！你会了吗？","","",new String[]{"1","","adam","","X"}),
				new JadeVoiceInfo("x_game338_5_yangyang","[name]p1","___ 一起来保护 t-rex 的蛋，让 t-rex 宝宝顺利出生。Let’s hatch the T-Rex eggs!","","hint",new String[]{"","","adam","","X"}),
				new JadeVoiceInfo("x_game338_6_yangyang","","time’s up！来看看你帮忙孵出了多少 t-rex 宝宝！","","story",new String[]{"","","adam","","X"}),
				new JadeVoiceInfo("<t_rex_en>","","t-rex","","response",new String[]{"","","合音","","X"}),
				new JadeVoiceInfo("<wrong_try_again>","","try again","","response",new String[]{"","","合音","","X"}),
				new JadeVoiceInfo("<wrong_no_no>","","no no","","response",new String[]{"","","合音","","X"}),
				new JadeVoiceInfo("<wrong_nope>","","nope","","response",new String[]{"","","合音","","X"}),
				new JadeVoiceInfo("<wrong_not_right>","","not right","","response",new String[]{"","","合音","","X"}),
				new JadeVoiceInfo("<wrong_wrong_choice>","","wrong choice","","response",new String[]{"","","合音","","X"})
        };
    }
}
