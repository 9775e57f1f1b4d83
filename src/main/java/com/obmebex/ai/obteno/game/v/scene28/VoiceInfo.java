/*
 * Lists this scene's voice lines: cutscene lines, the game prompt and hint, three wrong-drop
 * replies and five cheer entries. The second field holds [name]p1 on the prompt and the hint,
 * whose text begins with a blank, and the fifth field tags lines as game, hint or response.
 * VScene28World refers to the game-line ids directly, so renaming one needs the same change there.
 */
package com.obmebex.ai.obteno.game.v.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The second array item of each wrong reply notes the case it covers. The world uses
        // wrong2 when YangYang is hit, wrong3 for the fairy or the farmer, and wrong1 otherwise.
        this.data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("v_scene28_1_yangyang", "", "我们就从这里开始吧。Let's start from here!", "", "",
                new String[]{"1", "", "ellis", ""}),
            new JadeVoiceInfo("v_scene28_1a_z", "", "嗯，这是V精灵给我们的魔力眼镜，带上之后会在小狗大便上看到字母，我们要收集的，是上面有字母V的，这些是带病毒，virus，的大便。", "", "",
                new String[]{"", "", "marin", ""}),
            new JadeVoiceInfo("v_scene28_1b_farmer1", "", "好！", "", "",
                new String[]{"", "", "腰果农民，男成人5", ""}),
            new JadeVoiceInfo("v_scene28_2_yangyang", "[name]p1", "_____先给我们大家都戴上魔法眼镜。Can you help us put on these glasses？", "", "game",
                new String[]{"", "", "ellis", ""}),
            new JadeVoiceInfo("v_scene28_3_yangyang", "[name]p1", "_____给我们每个人都戴上魔法眼镜。Help us put on these glasses", "", "hint",
                new String[]{"", "", "ellis", ""}),
            new JadeVoiceInfo("v_scene28_4_z", "", "let’s go！", "", "",
                new String[]{"2", "", "marin", ""}),
            new JadeVoiceInfo("v_scene28_game1_wrong1_yangyang", "", "no no，要把眼镜给大家戴上，try again", "", "response",
                new String[]{"", "没拖到脸上", "ellis", ""}),
            new JadeVoiceInfo("v_scene28_game1_wrong2_yangyang", "", "nope，我已经戴好了，给其他人也戴上眼镜吧。", "", "response",
                new String[]{"", "阳阳已经戴好了", "ellis", ""}),
            new JadeVoiceInfo("v_scene28_game1_wrong3_yangyang", "", "不对哦，他已经戴好了，把眼镜给别人戴上吧。", "", "response",
                new String[]{"", "别人已经戴好了", "ellis", ""}),
            new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response",
                new String[]{"", "每次戴上以后说", "合音", ""}),
            new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "response",
                new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_great_job>", "", "great job", "", "response",
                new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response",
                new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response",
                new String[]{"", "", "合音", ""}),
        };
    }
}
