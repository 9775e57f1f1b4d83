/*
 * Plays a finished song back with the child's recorded voice over the backing music, then offers
 * replay or return. init loads song data, music and recordings; start and restart both call
 * beginPlayback, which queues the recorded paragraphs and hands lyric scheduling to the music's
 * start handler. scheduleLyrics schedules the ending dance effect and a trigger that waits on
 * effectFinished. onSongFinished then either leaves through reset or slides in the home and resume
 * buttons and runs the tutorial voice hints.
 */
package com.obmebex.ai.obteno.game.song.preview;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.Gdx;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.base.song.BaseSongWorld;
import com.obmebex.ai.obteno.game.song.base.LyricGroup;
import com.obmebex.ai.obteno.game.song.base.LyricLine;
import com.obmebex.ai.obteno.game.song.base.SongAnimations;
import com.obmebex.ai.obteno.game.song.base.SongData;
import com.obmebex.ai.obteno.game.song.base.SongInfo;
import com.obmebex.ai.obteno.game.song.base.SongLyricPlayer;
import com.obmebex.ai.obteno.game.song.base.SongRecorder;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.StringUtil;
import app.audio.PcmAudio;
import app.audio.WavWriter;
import listener.ClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Preview recording
 */
public class SongPreviewWorld extends BaseSongWorld<SongPreviewGame, SongPreviewAsset> {

    public static final float DURATION_BUTTON_TWEEN = 0.85f;
    public static final float ROTATION_BUTTON_TWEEN = 1440;

    public static final String TUTORIAL_GUIDE_1 = "song.preview.guide1";
    public static final String TUTORIAL_GUIDE_2 = "song.preview.guide2";

    private String songId;
    private SongInfo songInfo;
    private SongData songData;
    private List<LyricLine> lyricLines;

    private SongAnimations songController;
    private SongLyricPlayer lyricPlayer;
    private ManagedMusic musicTrack, titleTrack;
    private SpineAnimationEntity3 danceAnimation;

    private SpriteEntity homeButton, resumeButton;

    /**
     * Set when an ending effect animation completes and cleared by beginPlayback, so a replay's
     * finish trigger waits for that replay's own effect.
     */
    private boolean effectFinished = false;
    /**
     * When true the world leaves as soon as the song ends instead of showing the buttons; init
     * defaults it to true.
     */
    private boolean autoGoBack;

    /**
     * When set, init writes an echo-mixed copy of each recording under the path plus reverbSuffix,
     * and scheduleVoices loads those copies instead.
     */
    private static boolean useReverb = false;
    private static String reverbSuffix = ".reverb";

    public SongPreviewWorld(SongPreviewAsset asset) {
        super(asset);
    }

