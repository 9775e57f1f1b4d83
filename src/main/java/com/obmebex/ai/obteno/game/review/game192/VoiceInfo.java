/*
 * Fills the inherited data array with the game's voice entries. Each entry gives an audio key, the
 * spoken text, a category such as hint, story or response, and a five-string array. The hint key
 * is played by JasmineMover before each map, and keys 7 and 8 by EndingCutscene for the game-over
 * and cleared endings.
 */
package com.obmebex.ai.obteno.game.review.game192;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The first five entries have an empty category. The last eight use bracketed keys for
        // single response words, naming the same words as the praise and wrong voices that
        // createEndAction picks at random. The hint entry is the only one with a non-empty second
        // argument.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_game192_1_z", "", "阳阳，我很喜欢之前在小岛上看到的，jasmine，都好香呀。The jasmine smells good.", "", "", new String[]{"1", "", "joy", "", "J"}),
                new JadeVoiceInfo("j_game192_2_yangyang", "", "嗯，有个小精灵跟你一样也很喜欢，jasmine，的香味，我们来帮它一起采一些，jasmine，好不好？", "", "", new String[]{"1", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game192_3_z", "", "sure!", "", "", new String[]{"1", "", "joy", "", "J"}),
                new JadeVoiceInfo("j_game192_4_yangyang", "", "look，小精灵出来了，像这样点一点屏幕，帮它转个方向，最后采到，jasmine，要注意哦，别让它撞到墙壁上了。", "", "", new String[]{"1", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game192_5_yangyang", "", "准备好了吗？", "", "", new String[]{"1", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game192_6_yangyang", "[name]p1", "____ 点一点屏幕，帮小精灵转个方向，采到，jasmine。Let's help z get the jasmine.", "", "hint", new String[]{"", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game192_7_yangyang", "", "好可惜 game over！", "", "story", new String[]{"", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game192_8_yangyang", "", "你好厉害呀，成功通关了！", "", "story", new String[]{"", "", "adam", "", "J"}),
                new JadeVoiceInfo("<jasmine_en>", "", "jasmine", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "关卡完成以后说", "合音", "", "J"}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "碰到墙壁", "合音", "", "J"}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", "", "J"}),
        };
    }
}
