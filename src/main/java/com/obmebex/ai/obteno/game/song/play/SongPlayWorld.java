/*
 * Runs a two-button rhythm game over a song: notes listed in the lyric table fall toward the
 * buttons in time with the music, and each tap either scores a hit or costs points for a miss.
 * start() queues the stages: the buttons slide in, an optional tutorial plays, then ready-go, the
 * song, the rank screen and an optional learn instruction. In the song stage, the end of the title
 * music starts the song music, and its start handler schedules every note drop against the song
 * position. The spawn, expiry and touch code share the score, the active-note list and the
 * last-row flag.
 */
package com.obmebex.ai.obteno.game.song.play;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Circ;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import component.Component;
import app.config.DebugFlags;
import app.config.ScreenConfig;
import app.tween2.Easings;
import app.obteno.LetterPair;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.base.song.BaseSongWorld;
import com.obmebex.ai.obteno.game.song.base.SongAnimations;
import com.obmebex.ai.obteno.game.song.learn.SongLearnGame;
import com.obmebex.ai.obteno.game.song.play.entity.PointEntity;
import com.obmebex.ai.obteno.game.song.play.entity.RhythmProgressbar;
import com.obmebex.ai.obteno.game.song.play.stage.SongRankStage;
import com.obmebex.ai.obteno.game.transition.blackout.TransitionBlackoutGame;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.drawable.text.BitmapText;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

public class SongPlayWorld extends BaseSongWorld<SongPlayGame, SongPlayAsset> {

    public static final String TAG = "LetterSongRhythmWorld";

    public static final float DURATION_BUTTON_PRESS = 0.3f;

    /**
     * Turns distances into durations: a 600-unit gap divided by 300 gives 2.0 in the time unit
     * that delayRun and the tweens use.
     */
    public static final float ICON_DROP_SPEED = 300;
    // 击中音符的完美范围
    public static final float PERFECT_THRESHOLD = 0.5f;

    public static final int Z_ORDER_TEXT = 3;
    public static final int Z_ORDER_PROGRESS_BAR = 30;
    public static final int Z_ORDER_ICON = 50;

    /**
     * First game argument; picks the song, its lesson unit and, together with the launch mode,
     * whether the tutorial runs.
     */
    private String songLetter;

    private ManagedMusic songMusic;
    /**
     * Elapsed world time at which song position 0 would have been; only the arrival log uses it.
     */
    private float songStartTime;
    /**
     * Song position captured by the first scheduleNotes call while still 0; all drop delays are
     * measured from it.
     */
    private float songStartPosition;
    private float travelTime;
    /**
     * Set once a last-row note expires; after that, taps that hit nothing no longer cost points.
     */
    private boolean lastTargetReached;

    private TextEntity lyricEntity;

    /**
     * Counts every lyric table row, including rows skipped for an empty start time; the rank
     * thresholds scale with it.
     */
    private int totalNotes;
    /**
     * Added to each row's hit time when drop delays are computed.
     */
    private float latencyOffset;
    private int score;
    private DataTable lyricTable;
    private PointEntity scoreDisplay;
    private SpineAnimationEntity3 cutsceneButton1, cutsceneButton2;

    private Vector2 leftIconStart;
    private Vector2 rightIconStart;

    private SpineAnimationEntity3 leftButton, rightButton;
    /**
     * Notes currently falling; the touch listener searches it for hits and onIconExpired removes
     * from it.
     */
    private EntityList<SpineAnimationEntity3> activeNotes;
    private SpineAnimationEntity2 progressBar;

    private SongAnimations songBaseHelper;

    /**
     * True only in the playAndLearn launch mode with the letter "a"; it turns on the tutorial
     * cutscene and skips the v_game voice.
     */
    private boolean playAndLearn;
    /**
     * reset() and LearnInstructionAction test this raw value, so they take the playAndLearn branch
     * for every letter.
     */
    private String launchMode;

