/*
 * Lists the spoken lines for the T lesson and game: fifteen narrated lines with ids ending in
 * _yangyang, then six short "response" clips with angle-bracket ids. Each entry gives an id, a
 * name template, the script text, an empty field, a category ("game", "hint", "response" or empty)
 * and a five-string array.
 */
package com.obmebex.ai.obteno.game.review.game304;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The template marks where a name fills the "_____" blank in the script. With "[name]p1"
        // the blank opens the text, as in "_____跟着箭头写出字母大T", while "p1[name]p2" puts it
        // mid-sentence after "再来准备3个吧！". In the five-string array the first slot is "0" only for
        // the five 0a to 0e intro lines. The third slot is "adam" for narrated lines and "合音" for
        // responses, and every entry ends with "T".
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("t_game304_0a_yangyang", "","这是字母大t。 the big t", "", "", new String[] {"0","","adam","","T"}),
            new JadeVoiceInfo("t_game304_0b_yangyang", "","这是字母小 t。 the small t", "", "", new String[] {"0","","adam","","T"}),
            new JadeVoiceInfo("t_game304_0c_yangyang", "","字母t在单词里面经常发 /ttt/ /ttt/", "", "", new String[] {"0","","adam","","T"}),
            new JadeVoiceInfo("t_game304_0d_yangyang", "","look！/ttt/tiger 可爱的小老虎", "", "", new String[] {"0","","adam","","T"}),
            new JadeVoiceInfo("t_game304_0e_yangyang", "","还有T精灵最喜欢喝的茶 /ttt/tea", "", "", new String[] {"0","","adam","","T"}),
            new JadeVoiceInfo("t_game304_1_yangyang", "","我们来玩个射弹弓的游戏。Let’s play a game！", "", "", new String[] {"","","adam","","T"}),
            new JadeVoiceInfo("t_game304_2_yangyang", "[name]p1","_____先在魔法木板上写出字母大T，做出 /ttt/tomatoes，番茄。Let’s trace the big T.", "", "game", new String[] {"","","adam","","T"}),
            new JadeVoiceInfo("t_game304_3_yangyang", "[name]p1","_____跟着箭头写出字母大T。Trace the big T.", "", "hint", new String[] {"","","adam","","T"}),
            new JadeVoiceInfo("t_game304_4_yangyang", "","Great job！我们现在有了3个tomato炮弹。", "", "", new String[] {"","","adam","","T"}),
            new JadeVoiceInfo("t_game304_5_yangyang", "p1[name]p2","再来准备3个吧！_____ 这次来写出字母小t。Now the little t.", "", "game", new String[] {"","","adam","","T"}),
            new JadeVoiceInfo("t_game304_6_yangyang", "[name]p1","_____跟着箭头写出字母小t。Let’s trace the little t.", "", "hint", new String[] {"","","adam","","T"}),
            new JadeVoiceInfo("t_game304_7_yangyang", "","excellent！", "", "", new String[] {"","","adam","","T"}),
            new JadeVoiceInfo("t_game304_8_yangyang", "","我们来用弹弓把番茄，tomatoes，射进盒子里。像这样，找准弹弓射出去的角度，就可以发射啦。射进的盒子越高，得分越高哦。加油加油。", "", "", new String[] {"","","adam","","T"}),
            new JadeVoiceInfo("t_game304_9_yangyang", "[name]p1","_____用弹弓，把 tomatoes 射进盒子里。Shoot the tomatoes into the box.", "", "hint", new String[] {"","","adam","","T"}),
            new JadeVoiceInfo("t_game304_10_yangyang", "","excellent！6个 tomatoes 都用完了，来看看你的得分吧。", "", "", new String[] {"","","adam","","T"}),
            new JadeVoiceInfo("<funny_ttt>", "","/ttt/", "", "response", new String[] {"","","合音","","T"}),
            new JadeVoiceInfo("<t>", "","t", "", "response", new String[] {"","","合音","","T"}),
            new JadeVoiceInfo("<tt_tomato>", "","/tt/tomato", "", "response", new String[] {"","","合音","","T"}),
            new JadeVoiceInfo("<wrong_oops>", "","oops", "", "response", new String[] {"","","合音","","T"}),
            new JadeVoiceInfo("<wrong_try_again>", "","try again", "", "response", new String[] {"","","合音","","T"}),
            new JadeVoiceInfo("<wrong_sorry>", "","sorry", "", "response", new String[] {"","","合音","","T"})
        };
    }
}
