/*
 * Holds the scripted voice lines for a quiver-making sequence, and the constructor replaces the
 * inherited data array with JadeVoiceInfo entries. Each entry pairs a key with a name-slot
 * pattern, the spoken text in Chinese and English, a category (game, hint, response or empty) and
 * a four-string array. Story and prompt lines use q_scene17_ keys, and the shared praise and retry
 * replies use keys wrapped in angle brackets.
 */
package com.obmebex.ai.obteno.game.q.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The second constructor argument pairs with the blank "_____" in the text. "[name]p1" appears on
 * lines whose text opens with the blank, and "p1[name]p2" appears on q_scene17_2_yangyang, where
 * the blank follows a leading "嗯，好". Lines without a blank leave it empty, and every line with a
 * blank carries a pattern, so keep the two in step when editing text.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * The nine <right_...> lines each speak a one- or two-word English praise, and the five
     * <wrong_...> lines speak a short retry, one of them in Chinese. The two q_scene17_game lines
     * name a tool in both languages.
     */
    public VoiceInfo() {
        // In the trailing array, the first slot is filled only where the category is empty:
        // q_scene17_13 holds "2", and q_scene17_19 and q_scene17_25 hold "3". Every game, hint or
        // response line leaves it blank. All response lines share one third-slot label. The second
        // slot carries a note only on <wrong_buduio> and <right_bingo>, the first line of each
        // bracketed run.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_scene17_0a_firstnationpeople", "", "先在我的工具箱里，找到锯子。Find the saw first.", "", "game", new String[]{"", "", "owen", ""}),
                new JadeVoiceInfo("q_scene17_0b_yangyang", "[name]p1", "_____ 在工具箱里，找到一把锯子。Let's find the saw.", "", "hint", new String[]{"", "", "ryan", ""}),
                new JadeVoiceInfo("q_scene17_1_firstnationpeople", "", "Very good! 再按照我做的记号，锯下来一段竹子。Let's cut the bamboo first.", "", "game", new String[]{"", "", "owen", ""}),
                new JadeVoiceInfo("q_scene17_2_yangyang", "p1[name]p2", "嗯，好 _____ 沿着这条线，把竹子锯断。Let's saw the bamboo along this line.", "", "game", new String[]{"", "", "ryan", ""}),
                new JadeVoiceInfo("q_scene17_3_yangyang", "[name]p1", "_____ 沿着这条线，把竹子锯断。Cut the bamboo right here!", "", "hint", new String[]{"", "", "ryan", ""}),
                new JadeVoiceInfo("q_scene17_4_firstnationpeople", "", "现在来点一点锯下来的竹子，把它立起来。Tap the bamboo to make it stand up.", "", "game", new String[]{"", "", "owen", ""}),
                new JadeVoiceInfo("q_scene17_6_yangyang", "[name]p1", "_____ 点一点锯下来的竹子，把它立起来。Let's tap the bamboo!", "", "hint", new String[]{"", "", "ryan", ""}),
                new JadeVoiceInfo("q_scene17_6a_firstnationpeople", "", "再在工具箱里找到锤子。Can you find the hammer?", "", "game", new String[]{"", "", "owen", ""}),
                new JadeVoiceInfo("q_scene17_6b_yangyang", "[name]p1", "_____ 在工具箱里找到锤子。Find the hammer.", "", "hint", new String[]{"", "", "ryan", ""}),
                new JadeVoiceInfo("q_scene17_7_firstnationpeople", "", "That's right! 接下来用锤子敲一敲，把竹子里面的芯去掉。Use the hammer now.", "", "game", new String[]{"", "", "owen", ""}),
                new JadeVoiceInfo("q_scene17_8_yangyang", "[name]p1", "_____ 按一按锤子来敲一敲。Tap the hammer!", "", "hint", new String[]{"", "", "ryan", ""}),
                new JadeVoiceInfo("q_scene17_10_firstnationpeople", "", "你们再用刚才的锯子，按照斜着的线，锯掉一小块竹子。Let's saw off a small piece from the top.", "", "game", new String[]{"", "", "owen", ""}),
                new JadeVoiceInfo("q_scene17_11_yangyang", "[name]p1", "_____ 沿着斜着的线，再锯掉一小块竹子。Saw along the line.", "", "hint", new String[]{"", "", "ryan", ""}),
                new JadeVoiceInfo("q_scene17_13_firstnationpeople", "", "现在来给箭筒，quiver，编一条漂亮的挂绳吧。Let's make a pretty strap for the Quiver.", "", "", new String[]{"2", "", "owen", ""}),
                new JadeVoiceInfo("q_scene17_14_firstnationpeople", "", "我在木板上钉好了钉子，你们来拖动这个箭头，画出编绳子的步骤。", "", "game", new String[]{"", "", "owen", ""}),
                new JadeVoiceInfo("q_scene17_16_yangyang", "[name]p1", "_____ 拖动箭头，划过颜色一样的钉子。Drag the arrow through the nails with the same color.", "", "hint", new String[]{"", "", "ryan", ""}),
                new JadeVoiceInfo("q_scene17_17_yangyang", "[name]p1", "_____ 用一样的方法，再来编出另一边吧。Let's do it again for the other side!", "", "game", new String[]{"", "", "ryan", ""}),
                new JadeVoiceInfo("q_scene17_18_yangyang", "[name]p1", "_____ 拖动箭头，划过颜色一样的钉子。Drag the arrow through the nails with the same color.", "", "hint", new String[]{"", "", "ryan", ""}),
                new JadeVoiceInfo("q_scene17_19_z", "", "Yay! 挂绳编好了，真好看！It's so pretty!", "", "", new String[]{"3", "", "lily", ""}),
                new JadeVoiceInfo("q_scene17_25_firstnationpeople", "", "Good job! 这个 quiver 做好了！", "", "", new String[]{"3", "", "owen", ""}),
                new JadeVoiceInfo("q_scene17_game1_saw_all", "", "锯子 saw", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("q_scene17_game4_hammer_all", "", "锤子 hammer", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "game1&4共用的", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "除了game 1&4 以外的步骤，结束以后说", "合音", ""}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_great_job>", "", "great job", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_perfect>", "", "perfect", "", "response", new String[]{"", "", "合音", ""}),

        };
    }
}