    public SongPlayWorld(SongPlayAsset asset) {
        super(asset);
    }

    /**
     * Rejects the whole addition when the total would reach 10000, so at 9950 a further 100 leaves
     * 9950 rather than capping; otherwise the display is refreshed.
     */
    private void addScore(int score) {
        if (this.score + score >= 10000) {
            // Too high, do not accept this request
            return;
        }

        this.score += score;
        scoreDisplay.showNumber(this.score);
    }

    private void createScoreEntity() {
        scoreDisplay = new PointEntity(game, asset.getTextureRegion("point"));
        getOverlay().addChild(scoreDisplay);
    }

    private void showLyric(String lyric) {
        // Lyric text wraps at 600 and is laid out before the entity wraps it, so the entity sees
        // the final layout.
        BitmapText bitmapText = new BitmapText(lyric, asset.getBitmapFont("lyric"));
        bitmapText.setWrapWidth(600);
        bitmapText.updateLayout();
        lyricEntity = new TextEntity(bitmapText);

        lyricEntity.setScaledHeight(getWorldWidth() / 2);
        lyricEntity.setScaledWidth(rightButton.getY() - 50);
        addEntity(lyricEntity);
    }

    /**
     * 落下动画
     */
    private void dropIcon(SpineAnimationEntity3 animationEntity, Vector2 startPosition) {
        // Each note starts at its side's start point and joins activeNotes. It is then tweened
        // with type 205 toward the left button's y over travelTime for both sides, and
        // onIconArrived continues the motion when that tween calls back.
        animationEntity.setAnimationLoop("normal", false);
        animationEntity.setPosition(startPosition);
        addEntity(animationEntity);
        activeNotes.add(animationEntity);

        // 在TravelTime 这段时间花费在表演上
        Tween.to(animationEntity, 205, travelTime)
                .target(leftButton.getY())
                .ease(Linear.INOUT)
                .startIn(getActionTarget())
                .setCallback(((tween, integer) -> this.onIconArrived(animationEntity, tween, integer)));

        // The expiry timer starts at the drop, not at arrival: with world height 1280, start y 100
        // and note height 80 it fires after (1280 - 100 + 80) / 300 = 4.2.
        float finalTravelTime = (getWorldHeight() - animationEntity.getY() + animationEntity.getHeight()) / ICON_DROP_SPEED;
        Runnable finishRunnable = () -> onIconExpired(animationEntity);
        delayRun(
                finishRunnable,
                finalTravelTime
        );
    }

    private void removeButtons() {
        removeEntity(leftButton);
        removeEntity(rightButton);
    }

    /**
     * Continues the note at the same speed from its current y to worldHeight + height: from y 700
     * with heights 1280 and 80 that takes (1280 - 700 + 80) / 300 = 2.2.
     */
    private void onIconArrived(SpineAnimationEntity3 animationEntity, Tween tween, Integer integer) {
        // Keep the icon falling until it has left the screen
        if (ScreenConfig.fullscreen) {
            // The log compares elapsed time since songStartTime with the music's own position, to
            // show drift between the two.
            Gdx.app.log(TAG, "reached target, time since song start:" + (getElapsedTime() - songStartTime) + ", song position:" + songMusic.getPosition());
        }
        float finalTravelTime = (getWorldHeight() - animationEntity.getY() + animationEntity.getHeight()) / ICON_DROP_SPEED;
        Tween.to(animationEntity, 205, finalTravelTime)
                .target(getWorldHeight() + animationEntity.getHeight())
                .ease(Linear.INOUT)
                .startIn(getActionTarget());
    }

    /**
     * Removes a note from the world and from activeNotes whether or not it was hit; a last-row
     * marker first sets lastTargetReached.
     */
    private void onIconExpired(SpineAnimationEntity3 animationEntity) {
        if (animationEntity.getComponent(LastRowMarker.class).lastRow) {
            lastTargetReached = true;
        }
        removeEntity(animationEntity);
        activeNotes.remove(animationEntity);
    }

