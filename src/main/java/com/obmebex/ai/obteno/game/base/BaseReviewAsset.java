/*
 * Asset catalogue shared by review games. The default asset and effect lists add the skip button,
 * the intro background and the skip effects to the base lists. Each get...Assets group method
 * builds a new list on every call for one piece of review UI, such as the scoreboard, timer,
 * ribbon or ready-go sequence, and none of them is part of the default lists. getAllRankAssets
 * flattens the rank asset, effect and voice tables into a single list of asset infos.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.ai.obteno.game.review.stage.rank.AssetInfo;
import com.obmebex.ai.obteno.game.review.stage.rank.EffectInfo;
import com.obmebex.ai.obteno.game.review.stage.rank.VoiceInfo;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseReviewAsset extends BaseAsset {

    public BaseReviewAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // Neither entry has values in its last two arguments, unlike the "asr" Spine entry in the
        // ASR subclass.
        list.add(new JadeAssetInfo("btn_skip", "SPINE", "/spine/btn_skip.skel3", "", ""));
        list.add(new JadeAssetInfo("intro_bg", "IMAGE", "/review/shared/intro_bg.jpg", "", ""));
        return list;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        List<JadeEffectInfo> list = super.getEffectInfoList();
        // Skip effects come after every effect from the superclass.
        list.addAll(getSkipEffects());
        return list;
    }

    /**
     * 计分板
     */
    public List<JadeAssetInfo> getCountboardAssets() {
        List<JadeAssetInfo> list = new ArrayList<>();
        list.add(new JadeAssetInfo("countboard", "SPINE", "/review/shared/countboard.skel3", "", ""));
        // The star VFX entries sit between the countboard and vfx_scorestar; getScoreboardAssets
        // adds the same star VFX and vfx_scorestar, so a caller that loads both lists gets those
        // keys twice.
        list.addAll(this.getStarVfxAssets());
        list.add(new JadeAssetInfo("vfx_scorestar", "SPINE", "/review/shared/vfx_scorestar.skel3", "", ""));
        return list;
    }

    /**
     * 退出游戏表现
     */
    public List<JadeAssetInfo> getGameOutAssets() {
        List<JadeAssetInfo> list = new ArrayList<>();
        list.add(new JadeAssetInfo("game_out", "SPINE", "/review/shared/game_out.skel3", "", ""));
        // Uses the same out.mp3 file as times_up_effect in getTimesUpAssets, under a different
        // key.
        list.add(new JadeAssetInfo("game_out_effect", "MUSIC", "/audio/effect/out.mp3", "", ""));
        return list;
    }

    /**
     * 扣血表现
     */
    public List<JadeAssetInfo> getHeartAssets() {
        List<JadeAssetInfo> list = new ArrayList<>();
        list.add(new JadeAssetInfo("heart", "SPINE", "/review/shared/heart.skel3", "", ""));
        return list;
    }

    /**
     * 计分板
     */
    public List<JadeAssetInfo> getLevelboardAssets() {
        List<JadeAssetInfo> list = new ArrayList<>();
        list.add(new JadeAssetInfo("levelboard", "SPINE", "/review/shared/levelboard.skel3", "", ""));
        return list;
    }

    /**
     * 获取所有等级游戏动画
     */
    public List<JadeAssetInfo> getAllRankAssets() {
        // Raw List, so the results of toAssetInfos can be added whatever their declared element
        // type; new AssetInfo, EffectInfo and VoiceInfo tables are created on each call.
        List list = new ArrayList<>();

        list.addAll(Arrays.asList(new AssetInfo().data));
        for (JadeEffectInfo effect : new EffectInfo().data) {
            // Each effect or voice may expand into several asset infos, so the result can be
            // longer than the three tables combined.
            list.addAll(effect.toAssetInfos());
        }
        for (JadeVoiceInfo voice : new VoiceInfo().data) {
            list.addAll(voice.toAssetInfos());
        }
        return list;
    }


    /**
     * 准备开始
     */
    public List<JadeAssetInfo> getReadyGoAssets() {
        List<JadeAssetInfo> list = new ArrayList<>();
        list.add(new JadeAssetInfo("readygo", "SPINE", "/spine/ready_go.skel3", "", ""));
        // Two audio entries: music_readygo from the review folder and sfx_readygo from the effect
        // folder.
        list.add(new JadeAssetInfo("music_readygo", "MUSIC", "/review/shared/readygo2.mp3", "", ""));
        list.add(new JadeAssetInfo("sfx_readygo", "MUSIC", "/audio/effect/ready_go.mp3", "", ""));
        return list;
    }

    /**
     * 丝带
     */
    public List<JadeAssetInfo> getRibbonAssets() {
        List<JadeAssetInfo> list = new ArrayList<>();
        // The six celebrate keys here are the same as in getStageClearedAssets, so loading both
        // lists repeats them.
        list.add(new JadeAssetInfo("ribbon", "SPINE", "/review/shared/ribbon.skel3", "", ""));
        list.add(new JadeAssetInfo("celebrate_1", "MUSIC", "/audio/effect/celebrate_1.mp3", "", ""));
        list.add(new JadeAssetInfo("celebrate_2", "MUSIC", "/audio/effect/celebrate_1.mp3", "", ""));
        list.add(new JadeAssetInfo("celebrate_7", "MUSIC", "/audio/effect/celebrate_7.mp3", "", ""));
        list.add(new JadeAssetInfo("celebrate_8", "MUSIC", "/audio/effect/celebrate_7.mp3", "", ""));
        list.add(new JadeAssetInfo("celebrate_10", "MUSIC", "/audio/effect/celebrate_10.mp3", "", ""));
        list.add(new JadeAssetInfo("celebrate_11", "MUSIC", "/audio/effect/celebrate_11.mp3", "", ""));
        return list;
    }

    /**
     * 获取游戏记分板所需资产
     */
    public List<JadeAssetInfo> getScoreboardAssets() {
        List<JadeAssetInfo> list = new ArrayList<>();
        list.add(new JadeAssetInfo("scoreboard", "SPINE", "/review/shared/scoreboard.skel3", "", ""));
        // The only "SOUND" type entry in this class; every other audio entry is declared as
        // "MUSIC".
        list.add(new JadeAssetInfo("sfx_score", "SOUND", "/review/shared/sfx_score.mp3", "", ""));
        list.add(new JadeAssetInfo("vfx_score", "SPINE", "/review/shared/vfx_score.skel3", "", ""));
        list.addAll(this.getStarVfxAssets());
        list.add(new JadeAssetInfo("vfx_scorestar", "SPINE", "/review/shared/vfx_scorestar.skel3", "", ""));
        return list;
    }

    /**
     * 结算页面表现
     */
    public List<JadeAssetInfo> getStageClearedAssets() {
        List<JadeAssetInfo> list = new ArrayList<>();
        list.add(new JadeAssetInfo("stage_cleared", "SPINE", "/review/shared/stage_cleared.skel3", "", ""));
        list.add(new JadeAssetInfo("celebrate_1", "MUSIC", "/audio/effect/celebrate_1.mp3", "", ""));
        list.add(new JadeAssetInfo("celebrate_2", "MUSIC", "/audio/effect/celebrate_1.mp3", "", ""));
        list.add(new JadeAssetInfo("celebrate_7", "MUSIC", "/audio/effect/celebrate_7.mp3", "", ""));
        list.add(new JadeAssetInfo("celebrate_8", "MUSIC", "/audio/effect/celebrate_7.mp3", "", ""));
        list.add(new JadeAssetInfo("celebrate_10", "MUSIC", "/audio/effect/celebrate_10.mp3", "", ""));
        list.add(new JadeAssetInfo("celebrate_11", "MUSIC", "/audio/effect/celebrate_11.mp3", "", ""));
        return list;
    }

    /**
     * 秒表
     */
    public List<JadeAssetInfo> getStopwatchAssets() {
        List<JadeAssetInfo> list = new ArrayList<>();
        // Spine board only; unlike getTimerAssets, no countdown audio is added.
        list.add(new JadeAssetInfo("stopwatchboard", "SPINE", "/review/shared/stopwatchboard.skel3", "", ""));
        return list;
    }

    /**
     * 沙漏
     */
    public List<JadeAssetInfo> getTimerAssets() {
        List<JadeAssetInfo> list = new ArrayList<>();
        list.add(new JadeAssetInfo("timerboard", "SPINE", "/review/shared/timerboard.skel3", "", ""));
        // Countdown audio is listed with the timer board, so loading the timer group also loads
        // its sound.
        list.add(new JadeAssetInfo("countdown", "MUSIC", "/audio/effect/countdown.mp3", "", ""));
        return list;
    }

    /**
     * 结束表现
     */
    public List<JadeAssetInfo> getTimesUpAssets() {
        List<JadeAssetInfo> list = new ArrayList<>();
        list.add(new JadeAssetInfo("times_up", "SPINE", "/review/shared/times_up.skel3", "", ""));
        list.add(new JadeAssetInfo("times_up_effect", "MUSIC", "/audio/effect/out.mp3", "", ""));
        return list;
    }

    /**
     * 大表现
     */
    public List<JadeAssetInfo> getPerformanceAssets() {
        List<JadeAssetInfo> list = new ArrayList<>();
        // One Spine asset, the same shape as getHeartAssets and getLevelboardAssets.
        list.add(new JadeAssetInfo("vfx_performance", "SPINE", "/review/shared/vfx_performance.skel3", "", ""));
        return list;
    }

}
