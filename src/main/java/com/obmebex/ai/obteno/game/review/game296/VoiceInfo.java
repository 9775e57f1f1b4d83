/*
 * Lists the spoken lines for a tea-making game: an intro to the letter T, a guided tutorial on
 * picking the matching tea bag and filling water to the red line, a timed-round prompt, a
 * time's-up line, and right or wrong responses, including too much or too little water.
 */
package com.obmebex.ai.obteno.game.review.game296;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries whose trailing array starts with "0" cover the letter intro and those starting
        // with "1" the tutorial. Entries with an empty first slot belong to the timed round. Only
        // the round prompt has a "[name]p1" value, and its text keeps "____" where that name goes.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("t_game296_0a_all", "", "T, tea, 茶。/ttt/ tea", "", "", new String[] {"0","","合音","","T"}),
            new JadeVoiceInfo("t_game296_0b_yangyang", "", "tea 的第一个字母是 T", "", "", new String[] {"0","","adam","","T"}),
            /*新手引导*/
            new JadeVoiceInfo("t_game296_1_yangyang", "", "我们来玩一个泡茶的小游戏吧。Let’s make tea.", "", "", new String[] {"1","","adam","","T"}),
            new JadeVoiceInfo("t_game296_2_yangyang", "", "look，杯子旁边有一张卡片，我们像这样，先在架子上找到跟卡片上一样的茶包，放进去。然后再按这个黄色的按钮加水。注意哦，水要正好加到红色的线这里。", "", "", new String[] {"1","","adam","","T"}),
            new JadeVoiceInfo("t_game296_3_yangyang", "", "这杯，tea，就泡好了。", "", "", new String[] {"1","","adam","","T"}),


                new JadeVoiceInfo("t_game296_4_yangyang", "[name]p1", "____ 来根据要求泡茶吧。Let’s make tea.", "", "hint", new String[] {"","","adam","","T"}),
                new JadeVoiceInfo("t_game296_5_yangyang", "", "时间到！time’s up！来看看你泡了几杯茶，tea！", "", "story", new String[] {"","","adam","","T"}),
                new JadeVoiceInfo("<tea_en>", "", "tea", "", "response", new String[] {"","1.选对茶包2. 放对水量","合音","","T"}),

                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"","","合音","","T"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"","","合音","","T"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"","","合音","","T"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {"","","合音","","T"}),
                new JadeVoiceInfo("t_game296_game2_wrong1", "", "水太多了", "", "response", new String[] {"","","合音","","T"}),
                new JadeVoiceInfo("t_game296_game2_wrong2", "", "水太少了", "", "response", new String[] {"","","合音","","T"}),




        };
    }
}