    private static void hideIcon(SpineAnimationEntity3 animationEntity) {
        // Applied in init to every animation loaded by the song helper.
        animationEntity.setZOrder(-1);
    }

    @Override
    public void init() {
        super.init();
        // Per-run state is reset here before anything is scheduled.
        lastTargetReached = false;
        songLetter = game.getArguments()[0];
        // context setup
        songStartTime = 0.0f;
        score = 0;
        lyricTable = asset.getDataTable("song_lyric_game");
        launchMode = game.getProperty("launchMode");
        // The tutorial needs both conditions; any other letter in this mode still gets the learn
        // game and instruction, but not the cutscene.
        if (StringUtil.equal(launchMode, "playAndLearn") && songLetter.equals("a")) {
            playAndLearn = true;
        }

        // Each handled tap draws the next of these four click sounds.
        ShuffleBag<String> clickSoundBag = new ShuffleBag<>("click_1", "click_2", "click_3", "click_4");

        // One listener serves both buttons; the button argument says which one was tapped.
        EntityTouchListener<SpineAnimationEntity> touchListener = new EntityTouchListener<SpineAnimationEntity>() {
            @Override
            public void onTouch(SpineAnimationEntity button, int type, float x, float y, float pointer, float button2) {
                // Only type 1 events act. The hit test takes the first still-enabled active note
                // that overlaps the tapped button, and disabling that note keeps it from scoring
                // twice.
                if (type == 1) {

                    disableIdleHint();

                    // 播放动画, 判断用户是否击中音符
                    SpineAnimationEntity hitSpine = activeNotes.findFirst(note -> spine_intersectsEnabled(button, note));
                    if (hitSpine != null) {
                        hitSpine.setEnabled(false);
                        addScore(100);
                        hitSpine.stopOwnTweens();
                        hitSpine.setScale(1.1f);
                        hitSpine.setAnimation("perfect");
                    } else if (!lastTargetReached) {
                        showMissEffect(button);
                        deductScore(20);
                    }

                    createSoundNamed(clickSoundBag.next());
                    // 播放点击动画
                    button.setAnimation("click").setTask(() -> spine_setNormalAnimation(button));
                    button.stopOwnTweens();
                    button.setScale(1.0f);

                    Tween.to(button, 303, .15f)
                            .target(1.1f)
                            .repeatYoyo(1, 0)
                            .startIn(getActionTarget());
                }
            }

            private boolean spine_intersectsEnabled(SpineAnimationEntity button, SpineAnimationEntity3 active) {
                return active.isEnabled() && active.intersectsEntity(button);
            }

            private void spine_setNormalAnimation(SpineAnimationEntity button) {
                button.setAnimationLoop("normal", false);
            }
        };

        // Tracks and buttons start hidden; SlideInAction or the tutorial shows them later.
        getEntity("left_track").hide();
        getEntity("right_track").hide();

        // 2. 创建两个按钮实体
        leftButton = (SpineAnimationEntity3) getEntity("left_button");
        leftButton.setAnimationLoop("normal", false);
        leftButton.addTouchListener(touchListener);
        leftButton.hide();

        rightButton = (SpineAnimationEntity3) getEntity("right_button");
        rightButton.setAnimationLoop("normal", false);
        rightButton.addTouchListener(touchListener);
        rightButton.hide();

        songBaseHelper = new SongAnimations(game, songLetter);
        songBaseHelper.load();
        songBaseHelper.getAnimations().stream().forEach(SongPlayWorld::hideIcon);

        // 4. 创建两个动态icon, 放置到初始位置
        leftIconAsset = asset.getSpine3("left_icon");
        rightIconAsset = asset.getSpine3("right_icon");
        leftIconStart = getEntity("left_icon_initial").getPosition();
        rightIconStart = getEntity("right_icon_initial").getPosition();

        // 5. 计算单位时长与通过方式
        travelTime = (leftButton.getY() - leftIconStart.y) / ICON_DROP_SPEED + latencyOffset;
        activeNotes = new EntityList<>();

        // 6. 加载音乐
        songMusic = asset.getMusic("song_original");
        songMusic.setPosition(0.0f);

        // 7. 放置积分板
        createScoreEntity();

        // 8. 放置进度条
        progressBar = new RhythmProgressbar(asset.getSpine2("progress_bar"),
                "fd00b9",
                AppGlobals.songCatalog.findSongByName(game.getArguments()[0]).getSongDuration(), this);
        addEntity(progressBar);

        // 9.教学遮罩
        cutsceneButton1 = (SpineAnimationEntity3) getEntity("cutscene_button_1");
        cutsceneButton1.getBoneSlot("control").setPosition(leftButton.getPosition());
        cutsceneButton2 = (SpineAnimationEntity3) getEntity("cutscene_button_2");
        cutsceneButton2.getBoneSlot("control").setPosition(rightButton.getPosition());

        SpineAnimationEntity3 cutscene_left_icon = (SpineAnimationEntity3) getEntity("cutscene_left_icon");
        cutscene_left_icon.getBoneSlot("control").setX(rightButton.getX());
        cutscene_left_icon.applyBoneOffsetByName("cutscene_tutorial", "control_y", 2, rightButton.getPosition());

        SpineAnimationEntity3 cutscene_right_icon = (SpineAnimationEntity3) getEntity("cutscene_right_icon");
        cutscene_right_icon.getBoneSlot("control").setX(leftButton.getX());
        cutscene_right_icon.applyBoneOffsetByName("cutscene_tutorial", "control_y", 2, leftButton.getPosition());
    }

