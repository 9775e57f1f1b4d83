/*
 * Lists the scene's voice lines, keyed by name. Each entry has an optional tag, the spoken text, a
 * category such as game, hint or response, and a four-string array. The z lines in the game
 * category are narration that each CutsceneStep plays through playTalkAudio on the fairy entity.
 * The yangyang lines in the hint category are the prompts returned by YangYangEntity.talk.
 */
package com.obmebex.ai.obteno.game.f.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        // Names must match the strings used in FScene9World. Each stroke pairs one game line with
        // one hint line, for example f_scene9_2e_z with f_scene9_2f_yangyang for bf_path_1. Hint
        // lines carry the [name]p1 tag and a run of underscores before the text, while game lines
        // have neither. The last two entries use angle-bracketed names and the response
        // categories.
        data = new JadeVoiceInfo[]{
                //-----------------场景9----------------//
                new JadeVoiceInfo("f_scene9_0_yangyang", "", "竟然有个假的大F精灵？这是怎么回事呀？", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("f_scene9_1_z", "", "要不我们溜进城堡里去侦察一下吧。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("f_scene9_2aa_yangyang", "", "好！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("f_scene9_2ab_z", "", "墙上这个是大F精灵的传送器。", "", "", new String[]{"1", "", "joy", ""}),
                //写字提示
                new JadeVoiceInfo("f_scene9_2d_z", "", "我们需要描出F精灵的名字。我来放个箭头。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("f_scene9_2e_z", "", "先描这条竖线, let's start with a vertical line.", "", "game", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("f_scene9_2f_yangyang", "[name]p1", "_____先描这条竖线, can you trace the vertical line?", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("f_scene9_2g_z", "", "然后是上面长的一横, then we draw a horizontal line on the top.", "", "game", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("f_scene9_2h_yangyang", "[name]p1", "_____然后是上面长的一横 add a horizontal line on top of the first line.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("f_scene9_2i_z", "", "最后是这条短的一横, finally we add a shorter line in the middle.", "", "game", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("f_scene9_2j_yangyang", "[name]p1", "_____最后是这条短的一横, add a shorter horizontal line in the middle.", "", "hint", new String[]{"", "", "adam", ""}),
                //小f精灵
                new JadeVoiceInfo("f_scene9_6_z", "", "fantastic，接下来是小f精灵的名字。", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("f_scene9_6a_z", "", "这次先描出这条带弯钩的竖线, the lowercase f has a straight line with a curved top.", "", "game", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("f_scene9_6b_yangyang", "[name]p1", "_____描出这条带弯钩的竖线, trace the straight line with a curved top.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("f_scene9_6c_z", "", "然后再是这条小横线, then we add a short horizontal line in the middle.", "", "game", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("f_scene9_6d_yangyang", "[name]p1", "_______然后再是这条小横线, can you add a short horizontal line in the middle?", "", "hint", new String[]{"", "", "adam", ""}),

                //奖励
                new JadeVoiceInfo("f_scene9_9_z", "", "excellent!", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("f_scene9_11_all", "", "let’s go！", "", "", new String[]{"3", "", "adam&joy", ""}),

                //资源
                new JadeVoiceInfo("<f>", "", "f", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<funny_fff>", "", "/fff/", "", "response", new String[]{"", "写字的过程放", "合音", ""})
        };
    }
}