    private void createButtons() {
        // Home sits 100 units left of centre and resume 100 right; slideOutButtons relies on
        // resume being the rightmost.
        float[] buttonPos = new float[]{
                getWorldWidth() / 2 - 100,
                getWorldWidth() / 2 + 100
        };

        homeButton = new SpriteEntity(asset.getTextureRegion("home"));
        homeButton.setPosition(buttonPos[0], getWorldHeight() / 2);
        homeButton.setZOrder(10);
        addEntity(homeButton);
        homeButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
        homeButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                createSoundNamed("click_effect");
                SongPreviewWorld.this.reset();
            }
        }.withBlockSeconds(1));
        // Both buttons start hidden and disabled; slideOutButtons shows them and showTutorial
        // enables them only once the slide-in completes.
        homeButton.disable();
        homeButton.hide();

        resumeButton = new SpriteEntity(asset.getTextureRegion("resume"));
        resumeButton.setPosition(buttonPos[1], getWorldHeight() / 2);
        resumeButton.setZOrder(10);
        addEntity(resumeButton);
        resumeButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
        resumeButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                createSoundNamed("click_effect");
                makeSilent();
                restart();
            }
        }.withBlockSeconds(1));
        resumeButton.disable();
        resumeButton.hide();
    }

    private static void markGuide1Seen() {
        AppGlobals.tutorialManager.completeTutorial(TUTORIAL_GUIDE_1);
    }

    private void onGuide1Hint(Audio audio, String audioId) {
        // "再唱一次"
        hintEntity.playClickOnEntity(resumeButton);
    }

    private static void markGuide2Seen() {
        AppGlobals.tutorialManager.completeTutorial(TUTORIAL_GUIDE_2);
    }

    private void onGuide2Hint(Audio audio, String audioId) {
        if (audioId.equals("hint_replay")) {
            // "再唱一次"
            hintEntity.playClickOnEntity(resumeButton);
        } else {
            // "回到主界面"
            hintEntity.playClickOnEntity(homeButton);
        }
    }

    private void showTutorial() {
        homeButton.enable();
        resumeButton.enable();

        // At most one guide runs per call: guide 1 while incomplete, else guide 2 while
        // incomplete, else no narration.
        if (!AppGlobals.tutorialManager.isTutorialComplete(TUTORIAL_GUIDE_1)) {
            AudioGroup audioGroup = playEffectNamed("guide_1").setTask(() -> markGuide1Seen());
            // 延迟
            audioGroup.getAudio(0).addEntry("hint", 2f);
            // The listener receives entry names, so "hint" fires onGuide1Hint two seconds into the
            // narration and points at the resume button.
            audioGroup.addListener(this::onGuide1Hint);
        } else if (!AppGlobals.tutorialManager.isTutorialComplete(TUTORIAL_GUIDE_2)) {
            AudioGroup audioGroup = playEffectNamed("guide_2").setTask(() -> markGuide2Seen());
            // 延迟
            audioGroup.getAudio(0).addEntry("hint_replay", 2f);
            // "hint_replay" at 2 s points at resume; "hint_home" at 4.5 s takes the else branch of
            // onGuide2Hint and points at home.
            audioGroup.getAudio(0).addEntry("hint_home", 4.5f);
            audioGroup.addListener(this::onGuide2Hint);
        }
    }

    /**
     * Stops every audio action of this world, music, voices and effects alike.
     */
    private void makeSilent() {
        stopAllOfClass(Audio.class);
    }

    private static void playSound(ManagedMusic audio) {
        audio.play();
    }

    private static void stopSound(ManagedMusic audio) {
        audio.runWhenReady();
    }

    private void onEffect1Finished() {
        effectFinished = true;
    }

    private void onEffect2Finished() {
        effectFinished = true;
    }

    private void onEffect3Finished() {
        effectFinished = true;
    }

    private void playEndingEffect(float time) {
        songController.completeAnimations();
        danceAnimation.setVisible(true);

        // For example, with getMusicEnd 120 and time 112, timeLeft is 8: the first branch needs 6
        // or less, so effect_2 plays.
        float timeLeft = songInfo.getMusicEnd() - time;
        if (timeLeft <= 6) {
            createSoundNamed("effect_1");
            danceAnimation.setAnimation("effect_1").setTask(this::onEffect1Finished);
        } else if (timeLeft <= 9) {
            createSoundNamed("effect_2");
            danceAnimation.setAnimation("effect_2").setTask(this::onEffect2Finished);
        } else {
            createSoundNamed("effect_3");
            danceAnimation.setAnimation("effect_3").setTask(this::onEffect3Finished);
        }
    }

    private boolean isEffectFinished() {
        return effectFinished;
    }

    private void onReadyToFinish() {
        onSongFinished();
    }

    private void waitEffectThenFinish() {
        // onReadyToFinish fires once isEffectFinished is true, so finishing waits for both the
        // song duration delay and the ending animation.
        createTrigger(this::isEffectFinished, this::onReadyToFinish);
    }

    private void playLyricLine(int index, LyricLine line) {
        if (index % 2 == 0) {
            lyricPlayer.layoutTop(line);
        } else {
            lyricPlayer.layoutBottom(line);
        }
    }

    private void scheduleLyrics(PlayableSound sound) {
        // The ending effect starts one second after the last lyric line ends; an empty line list
        // fails here, and a single line fails at get(1).
        final float endingEffectTime = songData.getLines().get(songData.getLines().size() - 1).endTime + 1;
        delayRun(() -> playEndingEffect(endingEffectTime), endingEffectTime);
        delayRun(this::waitEffectThenFinish, songInfo.getSongDuration());
        songController.restartCutscene();

        lyricPlayer.layoutTop(lyricLines.get(0));
        lyricPlayer.layoutBottom(lyricLines.get(1));
        for (int i = 0; i < lyricLines.size() - 2; i++) {
            LyricLine endingLine = lyricLines.get(i);
            LyricLine incomingLine = lyricLines.get(i + 2);
            float time = 0.5f * (endingLine.endTime + incomingLine.startTime);
            final int index = i;
            delayRun(() -> playLyricLine(index, incomingLine), time);
        }
        for (int i = 0; i < lyricLines.size(); i++) {
            lyricPlayer.scheduleLine(lyricLines.get(i), 0);
        }
    }

    private void scheduleVoices() {
        List<LyricGroup> paragraphs = songData.getParagraphs();
        for (int i = 0; i < paragraphs.size(); i++) {
            if (SongRecorder.hasRecording(songId, i)) {
                // The suffix is added only under useReverb, matching the file init wrote.
                ManagedMusic audio = asset.loadMusic(SongRecorder.getRecordingPath(songId, i) + (useReverb ? reverbSuffix : ""));
                // Paragraph start minus one second, floored at zero: a paragraph at 10 s gets
                // stopSound at 9 and play at 10, one at 0.5 s gets them at 0 and 0.5. These delays
                // are queued in beginPlayback, not in the music start handler.
                float start = Math.max(paragraphs.get(i).getStartTime() - 1, 0);
                delayRun(() -> stopSound(audio), start);
                delayRun(() -> playSound(audio), paragraphs.get(i).getStartTime());
            }
        }
    }

    /**
     * All audio stops first so voices from the previous pass cannot overlap the new one.
     */
    private void restart() {
        makeSilent();
        danceAnimation.hide();

        resumeButton.hide();
        homeButton.hide();
        fadeInPauseButton();
        songController.playCutscene();

        beginPlayback();
    }

    private void beginPlayback() {
        musicTrack.runWhenReady();
        effectFinished = false;
        // Set before playMusic so scheduleLyrics runs for this playback's music start.
        musicTrack.setStartHandler(this::scheduleLyrics);

        scheduleVoices();
        playMusic(musicTrack);
    }

    private void slideOutButtons(Runnable task) {
        List<SpriteEntity> list = new ArrayList<>(Arrays.asList(new SpriteEntity[]{
                homeButton, resumeButton
        }));
        SpriteEntity last = list.get(list.size() - 1);
        // distance is the right edge of the rightmost button; each button tweens from its own
        // position shifted left by that amount, so both begin at least their width left of the
        // origin.
        float distance = last.getX() + last.getWidth();

        Timeline timeline = Timeline.createParallel();
        for (SpriteEntity button : list) {
            button.show();
            timeline.push(Tween.from(button, 200, DURATION_BUTTON_TWEEN).targetRelative(-distance).ease(Quad.OUT));
            timeline.push(Tween.from(button, 100, DURATION_BUTTON_TWEEN).target(-ROTATION_BUTTON_TWEEN).ease(Quad.OUT));
        }
        // onSongFinished passes showTutorial, so the buttons stay disabled until they have
        // arrived.
        timeline.startIn(getActionTarget()).onComplete(task);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // If guide 1 was already done when this world opens, guide 2 is marked done here, so guide
        // 2 only plays after guide 1 was completed during the current world.
        if (AppGlobals.tutorialManager.isTutorialComplete(TUTORIAL_GUIDE_1) && !AppGlobals.tutorialManager.isTutorialComplete(TUTORIAL_GUIDE_2)) {
            AppGlobals.tutorialManager.completeTutorial(TUTORIAL_GUIDE_2);
        }
        createButtons();
    }

    public void onSongFinished() {
        // Without autoGoBack the pause button returns and the buttons slide in; with it, reset
        // leaves at once.
        if (!autoGoBack) {
            showPauseButtonDelayed();
            slideOutButtons(this::showTutorial);
        } else {
            reset();
        }
    }

    @Override
    public void init() {
        super.init();
        songId = game.getArguments()[0];

        // A present property means true only for the exact string "true"; any other value keeps
        // the buttons.
        if (game.hasProperty("auto_go_back")) {
            String property = game.getProperty("auto_go_back");
            autoGoBack = StringUtil.equal(property, "true");
        } else {
            autoGoBack = true;
        }

        songController = new SongAnimations(game, songId);
        songController.load();

        songInfo = AppGlobals.songCatalog.findSongByName(songId);
        songData = new SongData(songId, asset.getDataTable("song_lyric_line"), asset.getDataTable("song_lyric_word"));
        lyricLines = songData.getLines();

        musicTrack = asset.getMusic("song_music");
        titleTrack = asset.getMusic("song_title");

        lyricPlayer = new SongLyricPlayer(this, songData);

        if (useReverb) {
            List<LyricGroup> paragraphs = songData.getParagraphs();
            for (int i = 0; i < paragraphs.size(); i++) {
                if (SongRecorder.hasRecording(songId, i)) {
                    String path = SongRecorder.getRecordingPath(songId, i);
                    short[] shorts = PcmAudio.bytesToShorts(WavWriter.readPcmData(Gdx.files.local(path)));

                    // echo: a delayed copy of the signal is mixed in
                    float echoRatio = 0.4f;
                    // Each sample gains 40 percent of the sample 1600 positions earlier, clamped
                    // to the short range.
                    int echoSamples = 1600;

                    // The loop runs forward in place, so raised samples feed later echoes: on
                    // silence, a value of 1000 at k adds 400 at k + 1600 and 160 at k + 3200.
                    // Recordings of 1600 samples or fewer are written unchanged.
                    for (int k = 0; k < shorts.length - echoSamples; k++) {
                        shorts[k + echoSamples] = PcmAudio.clampToShort(shorts[k + echoSamples] + (int) (shorts[k] * echoRatio));
                    }

                    String outPath = SongRecorder.getRecordingPath(songId, i) + reverbSuffix;
                    try {
                        byte[] bytes = PcmAudio.shortsToBytes(shorts);
                        WavWriter.writeWav(bytes, Gdx.files.local(outPath), SongRecorder.sampleRate, 1);
                    } catch (IOException ioEx) {
                        // A failed write is reported and the loop continues with the next
                        // paragraph.
                        ExceptionHandler.reportException(ioEx);
                    }
                }
            }
        }

        danceAnimation = new SpineAnimationEntity3(asset.getSpine3("dance"));
        danceAnimation.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
        danceAnimation.setVisible(false);
        addEntity(danceAnimation);
    }

    @Override
    public void reset() {
        super.reset();
        makeSilent();
        // The home button and auto go back both end here: audio is stopped, a blackout transition
        // is set, then the launcher goes back.
        TransitionGame transitionGame = (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, "transition.blackout");
        Plugins.gameLauncher.setTransition(transitionGame);
        Plugins.gameLauncher.goBack();
    }

    @Override
    public void start() {
        super.start();
        beginPlayback();
    }
}
