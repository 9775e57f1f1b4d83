/*
 * Fills the inherited data field with the voice table for the O family game, one JadeVoiceInfo per
 * line, holding a key, a spoken text and a few further fields. Six narration lines come first:
 * free the big O fairy, find the button tied to the picture or to words starting with the letter
 * shown in the circle, watch the circle light a segment per correct answer, race to free the
 * fairy, and cheer when it is out. The rest are short response clips in angle-bracket keys:
 * English and Chinese word pairs, the letter o, praise lines and wrong-answer lines.
 */
package com.obmebex.ai.obteno.game.o.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Builds the whole table anew on each construction. Because the assignment runs after the
     * superclass constructor, it replaces whatever the superclass left in data.
     */
    public VoiceInfo () {
        // Each narration row has an empty fifth field and a four-slot array starting with "1".
        // Each response row has "response" in the fifth field and an empty first slot. Word pairs
        // share a stem with _en and _zh suffixes, for example <ox_en> "ox" and <ox_zh> "公牛". Six O
        // words come before <o>. Eight words with other initials follow: nut, monkey, mirror,
        // koala, kite, igloo, honey and hedgehog. The table ends with ten <right_...> praise
        // entries and seven <wrong_...> entries, one of which, <wrong_buduio>, is Chinese.
        data = new JadeVoiceInfo[] {
    			new JadeVoiceInfo("o_family_1_yangyang","","我们一起来把大O精灵救出来吧。Let's set the big O fairy free.","","",new String[] {"1","","adam",""}),
	new JadeVoiceInfo("o_family_2_yangyang","","看，上面的圆圈里出现了图案，是，octopus，现在我们要在两边，找到跟它有关的按钮，就是这个不一样的，octopus。","","",new String[] {"1","","adam",""}),
	new JadeVoiceInfo("o_family_3_yangyang","","圆圈里还会出现字母，这次我们要找的，是用这个字母打头的单词。是，ox。","","",new String[] {"1","","adam",""}),
	new JadeVoiceInfo("o_family_4_yangyang","","你每答对一题，圆圈就会亮起来一小段，等整个圆圈都亮了，大O精灵就能出来了。","","",new String[] {"1","","adam",""}),
	new JadeVoiceInfo("o_family_5_yangyang","","我们来比一比，看看谁能让大O精灵先出来吧。","","",new String[] {"1","","adam",""}),
	new JadeVoiceInfo("o_family_6_yangyang","","yay！大O精灵出来了！","","",new String[] {"1","","adam",""}),
	new JadeVoiceInfo("<octopus_en>","","octopus","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<octopus_zh>","","章鱼","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<omelet_en>","","omelet","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<omelet_zh>","","蛋饼","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<orange_en>","","orange","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<orange_zh>","","橙子","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<origami_en>","","origami","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<origami_zh>","","折纸","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<otter_en>","","otter","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<otter_zh>","","水獭","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<ox_en>","","ox","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<ox_zh>","","公牛","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<o>","","o","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<nut_en>","","nut","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<nut_zh>","","坚果","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<monkey_en>","","monkey","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<monkey_zh>","","猴子","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<mirror_en>","","mirror","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<mirror_zh>","","镜子","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<koala_en>","","koala","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<koala_zh>","","考拉","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<kite_en>","","kite","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<kite_zh>","","风筝","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<igloo_en>","","igloo","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<igloo_zh>","","冰屋","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<honey_en>","","honey","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<honey_zh>","","蜂蜜","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<hedgehog_en>","","hedgehog","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<hedgehog_zh>","","刺猬","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<right_bingo>","","bingo","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<right_excellent>","","excellent","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<right_well_done>","","well done","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<right_correct>","","correct","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<right_great>","","great","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<right_super>","","super","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<right_thats_right>","","that's right","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<right_hooray>","","hooray","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<right_fantastic>","","fantastic","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<right_perfect>","","perfect","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<wrong_oops>","","oops","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<wrong_no_no>","","no no","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<wrong_nope>","","nope","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<wrong_not_right>","","not right","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<wrong_buduio>","","不对哦","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<wrong_try_again>","","try again","","response",new String[] {"","","合音",""}),
	new JadeVoiceInfo("<wrong_wrong_choice>","","wrong choice","","response",new String[] {"","","合音",""}),
        };
    }

}
