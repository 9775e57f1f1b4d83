/*
 * Fills the inherited data array with the voice-line table for game 284 whenever a VoiceInfo is
 * constructed; the class has no other behaviour. Each of the nineteen entries holds an id, an
 * optional name field, the spoken text, an empty field, a category tag and a five-slot string
 * array. Sixteen entries use ids of the form r_game284_<step>_yangyang, and the last three use
 * bracketed ids with the response category.
 */
package com.obmebex.ai.obteno.game.review.game284;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {

        // Entries whose second field is [name]p1 are exactly those whose text opens with a run of
        // underscores, and the category is game, hint, story, response or empty. Only the five 0a
        // to 0e entries put 0 in the first array slot. The three response entries fill the second
        // slot with a note and use 合音 instead of adam in the third, and every entry ends its array
        // with R.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("r_game284_0a_yangyang", "", "这是字母大r。 the big r", "", "", new String[] { "0", "", "adam", "", "R"}), 
                new JadeVoiceInfo("r_game284_0b_yangyang", "", "这是字母小 r。 the small r", "", "", new String[] { "0", "", "adam", "", "R"}), 
                new JadeVoiceInfo("r_game284_0c_yangyang", "", "字母r在单词里面经常发 /rrr/ /rrr/", "", "", new String[] { "0", "", "adam", "", "R"}), 
                new JadeVoiceInfo("r_game284_0d_yangyang", "", "比如能干的机器人，/rrr/robot", "", "", new String[] { "0", "", "adam", "", "R"}), 
                new JadeVoiceInfo("r_game284_0e_yangyang", "", "和可爱的驯鹿，/rrr/reindeer", "", "", new String[] { "0", "", "adam", "", "R"}), 
                new JadeVoiceInfo("r_game284_2_yangyang", "", "我们一起来用字母 R 来发射火箭，/rrr/rocket！", "", "", new String[] { "", "", "adam", "", "R"}), 
                new JadeVoiceInfo("r_game284_3_yangyang", "[name]p1", "_____ 先在屏幕上写一个字母大R。Let’s write a big R.", "", "game", new String[] { "", "", "adam", "", "R"}), 
                new JadeVoiceInfo("r_game284_4_yangyang", "[name]p1", "_____ 在屏幕上写一个字母大R。Write a big R.", "", "hint", new String[] { "", "", "adam", "", "R"}), 
                new JadeVoiceInfo("r_game284_5_yangyang", "", "再写一个字母小r。Now，write a small r.", "", "game", new String[] { "", "", "adam", "", "R"}), 
                new JadeVoiceInfo("r_game284_6_yangyang", "[name]p1", "_____ 写一个字母小r。Write a small r.", "", "hint", new String[] { "", "", "adam", "", "R"}), 
                new JadeVoiceInfo("r_game284_7_yangyang", "", "great job！密码输对了！", "", "", new String[] { "", "", "adam", "", "R"}), 
                new JadeVoiceInfo("r_game284_8_yangyang", "", "发射！", "", "", new String[] { "", "", "adam", "", "R"}), 
                new JadeVoiceInfo("r_game284_9_yangyang", "", "接下来我们再用字母 R 的能量球给，火箭，rocket，补充能量。", "", "", new String[] { "", "", "adam", "", "R"}), 
                new JadeVoiceInfo("r_game284_10_yangyang", "", "像这样按一按，就能让火箭，rocket，往上飞，按得时间越长，rocket 飞得越高，来帮 rocket 收集字母R的能量球吧。", "", "", new String[] { "", "", "adam", "", "R"}), 
                new JadeVoiceInfo("r_game284_11_yangyang", "[name]p1", "____ 按按钮来帮火箭飞起来，收集字母R的能量球。help the rocket catch the letter R energy balls.", "", "hint", new String[] { "", "", "adam", "", "R"}), 
                new JadeVoiceInfo("r_game284_12_yangyang", "", "Yay! We made it！你太厉害了！", "", "story", new String[] { "", "", "adam", "", "R"}), 
                new JadeVoiceInfo("<funny_rrr>", "", "/rrr/", "", "response", new String[] { "", "写字过程", "合音", "", "R"}), 
                new JadeVoiceInfo("<r>", "", "r", "", "response", new String[] { "", "写好以后", "合音", "", "R"}), 
                new JadeVoiceInfo("<rr_r>", "", "/rr/r", "", "response", new String[] { "", "吃到能量球", "合音", "", "R"}),
        };
    }
}