    @Override
    public void reset() {
        super.reset();
        // Marks the SONG module of this letter pair complete before leaving the world.
        LetterPair letterPair = AppGlobals.songCatalog.findSongUnit(songLetter);
        AppGlobals.lessonManager.completeModule(
                letterPair.getFirst(),
                letterPair.getSecond(),
                LessonInfoV3.SONG
        );

        fireEvent("finish");
        // In playAndLearn mode, the learn game for the same letter opens behind a blackout
        // transition; otherwise the game goes back, with the transition set before goBack so the
        // return uses it.
        if (StringUtil.equal(launchMode, "playAndLearn")) {
            TransitionGame transitionGame = (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver,
                    TransitionBlackoutGame.getInstance().getGameName());
            Plugins.gameLauncher.setTransition(transitionGame);
            JadeGame learnGame = SongLearnGame.getInstance();
            learnGame.setArguments(songLetter);
            Plugins.gameLauncher.startNewGame(learnGame);
        } else {
            TransitionGame transitionGame = (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver,
                    TransitionBlackoutGame.getInstance().getGameName());
            // 先切换为transitionGame 再Restore
            Plugins.gameLauncher.setTransition(transitionGame);
            Plugins.gameLauncher.goBack();
        }
    }

    @Override
    public void triggerIdleHint() {
        // The idle hint drags from the left button's center to the right button's.
        hintEntity.playDrag(leftButton.getCenter(), rightButton.getCenter());
    }

    @Override
    public void start() {
        super.start();
        // The tutorial animation is stopped and its buttons hidden before the stages run;
        // TutorialAction shows them again when needed.
        stopAnimation("cutscene_tutorial");
        cutsceneButton1.hide();
        cutsceneButton2.hide();
        setupStages();
    }

    private void setupStages() {
        startStages(
                new SlideInAction(),
                new TutorialAction(),
                new ReadyGoScene(),
                new SongTitleStage(),
                new SongRankStage2(),
                new LearnInstructionAction()

        );
    }

    private void onSongMusicLoaded(PlayableSound music) {
        // Notes are scheduled only after the song music reports its start, so the drop delays line
        // up with the real playback position.
        scheduleNotes();
    }

