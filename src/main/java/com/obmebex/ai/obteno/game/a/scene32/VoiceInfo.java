/*
 * Declares every voice line of scene32 as JadeVoiceInfo rows. Each row holds a key, a name-slot
 * pattern, the text, an empty fourth field, a category, a flag, and a four-string array of group,
 * note, speaker and an empty last string. The prompts run as story lines plus eight game prompts,
 * each followed by a hint variant: two shield-card rounds and two writing rounds for uppercase A,
 * then the same four rounds for lowercase a. Closing narration ends the prompts. The responses
 * section holds short reactions for wrong picks, early release, hits, blocked attacks and attack
 * or hit sounds.
 */
package com.obmebex.ai.obteno.game.a.scene32;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Every row whose second field is "[name]p1" has text that opens with a run of underscores, and
 * rows with an empty second field have no underscores, so the position of [name] in the pattern
 * matches where the underscores sit. The game6 fail1 row is the one exception. Its second field is
 * the game2 fail1 row's key in brackets, and its text is identical to that row's text.
 */
public class VoiceInfo extends JadeVoiceInfo {
    
    /**
     * Only the three closing rows, keyed 20, 22 and 23, use an empty category, a false flag and
     * group "2". Every other row has a category of story, game, hint or responses, a true flag and
     * an empty group. Story rows sit between rounds: the success line comes after the second
     * uppercase shield round, and the takeover line comes right before the lowercase rounds begin.
     */
    public VoiceInfo() {
        // The response notes, in English: the <a> chorus row plays after a shield finishes
        // charging and again after a letter is written. The wrong1 and wrong2 rows of games 1, 2,
        // 5 and 6 are not picked at random; each one maps to one wrong shield card in the first to
        // fourth shield games. The fail1 rows follow a correct pick that was released midway. The
        // right rows of games 1 and 5 follow a blocked attack, and those of games 3, 4 and 7
        // follow a hit on the alligator. The sound rows come in pairs for attacking or being hit,
        // and <funny_aaa> plays at random during writing.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("a_scene32_1_yangyang", "", "现在鳄鱼要攻击了, the alligator is going to attack!", "", "story", true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("a_scene32_2_yangyang", "[name]p1", "______按住写着字母大A的盾牌卡片不要松开，来给守卫大哥加个护盾吧, press the uppercase letter A card to put up a shield.", "", "game", true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("a_scene32_3_yangyang", "[name]p1", "______按住写着字母大A的盾牌卡片不要松开，来加个护盾吧, let's put up a shield by pressing the uppercase letter A card!", "", "hint", true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("a_scene32_4_yangyang", "", "再来按住写着字母大A的盾牌卡片，防住alligator下一次攻击吧, press and hold on to the uppercase letter A card again to block the alligator’s attack!", "", "game", true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("a_scene32_5_yangyang", "[name]p1", "______再来按住写着字母大A的盾牌卡片, 加个护盾吧, find the letter A card and press it!", "", "hint", true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("a_scene32_6_z", "", "Yay！防守成功了！", "", "story", true,new String[]{"","","mia",""}),
                new JadeVoiceInfo("a_scene32_7_yangyang", "", "现在轮到我们了，快点写出字母大A，发动攻击吧。Let's write the uppercase Letter A.", "", "game", true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("a_scene32_8_yangyang", "[name]p1", "_______快点写出字母大A, Write the uppercase letter A to attack!", "", "hint", true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("a_scene32_9_yangyang", "", "再写一遍字母大A, let’s write the uppercase letter A again!", "", "game", true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("a_scene32_10_yangyang", "[name]p1", "_______再写一遍字母大A，can you write the uppercase letter A again?", "", "hint", true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("a_scene32_11_guardsmalla", "", "老大，你先歇一会，让我来试试它的厉害。It's my turn.", "", "story", true,new String[]{"","","李明",""}),
                new JadeVoiceInfo("a_scene32_12_yangyang", "[name]p1", "_____按住写着字母小a的盾牌卡片不要松开，给小a守卫加一个护盾。press the lowercase letter a card to put up a shield.", "", "game", true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("a_scene32_13_yangyang", "[name]p1", "______按住写着字母小a的盾牌卡片, 加个护盾, put up a shield by pressing the lowercase letter a card!", "", "hint", true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("a_scene32_14_yangyang", "[name]p1", "______再来按住写着字母小a的盾牌卡片, find the lowercase letter a card and press it.", "", "game", true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("a_scene32_15_yangyang", "[name]p1", "______按住写着字母小a的盾牌卡片，加个护盾, press the lowercase letter a card!", "", "hint", true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("a_scene32_16_yangyang", "", "干的漂亮，这次来写出字母小a，帮小a守卫发动攻击吧。Now let's write the lowercase letter a!", "", "game", true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("a_scene32_17_yangyang", "[name]p1", "_____再写出字母小a, write the lowercase letter a.", "", "hint", true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("a_scene32_18_yangyang", "[name]p1", "_____再来写出字母小a发动攻击吧, write the lowercase letter a to attack.", "", "game", true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("a_scene32_19_yangyang", "[name]p1", "_____再来写出字母小a发动攻击吧, write the lowercase letter a to attack!", "", "hint", true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("a_scene32_20_z", "", "yay，alligator，被击败了, We won!", "", "", false,new String[]{"2","","mia",""}),
                new JadeVoiceInfo("a_scene32_22_yangyang", "", "看，look，出来了一张，/aaa/alligator，鳄鱼，的能量卡片。", "", "", false,new String[]{"2","","leo",""}),
                new JadeVoiceInfo("a_scene32_23_z", "", "yay！alligator，鳄鱼。", "", "", false,new String[]{"2","","mia",""}),
    
                new JadeVoiceInfo("<a>","","a","","responses",true,new String[]{"","1.给盾牌蓄力结束以后报语音2.写好字母以后报","合音",""}),
                new JadeVoiceInfo("a_scene32_game1_wrong1_yangyang", "", "no no 要找写着字母大A的盾牌卡片, find the card with uppercase A on it.", "", "responses", true,new String[]{"","第一次选盾牌游戏，选错了，不要随机，每个responses对应一块盾牌","leo",""}),
                new JadeVoiceInfo("a_scene32_game1_wrong2_yangyang", "", "nope，这不是写着字母大A的盾牌卡片，look closer", "", "responses", true,new String[]{"","第一次选盾牌游戏，选错了，不要随机，每个responses对应一块盾牌","leo",""}),
                new JadeVoiceInfo("a_scene32_game1_fail1_yangyang", "", "要按住字母大A的盾牌卡片，不能松开哦，try again", "", "responses", true,new String[]{"","选对了，中途松手了","leo",""}),
                new JadeVoiceInfo("a_scene32_game1_right1_z", "", "哇！护盾好厉害！", "", "responses", true,new String[]{"","防住攻击以后说","mia",""}),
                new JadeVoiceInfo("a_scene32_game2_wrong1_yangyang", "", "no no 这张卡片不对, 不是带字母大A的，find the uppercase A card.", "", "responses", true,new String[]{"","第2次选盾牌游戏，选错了，不要随机，每个responses对应一块盾牌","leo",""}),
                new JadeVoiceInfo("a_scene32_game2_wrong2_yangyang", "", "nope，这不是字母大A的盾牌卡片，look carefully", "", "responses", true,new String[]{"","第2次选盾牌游戏，选错了，不要随机，每个responses对应一块盾牌","leo",""}),
                new JadeVoiceInfo("a_scene32_game2_fail1_yangyang", "", "要按住，别松手，try harder", "", "responses", true,new String[]{"","选对了，中途松手了","leo",""}),
                new JadeVoiceInfo("a_scene32_game3_right1_z", "", "yippee，打中了，超厉害！", "", "responses", true,new String[]{"","打中鳄鱼以后说","mia",""}),
                new JadeVoiceInfo("a_scene32_game4_right1_z", "", "哈哈，Alligator 又被打中了！", "", "responses", true,new String[]{"","打中鳄鱼以后说","mia",""}),
                new JadeVoiceInfo("a_scene32_game5_wrong1_yangyang", "", "不对哦，再看看，look carefully", "", "responses", true,new String[]{"","第3次选盾牌游戏，选错了，不要随机，每个responses对应一块盾牌","leo",""}),
                new JadeVoiceInfo("a_scene32_game5_wrong2_yangyang", "", "no no 要找字母小a的盾牌卡片, find the card with lowercase a on it", "", "responses", true,new String[]{"","第3次选盾牌游戏，选错了，不要随机，每个responses对应一块盾牌","leo",""}),
                new JadeVoiceInfo("a_scene32_game5_fail1_yangyang", "", "按住字母小a的盾牌卡片，不能松开哦，try again", "", "responses", true,new String[]{"","选对了，中途松手了","leo",""}),
                new JadeVoiceInfo("a_scene32_game5_right1_z", "", "great！防守成功！", "", "responses", true,new String[]{"","防住攻击以后说","mia",""}),
                new JadeVoiceInfo("a_scene32_game6_wrong1_yangyang", "", "nope，这张卡片不对，再看看，look closer", "", "responses", true,new String[]{"","第4次选盾牌游戏，选错了，不要随机，每个responses对应一块盾牌","leo",""}),
                new JadeVoiceInfo("a_scene32_game6_wrong2_yangyang", "", "no no 这不是字母小a的盾牌卡片, try again", "", "responses", true,new String[]{"","第4次选盾牌游戏，选错了，不要随机，每个responses对应一块盾牌","leo",""}),
                new JadeVoiceInfo("a_scene32_game6_fail1_yangyang", "[a_scene32_game2_fail1_yangyang]", "要按住，别松手，try harder", "", "responses", true,new String[]{"","选对了，中途松手了","leo",""}),
                new JadeVoiceInfo("a_scene32_game7_right1_z", "", "哇，好厉害的攻击！", "", "responses", true,new String[]{"","打中鳄鱼以后说","mia",""}),
                
                new JadeVoiceInfo("a_scene32_game_sound1_guardbiga", "", "嘿！", "", "responses", true,new String[]{"","发动攻击","oscar",""}),
                new JadeVoiceInfo("a_scene32_game_sound2_guardbiga", "", "哈！", "", "responses", true,new String[]{"","发动攻击","oscar",""}),
                new JadeVoiceInfo("a_scene32_game_sound1_guardsmalla", "", "嘿！", "", "responses", true,new String[]{"","发动攻击","李明",""}),
                new JadeVoiceInfo("a_scene32_game_sound2_guardsmalla", "", "哈！", "", "responses", true,new String[]{"","发动攻击","李明",""}),
                new JadeVoiceInfo("a_scene32_game_sound1_alligator", "", "啊！", "", "responses", true,new String[]{"","被打中","小米",""}),
                new JadeVoiceInfo("a_scene32_game_sound2_alligator", "", "哎呀！", "", "responses", true,new String[]{"","被打中","小米",""}),
                new JadeVoiceInfo("<funny_aaa>", "", "/aaa/", "", "responses", true,new String[]{"","写字的过程随机放","合音",""}),
        };
    }
    
}
