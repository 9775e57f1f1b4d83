/*
 * Registers the named sound effects and background music for the game168 level in the inherited
 * data array. Each entry gives a name, a type, a file path and a note on when the sound plays.
 */
package com.obmebex.ai.obteno.game.review.game168;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效列表.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Every entry uses the MUSIC type, and paths point to mp3 files under /audio/bgm or
        // /audio/effect. The notes describe timing: the BGM starts with the game and fades out
        // when it ends. The paint and brush_4 sounds loop while drawing or brushing, and brush_4
        // stops when the hand stops. The three wrong_answer sounds are numbered random choices 1
        // to 3 for a wrong puzzle shake. Some names, such as brush_in or yy_magic, are listed with
        // an empty path and note.
        this.data = new JadeEffectInfo[] {
            new JadeEffectInfo( "bgm_v1_280", "MUSIC", "/audio/bgm/bgm_v1_280.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失" ),
            new JadeEffectInfo( "touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击按钮" ),
            new JadeEffectInfo( "paint", "MUSIC", "/audio/effect/paint.mp3", "写字：循环" ),
            new JadeEffectInfo( "right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "写完一笔瞬间播放" ),
            new JadeEffectInfo( "brush_in", "MUSIC", "", "" ),
            new JadeEffectInfo( "touch_down_wood_7", "MUSIC", "/audio/effect/touch_down_wood_7.mp3", "点击刷子" ),
            new JadeEffectInfo( "brush_4", "MUSIC", "", "刷颜料：循环，手停就停" ),
            new JadeEffectInfo( "right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "蓝色颜料刷完瞬间" ),
            new JadeEffectInfo( "right_answer_31", "MUSIC", "/audio/effect/right_answer_31.mp3", "白色颜料刷完一笔瞬间" ),
            new JadeEffectInfo( "brush_out", "MUSIC", "", "" ),
            new JadeEffectInfo( "game_1_finish", "MUSIC", "", "" ),
            new JadeEffectInfo( "touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "点击拼图" ),
            new JadeEffectInfo( "wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", "拼图错误摇一摇：随机1" ),
            new JadeEffectInfo( "wrong_answer_14", "MUSIC", "/audio/effect/wrong_answer_14.mp3", "拼图错误摇一摇：随机2" ),
            new JadeEffectInfo( "wrong_answer_17", "MUSIC", "/audio/effect/wrong_answer_17.mp3", "拼图错误摇一摇：随机3" ),
            new JadeEffectInfo( "game_2_1_match", "MUSIC", "", "" ),
            new JadeEffectInfo( "game_2_2_match", "MUSIC", "", "" ),		
            new JadeEffectInfo( "game_2_3_match", "MUSIC", "", "" ),
            new JadeEffectInfo( "game_2_4_match", "MUSIC", "", "" ),
            new JadeEffectInfo( "paper_in", "MUSIC", "", "" ),
            new JadeEffectInfo( "yy_magic", "MUSIC", "", "" ),
            new JadeEffectInfo( "yy_out", "MUSIC", "", "" ),
            new JadeEffectInfo( "select_in_6", "MUSIC", "/audio/effect/select_in_6.mp3", "" ),
            new JadeEffectInfo( "water_3", "MUSIC", "", "点击刷子的瞬间；刷子回到碗里瞬间" ),
            new JadeEffectInfo( "intro_effect", "MUSIC", "", "" ),
            new JadeEffectInfo( "paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", "" ),
        };
    }
}