    private void onMissFadeDone(SpriteEntity effectImage, Timeline ignoredTimeline, Integer ignoredParam) {
        removeEntity(effectImage);
    }

    public void cleanUp() {
        // Repeats removeButtons every 0.5, starting at once.
        scheduleRepeat(() -> removeButtons(), 0.0f, 0.5f);
    }

    private class SongRankStage2 extends SongRankStage {
        @Override
        public void onPrepare() {
            // Thresholds are fractions of 60 points per row. With 20 rows the reference is 1200,
            // so S needs 960, A 840, B 600, C 360, D 240 and E 120; a score of 700 ranks B.
            int rating0 = totalNotes * 60 - 0;
            double rating1 = 0.8 * rating0 + 0;
            double rating2 = 0.7 * rating0 + 0;
            double rating3 = 0.5 * rating0 + 0;
            double rating4 = 0.3 * rating0 + 0;
            double rating5 = 0.2 * rating0 + 0;
            double rating6 = 0.1 * rating0 + 0;

            Rank rank = null;
            if (score >= rating1) {
                rank = Rank.S;
            } else if (score >= rating2) {
                rank = Rank.A;
            } else if (score >= rating3) {
                rank = Rank.B;
            } else if (score >= rating4) {
                rank = Rank.C;
            } else if (score >= rating5) {
                rank = Rank.D;
            } else if (score >= rating6) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            // The score actually reached is what gets passed as the max score.
            setMaxScore(score);
            setRank(rank);
        }
    }

    private class SlideInAction extends JadeStage {
        @Override
        public void onStart() {
            // Schedule from stage start: at 0.5 the left track and button slide in from the left
            // edge, and at 0.75 the right pair from the right edge, each with a slide sound. At
            // 1.25 the stage waits for idle, then 0.5 more, before finishing.
            if (!playAndLearn) {
                playEffectNamed("v_game");
            }
            EntitySet leftList = new EntitySet(
                    getEntity("left_track")
            ).addMember(leftButton);

            delayRun(() -> {
                slideOutSet(leftList, 0.25f);
            }, 0.5f);

            delayRun(
                    () -> playSlideInSoundLeft(),
                    0.5f
            );

            EntitySet rightList = new EntitySet(
                    getEntity("right_track")
            ).addMember(rightButton);

            delayRun(() -> {
                slideInSet(rightList, 0.25f);
            }, 0.75f);


            delayRun(
                    () -> playSlideInSoundRight(),

                    0.75f
            );

            delayRun(
                    () -> waitForAnimationThenDelay(),
                    1.25f
            );
        }

        private void playSlideInSoundLeft() {
            createSoundNamed("object_slide_in2");
        }

        private void slideOutSet(EntitySet leftList, float time) {
            leftList.show();
            // The tween starts from -width and runs back to the set's current value, so the set
            // enters from the left in twice the given time.
            tweenSlideOut(time * 2, leftList).ease(Easings.EXPO_OUT).startIn(SongPlayWorld.this.getActionTarget());
        }

        private void waitForAnimationThenDelay() {
            runWhenIdle(
                    () -> finishAfterDelay()
            );
        }

        private void finishAfterDelay() {
            delayRun(
                    () -> finishSlide(),
                    0.5f
            );
        }
        private void playSlideInSoundRight() {
            createSoundNamed("object_slide_in2");
        }

        private void slideInSet(EntitySet rightList, float time) {
            rightList.show();
            // Starts from the world width, so the set enters from the right in twice the given
            // time.
            tweenSlideIn(time * 2, rightList).ease(Easings.EXPO_OUT).startIn(SongPlayWorld.this.getActionTarget());
        }

        private void finishSlide() {
            finish();
        }

        protected Tween tweenSlideIn(float time, Entity... entities) {
            return Tween.from(new EntitySet(entities), 200, time).target(getWorldWidth());
        }

        protected Tween tweenSlideOut(float time, Entity... entities) {
            Entity entity = new EntitySet(entities);
            return Tween.from(entity, 200, time).target(-entity.getWidth());
        }
    }

