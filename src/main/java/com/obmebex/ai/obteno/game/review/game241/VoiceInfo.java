/*
 * Catalogs the spoken lines for game241 and assigns them to the inherited data field in an
 * instance initializer. The lines are the intro dialogue, a hint, the game-over line and short
 * response words. Each entry gives a key, an audio path, the spoken text, two more strings and a
 * five-item attribute array. The third item of that array labels the voice and the last item is
 * always L.
 */
package com.obmebex.ai.obteno.game.review.game241;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // Entry 7's path is not a file but [name] followed by the key of entry 9, whose text
        // matches entry 7 and begins with a blank. Entries 10 and 16 to 20 have keys in angle
        // brackets and empty paths. Entries 11 to 15 are five separate recordings of the word
        // right. Entry 10's note says it is also spoken when the upper arrows appear.
        data = new JadeVoiceInfo[]{
            /*0*/   new JadeVoiceInfo("l_game241_1_z", "/review/game230/l_game230_1_z.mp3", "阳阳，我们在左右山谷里完成的挑战，都好有意思呀，我还没玩够呢。I want more games.", "", "", new String[]{"1", "", "joy", "", "L"}),
            /*1*/   new JadeVoiceInfo("l_game241_2_yangyang", "/review/game230/l_game230_2_yangyang.mp3", "这个容易，我还有一个关于，left，和，right，的游戏，我们一起来玩吧。", "", "", new String[]{"1", "", "adam", "", "L"}),
            /*2*/   new JadeVoiceInfo("l_game241_3_z", "/review/game230/l_game230_3_z.mp3", "sounds great!", "", "", new String[]{"1", "", "joy", "", "L"}),
            /*3*/   new JadeVoiceInfo("l_game241_4_yangyang", "/review/game230/l_game230_4_yangyang.mp3", "我们的任务是要保卫高塔，等一会，会有小怪物来攻击我们，上面的这三个箭头，left，left，right。就是它们进攻的方向。", "", "", new String[]{"1", "", "adam", "", "L"}),
            /*4*/   new JadeVoiceInfo("l_game241_5_yangyang", "/review/game230/l_game230_5_yangyang.mp3", "我们要记住箭头的顺序，然后像这样，在下面也按下，left，left，right的按键，就会设置大炮反击了。看，小怪物都被我们消灭了。", "", "", new String[]{"1", "", "adam", "", "L"}),
            /*5*/   new JadeVoiceInfo("l_game241_6_yangyang", "/review/game230/l_game230_6_yangyang.mp3", "如果我们记错了顺序，比如按了，left，right，left，大炮就会打错方向，小怪物就会走进塔里搞破坏了。", "", "", new String[]{"1", "", "adam", "", "L"}),
            /*6*/   new JadeVoiceInfo("l_game241_7_yangyang", "/review/game230/l_game230_7_yangyang.mp3", "你会玩了吗？我们现在就开始吧。Let's start!", "", "", new String[]{"1", "", "adam", "", "L"}),
            /*7*/   new JadeVoiceInfo("l_game241_8_yangyang", "[name][l_game241_8_yangyang_p1]", "_____来记住上面箭头的顺序，然后按顺序按下箭头，消灭小怪物吧。Let's destroy these little monsters.", "", "hint", new String[]{"", "", "adam", "", "L"}),
            /*8*/   new JadeVoiceInfo("l_game241_9_yangyang", "/review/game230/l_game230_9_yangyang.mp3", "游戏结束了，game over! 来看看你的成绩吧。", "", "story", new String[]{"", "", "adam", "", "L"}),
            /*9*/   new JadeVoiceInfo("l_game241_8_yangyang_p1", "/review/game230/l_game230_8_yangyang_p1.mp3", "_____来记住上面箭头的顺序，然后按顺序按下箭头，消灭小怪物吧。Let's destroy these little monsters.", "", "hint", new String[]{"", "", "adam", "", "L"}),
            /*10*/  new JadeVoiceInfo("<left_en>", "", "left", "", "response",new String[]{"", "上面箭头出来的时候也报语音", "合音", "", "L"}),
            /*11*/  new JadeVoiceInfo("l_game241_game1_right1_all", "/review/game230/l_game230_game1_right1_all.mp3", "right", "", "response",new String[]{"", "", "合音", "", "L"}),
            /*12*/  new JadeVoiceInfo("l_game241_game1_right2_all", "/review/game230/l_game230_game1_right2_all.mp3", "right", "", "response",new String[]{"", "", "合音", "", "L"}),
            /*13*/  new JadeVoiceInfo("l_game241_game1_right3_all", "/review/game230/l_game230_game1_right3_all.mp3", "right", "", "response",new String[]{"", "", "合音", "", "L"}),
            /*14*/  new JadeVoiceInfo("l_game241_game1_right4_all", "/review/game230/l_game230_game1_right4_all.mp3", "right", "", "response",new String[]{"", "", "合音", "", "L"}),
            /*15*/  new JadeVoiceInfo("l_game241_game1_right5_all", "/review/game230/l_game230_game1_right5_all.mp3", "right", "", "response",new String[]{"", "", "合音", "", "L"}),
            /*16*/ new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response",new String[]{"", "", "合音", "", "L"}),
            /*17*/ new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response",new String[]{"", "", "合音", "", "L"}),
            /*18*/ new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response",new String[]{"", "", "合音", "", "L"}),
            /*19*/ new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response",new String[]{"", "", "合音", "", "L"}),
            /*20*/ new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response",new String[]{"", "", "合音", "", "L"}),

    };;
    }
    /**
     * A lone semicolon here is an empty member declaration in Java and has no effect.
     */
    ;

}
