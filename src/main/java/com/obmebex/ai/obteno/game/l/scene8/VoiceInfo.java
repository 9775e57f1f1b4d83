/*
 * Lists the spoken lines for scene 8 as JadeVoiceInfo entries, which the constructor places in the
 * inherited data array. Each entry carries a key, an optional tag, the line text, an empty slot, a
 * category string and a four-string array. Scene lines use keys that start with l_scene8_ followed
 * by a number. Keys in angle brackets form a pool of reply words: one lollipop word, five right
 * words and five wrong words.
 */
package com.obmebex.ai.obteno.game.l.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The category values used here are empty, game, hint and responses. Only the entries
        // numbered 3 and 4 carry the [name]p1 tag, and their text begins with a run of
        // underscores. In each four-string array, the first slot is 1, 2 or empty. The second slot
        // is empty except on three entries that hold a note. The third slot is filled on every
        // entry.
        data = new JadeVoiceInfo[] {
        	new JadeVoiceInfo("l_scene8_0_all", "", "啊！", "", "", new String[] {"1", "", "adam&joy", ""}),
        	new JadeVoiceInfo("l_scene8_1_z", "", "我们怎么到了一个球里面？", "", "", new String[] {"1", "", "joy", ""}),
        	new JadeVoiceInfo("l_scene8_1a_z", "", "咦？怎么开始动了！What is happening!", "", "", new String[] {"1", "动了以后再说", "joy", ""}),
        	new JadeVoiceInfo("l_scene8_2_yangyang", "", "这里应该是弹射空间，我们需要把这个球发射到棒棒糖，lollipop 的炮台上。We need to launch the ball from one lollipop cannon to another!", "", "game", new String[] {"", "", "adam", ""}),
        	new JadeVoiceInfo("l_scene8_3_yangyang", "[name]p1", "_____点一点圆球发射到lollipop 炮台上，tap the ball and launch it to the nearest lollipop cannon.", "", "game", new String[] {"", "", "adam", ""}),
        	new JadeVoiceInfo("l_scene8_4_yangyang", "[name]p1", "_____点一点圆球发射到lollipop 炮台上，launch the ball to the nearest lollipop cannon by tapping it.", "", "hint", new String[] {"", "", "adam", ""}),
        	new JadeVoiceInfo("l_scene8_11_z", "", "look！前面出现了一个漩涡！", "", "", new String[] {"2", "", "joy", ""}),
        	new JadeVoiceInfo("l_scene8_12_all", "", "啊！", "", "", new String[] {"2", "被吸进去的时候", "adam&joy", ""}),
            // 答题反馈语
            new JadeVoiceInfo("<lollipop_en>", "", "lollipop", "", "responses", new String[] {"", "先报单词，再报其他的right responses", "合音", ""}),
        	new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "responses", new String[] {"", "", "合音", ""}),
        	new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "responses", new String[] {"", "", "合音", ""}),
            new JadeVoiceInfo("<right_well_done>", "", "well done", "", "responses", new String[] {"", "", "合音", ""}),
            new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "responses", new String[] {"", "", "合音", ""}),
            new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "responses", new String[] {"", "", "合音", ""}),

            new JadeVoiceInfo("<wrong_aiya>", "", "哎呀", "", "responses", new String[] {"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "responses", new String[] {"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "responses", new String[] {"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "responses", new String[] {"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "responses", new String[] {"", "", "合音", ""}),

        };
    }
}