    // 默认进场, 不触发引导 则跳入 游戏状态
    private class TutorialAction extends JadeStage {
        @Override
        public void onStart() {
            // In tutorial mode the cutscene buttons stand in for the real ones while the
            // cutscene_tutorial spine stage plays. When it ends they swap back, and the stage
            // finishes 0.5 after the world goes idle.
            if (playAndLearn) {
                cutsceneButton1.show();
                cutsceneButton2.show();
                leftButton.hide();
                rightButton.hide();
                new FluentSpineStage()
                        .withName("cutscene_tutorial")
                        .start(getJadeWorld(), () -> runTutorialCutscene());
            } else {
                finish();
            }
        }

        private void runTutorialCutscene() {
            cutsceneButton1.hide();
            cutsceneButton2.hide();
            leftButton.show();
            rightButton.show();
            runWhenIdle(() -> delayThenFinish());
        }

        private void delayThenFinish() {
            delayRun(() -> finishTutorialStep(), 0.5f);
        }

        private void finishTutorialStep() {
            finish();
        }
    }

    private class SongTitleStage extends AutoPlayStage {
        @Override
        public void buildActions() {
            setPlayAction(() -> createSongTitleAction());
            // Sets the idle hint times to 20 and 10 for the song. When the progress bar's
            // animation ends, both buttons stop taking taps and the stage finishes, which ends the
            // song.
            SongPlayWorld.this.setIdleHintTimes(20.0f, 10.0f);
            progressBar.setAnimationListener(entity -> onCutsceneDone(entity));
        }

        private void onCutsceneDone(Entity entity) {
            leftButton.clearTouchListeners();
            rightButton.clearTouchListeners();
            finish();
        }

        private Action createSongTitleAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Input is enabled, and the song music and progress bar started, only once the
                    // title music completes; the markDirty timer at 1 runs on its own.
                    SongPlayWorld.this.createMusicNamed("song_title").setTask(() -> startSong());
                    SongPlayWorld.this.delayRun(() -> markDirty(), 1);
                }

                private void startSong() {
                    SongPlayWorld.this.enable();
                    SongPlayWorld.this.enableIdleHint();
                    // 准备进度条
                    loadSongMusic();
                    progressBar.play();

                    stop();
                }

