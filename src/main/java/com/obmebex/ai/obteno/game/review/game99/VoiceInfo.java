/*
 * Lists the voice lines for the letter A lesson as JadeVoiceInfo entries in the inherited data
 * array. Read in order, their text introduces uppercase and lowercase A and the /a/ sound, then
 * asks the player to write each form twice. After that it asks them to tap the letter A spaceship
 * and praises them for landing on the podium. Short phonics lines and wrong-answer responses
 * follow.
 */
package com.obmebex.ai.obteno.game.review.game99;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each entry takes an id, a second string, the spoken text, an empty string, a category
        // and a five-string array. The second string is empty, "[name]p1" or another entry's id in
        // brackets: a_game99_5 points to a_game99_3 and a_game99_9 to a_game99_7, each a hint
        // repeating that prompt's text. Categories are empty, game, hint, story, response or
        // responses. In the array, the third slot is milo for the numbered a_game99_ lines and 合音
        // otherwise. The fifth slot is always A. The second slot sometimes notes when the line
        // plays, such as 跳对了 (jumped right) for <aa_a>.
        this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo( "a_game99_1a_yangyang", "", "这是字母大A。 the big A", "", "", new String[]{"", "", "milo", "", "A"}),
				new JadeVoiceInfo( "a_game99_1b_yangyang", "", "这是字母小a。 the small a", "", "", new String[]{"", "", "milo", "", "A"}),
				new JadeVoiceInfo( "a_game99_1c_yangyang", "", "字母A在单词里面经常发 /aaa/ /aaa/", "", "", new String[]{"", "", "milo", "", "A"}),
				new JadeVoiceInfo( "a_game99_1d_yangyang", "", "就像好吃的苹果，/aaa/apple", "", "", new String[]{"", "", "milo", "", "A"}),
				new JadeVoiceInfo( "a_game99_1e_yangyang", "", "还有美丽的非洲， /aaa/Africa", "", "", new String[]{"", "", "milo", "", "A"}),
				new JadeVoiceInfo( "a_game99_1f_yangyang", "", "我们一起来写几个字母A吧。", "", "", new String[]{"", "", "milo", "", "A"}),
				new JadeVoiceInfo( "a_game99_2_yangyang", "[name]p1", "_____试一试跟着箭头，写出字母大A. can you write an uppercase A?", "", "game", new String[]{"", "", "milo", "", "A"}),
				new JadeVoiceInfo( "a_game99_3_yangyang", "[name]p1", "_____跟着箭头来写出字母大A. write an uppercase A.", "", "hint", new String[]{"", "", "milo", "", "A"}),
				new JadeVoiceInfo( "a_game99_4_yangyang", "", "再来写一个字母大A. let's write again.", "", "game", new String[]{"", "", "milo", "", "A"}),
				new JadeVoiceInfo( "a_game99_5_yangyang", "[a_game99_3_yangyang]", "_____跟着箭头来写出字母大A", "", "hint", new String[]{"", "", "milo", "", "A"}),
				new JadeVoiceInfo( "a_game99_6_yangyang", "", "现在来写一个字母小a. now it's the lowercase a.", "", "game", new String[]{"", "", "milo", "", "A"}),
				new JadeVoiceInfo( "a_game99_7_yangyang", "[name]p1", "____ 来跟着箭头写出字母小a，write a lowercase a", "", "hint", new String[]{"", "", "milo", "", "A"}),
				new JadeVoiceInfo( "a_game99_8_yangyang", "", "最后再写一个字母小a. Let's write a lowercase a.", "", "game", new String[]{"", "", "milo", "", "A"}),
				new JadeVoiceInfo( "a_game99_9_yangyang", "[a_game99_7_yangyang]", "_____来跟着箭头写出字母小a. write a lowercase a.", "", "hint", new String[]{"", "", "milo", "", "A"}),
				new JadeVoiceInfo( "a_game99_10_yangyang", "", "look，字母飞船出来了。", "", "game", new String[]{"", "", "milo", "", "A"}),
				new JadeVoiceInfo( "a_game99_11_yangyang", "[name]p1", "_____来点一点，跳上字母A的飞船吧。Let's tap the letter A spaceship.", "", "game", new String[]{"", "", "milo", "", "A"}),
				new JadeVoiceInfo( "a_game99_12_yangyang", "[name]p1", "_____点一点跳到字母A的飞船上。Find the letter A spaceship.", "", "hint", new String[]{"", "", "milo", "", "A"}),
				new JadeVoiceInfo( "a_game99_13_yangyang", "", "great job！你跳上了领奖台！", "", "story", new String[]{"", "", "milo", "", "A"}),
				new JadeVoiceInfo( "a_game99_game1_right1_all", "", "/aa/apple", "", "response", new String[]{"", "", "合音", "", "A"}),
				new JadeVoiceInfo( "a_game99_game1_right2_all", "", "/aa/axe", "", "response", new String[]{"", "", "合音", "", "A"}),
				new JadeVoiceInfo( "a_game99_game1_right3_all", "", "/aa/arrow", "", "response", new String[]{"", "", "合音", "", "A"}),
				new JadeVoiceInfo( "a_game99_game1_right4_all", "", "/aa/angry", "", "response", new String[]{"", "", "合音", "", "A"}),
				new JadeVoiceInfo( "a_game99_game1_right5_all", "", "/aa/ant", "", "response", new String[]{"", "", "合音", "", "A"}),
				new JadeVoiceInfo( "a_game99_game1_right6_all", "", "/aa/alligator", "", "response", new String[]{"", "", "合音", "", "A"}),
				new JadeVoiceInfo( "<a>", "", "a", "", "responses", new String[]{"", "写好以后，和跳上a的飞船", "合音", "", "A"}),
				new JadeVoiceInfo( "<funny_aaa>", "", "/aaa/", "", "response", new String[]{"", "写字的过程放", "合音", "", "A"}),
				new JadeVoiceInfo( "<aa_a>", "", "/aa/a", "", "response", new String[]{"", "跳对了", "合音", "", "A"}),
				new JadeVoiceInfo( "<wrong_oops>", "", "oops", "", "response", new String[]{"", "跳错了", "合音", "", "A"}),
				new JadeVoiceInfo( "<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "A"}),
				new JadeVoiceInfo( "<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "A"}),
				new JadeVoiceInfo( "<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", "A"}),
				new JadeVoiceInfo( "<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "A"}),
        };
    }
}