                private void markDirty() {
                    SongPlayWorld.this.setDirty(true);
                }
            };
        }
    }

    // Schedules the drop of each note row of the lyric table against the song position
    private void scheduleNotes() {
        songBaseHelper.restartCutscene();
        // Captures the position only while songStartPosition is still 0, so any later call reuses
        // the first capture.
        if (songStartPosition == 0.0f) {
            songStartPosition = songMusic.getPosition();
        }
        float currentPosition = songStartPosition;

        songStartTime = getElapsedTime() - currentPosition;
        travelTime = (leftButton.getY() - leftIconStart.y) / ICON_DROP_SPEED;
        // Counted before rows with an empty start time are skipped, so skipped rows still raise
        // the rank thresholds.
        totalNotes = lyricTable.rows.size();
        for (DataRow dataRow : lyricTable.getRows()) { // 逐行遍历
            // Notes from the final row carry a true LastRowMarker, and their expiry ends the miss
            // penalties.
            boolean lastRow = lyricTable.getRows().indexOf(dataRow) == lyricTable.getRows().size() - 1;
            // Cell 1 is the hit time in song seconds; cell 2 is the string scanned for L and R.
            String startTime = dataRow.getCell(1);
            String lyricLine = dataRow.getCell(2);
            String leftRight = dataRow.getCell(5);
            if (StringUtil.isEmpty(startTime)) {
                continue;
            }

            float floatStartTime = Float.parseFloat(startTime);

            // A note must leave travelTime before its hit time, counted from the captured
            // position: hit 5.0, position 0.2 and travel 2.0 give a delay of 2.8.
            float dropTime = (floatStartTime + latencyOffset) - currentPosition - travelTime;

            if (DebugFlags.verbose) {
                Gdx.app.log(TAG, "action time:" + (floatStartTime + latencyOffset) + ", start drop time:" + dropTime + ", song position:" + currentPosition);
            }

            {
                boolean finalLastRow = lastRow;
                delayRun(
                        () -> spawnIcons(lyricLine, finalLastRow),
                        dropTime);
            }

        }

        // 设置状态为可接受响应
        enable();
    }

    /**
     * Attached to each spawned note, carrying whether it came from the lyric table's last row.
     */
    private class LastRowMarker implements Component {
        public boolean lastRow;

        public LastRowMarker(boolean lastRow) {
            this.lastRow = lastRow;
        }
    }

    private void loadSongMusic() {
        songMusic = asset.getMusic("song_original");
        songMusic.setStartHandler(this::onSongMusicLoaded);
        songMusic.play();
    }

    private SpineAssets3 leftIconAsset;
    private SpineAssets3 rightIconAsset;

    private void spawnIcons(String lyricLine, boolean lastRow) {
        // A line with both L and R drops one note on each side; a line with neither drops nothing.
        if (StringUtil.isEmpty(lyricLine)) {
            return;
        }

        if (lyricLine.contains("L")) { // do Spine drop

            SpineAnimationEntity3 leftDrop = new SpineAnimationEntity3(leftIconAsset);
            leftDrop.setZOrder(Z_ORDER_ICON);
            leftDrop.setScale(0.8f);
            leftDrop.putComponent(LastRowMarker.class, new LastRowMarker(lastRow));
            dropIcon(leftDrop, leftIconStart);

        }
        if (lyricLine.contains("R")) {
            SpineAnimationEntity3 rightDrop = new SpineAnimationEntity3(rightIconAsset);
            rightDrop.setZOrder(Z_ORDER_ICON);
            rightDrop.setScale(0.8f);
            rightDrop.putComponent(LastRowMarker.class, new LastRowMarker(lastRow));
            dropIcon(rightDrop, rightIconStart);
        }
    }

    private void showMissEffect(SpineAnimationEntity button) {
        // The miss sprite sits one level above the notes. Over 0.5 the parallel timeline runs type
        // 303 from 1.2 to 0.8, type 400 to 0 with Circ.IN and type 207 to centerY - 80, then
        // removes the sprite.
        SpriteEntity missEffect = new SpriteEntity(asset.getTextureRegion("miss"));
        missEffect.setScaledHeight(button.getX());
        missEffect.setScaledWidth(button.getY() - button.getHeight() / 2);
        missEffect.setZOrder(Z_ORDER_ICON + 1);
        addEntity(missEffect);
        missEffect.setScale(1.2f);
        Timeline.createParallel()
                .push(Tween.to(missEffect, 303, .5f).target(0.8f).ease(Linear.INOUT))
                .push(Tween.to(missEffect, 400, .5f).target(0).ease(Circ.IN))
                .push(Tween.to(missEffect, 207, .5f).target(missEffect.getCenterY() - 80).ease(Linear.INOUT))
                .setCallback((baseTween, integer) -> onMissFadeDone(missEffect, baseTween, integer))
                .startIn(getActionTarget());
    }

    private void deductScore(int i) {
        // The score never goes below 0, so 10 minus 20 leaves 0.
        score -= i;
        if (score < 0) {
            score = 0;
        }
        scoreDisplay.showNumber(score);
    }

    private class LearnInstructionAction extends JadeStage {
        @Override
        public void onStart() {
            // Plays the instruction voice and finishes when it ends; other modes finish at once.
            if (StringUtil.equal(launchMode, "playAndLearn")) {
                playEffectNamed("v_learn_instruction").setTask(() -> finishAfterInstruction());
            }else{
                finish();
            }
        }

        private void finishAfterInstruction() {
            finish();
        }
    }
}
