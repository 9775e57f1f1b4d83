/*
 * Builds a piano scene out of Spine entities and runs five stages in a fixed order: an opening
 * cutscene, a drag-the-key pairing game, a second cutscene, a rhythm game with rising notes, and a
 * closing cutscene. onPrepare looks up every entity by name and stores it in a field. start resets
 * the first cutscene animation and hands the stage list to startStages. The inner stage classes
 * share the outer fields: scene1 for the first game, keyboard and scene2 for the second, and host
 * and crowds in both cutscene and rhythm reactions. Rhythm notes come from ItemInfo rows, each a
 * time plus a note name matched against NOTE_NAMES.
 */
package com.obmebex.ai.obteno.game.p.scene38;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeItemInfo;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PScene38World extends BaseSceneWorld<PScene38Game, PScene38Asset> {

    // 背景
    private SpineAnimationEntity3 sceneBg;
    /**
     * Skeleton for the first game; it holds the "$_control" and "$_target" bone slots, the per-key
     * shadow slots and the "<tag>_match" and "key_press_<tag>" animations.
     */
    private SpineAnimationEntity3 scene1;
    // 演奏
    private SpineAnimationEntity3 scene2;
    // 小仙女
    private SpineAnimationEntity3 fairy;
    // 小羊
    private YangYangEntity yangYang;
    /**
     * Only used as the first speaker in KeyMatchGame's intro; otherwise it loops idle.
     */
    private SpineAnimationEntity3 fairyBp;
    private SpineAnimationEntity3 fairySp;

    // 主持人
    private SpineAnimationEntity3 host;
    // 观众
    private List<SpineAnimationEntity3> crowds;
    // 键盘
    private SpineAnimationEntity3 keyboard;

    /**
     * Track on scene2 whose time is set by hand from 0 to 1 as song progress, not played at normal
     * speed.
     */
    private static final int PROGRESS_TRACK = 101;
    /**
     * Track on sceneBg that holds the looping "light_idle" animation started by IntroCutscene.
     */
    private static final int LIGHT_TRACK = 101;
    /**
     * Added to a key's integer tag so each key animates on its own track, e.g. tag 3 uses track
     * 103, and one key's match animation does not replace another's.
     */
    private static final int KEY_TRACK_OFFSET = 100;

    /**
     * Keys for per-entity values stored with put/get: TRACK_INDEX holds an int, TARGET_ROTATION a
     * float, and SHADOW, NORMAL_KEY and PRESSED_KEY hold Spine slots.
     */
    enum KeyState {
        TRACK_INDEX, SHADOW, TARGET_ROTATION, NORMAL_KEY, PRESSED_KEY,
    }

    // 触摸调试用
    private static final String LOG_TAG = "tap";

    /**
     * Z values used by the rhythm game: keyboard 50, hints 48, notes 45.
     */
    private static final int KEYBOARD_Z = 50;
    private static final int NOTE_Z = 45;
    private static final int HINT_Z = 48;
    /**
     * Seconds of counted song time; updateNotes finishes the song at this point, and the progress
     * track reaches 1 here, e.g. elapsed 22.5 gives track time 0.5.
     */
    private static final float SONG_DURATION = 45.0F;
    /**
     * Margin in world units: a moving note counts as missed once its y plus 5 goes past matchEnd.
     */
    private static final float NOTE_STEP = 5.0F;
    /**
     * A name's position plus one is the 1-based key index used by the rhythm game, e.g. "E4" gives
     * key index 3, which selects keys.get(2).
     */
    private static final String[] NOTE_NAMES = {
            "C4",
            "D4",
            "E4",
            "F4",
            "G4",
            "A4",
            "B4",
            "C5",
            "D5",
            "E5",
    };

    public PScene38World(PScene38Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        // Every field assigned below is read later by start or by the inner stages.
        super.onPrepare();

        // 背景
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("scene_bg_bg"));

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene1.hide();

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setVisible(false);


        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setTrackAnimation(0, "idle").loop();
        fairy.setTrackAnimation(1, "site_star").loop();

        // The "yy" entity is wrapped and swapped into the world. Both getEntity calls run before
        // the swap, so both return the raw entity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        fairyBp = (SpineAnimationEntity3) getEntity("fairy_bp");
        fairyBp.setTrackAnimation(0, "idle").loop();

        fairySp = (SpineAnimationEntity3) getEntity("fairy_sp");
        fairySp.setTrackAnimation(0, "idle").loop();

        host = (SpineAnimationEntity3) getEntity("host");

        crowds = new ArrayList<>();
        // Crowd entities are named from "crowd1" to "crowd6"; the names are 1-based while the loop
        // index is 0-based.
        for (int i = 0; i < 6; i++) {
            crowds.add((SpineAnimationEntity3) getEntity("crowd" + (i + 1)));
        }
        // Each crowd member plays idle at half speed.
        crowds.stream().forEach(PScene38World::playIdle);

        keyboard = (SpineAnimationEntity3) getEntity("keyboard");
        keyboard.setZOrder(KEYBOARD_Z);
        keyboard.hide();

        getEntity("word_card_panda").hide();
    }

    @Override
    public void init() {
        super.init();
        // In debug mode the keyboard skeleton is drawn with its bounding boxes, so the key touch
        // areas can be seen.
        if (DebugUnlock.debugMode) {
            SkeletonRendererDebug debugRenderer = com.obmebex.gdx.animation.spine3.SpineDebugRenderers.create(false);
            debugRenderer.setBoundingBoxes(true);
            keyboard.setDebugRenderer(debugRenderer);
        }
    }

    @Override
    public void start() {
        super.start();

        // The first cutscene animation is reset before the stages start, so it plays from its
        // beginning.
        resetAnimation("cutscene_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        // The stages are passed in scene order: cutscene_1, the pairing game, cutscene_2, the
        // rhythm game, cutscene_3.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new KeyMatchGame(),
                new IntroCutscene().withName("cutscene_2"),
                new NoteMatchGame(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    /**
     * Used for the crowd in onPrepare: time scale 0.5 with a looping idle.
     */
    private static void playIdle(SpineAnimationEntity3 spine) {
        spine.setTimeScale(0.5F);
        spine.setAnimation("idle").loop();
    }

    /**
     * Binds two named triggers to runnables: the light trigger starts the background light loop,
     * and the named audio line switches host and crowd to their song idle.
     */
    private class IntroCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_start_light_idle", true, this::playLightIdle);
            putRunnable("audio/p_scene38_3_bigp", true, this::playSongIdle);

        }

        private void playLightIdle() {
            // The action is built and executed at once rather than queued, so the light loop
            // starts in the same call as the trigger.
            new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneBg.setTrackAnimation(PScene38World.LIGHT_TRACK, "light_idle").loop();
                }
            }.execute();
        }

        private void playSongIdle() {
            // 主持人 & 观众
            host.setAnimation("idle_song").loop();
            crowds.stream().forEach(IntroCutscene::playIdleSong);
        }

        private static void playIdleSong(SpineAnimationEntity3 spine) {
            spine.setAnimation("idle_song").loop();
        }
    }

    // 游戏一：把琴键拖到目标位置
    private class KeyMatchGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Starts the guide and intro speech, then sets up pairing. Every control key gets its
         * per-key state through initKey. A matcher built from the target slots decides pairs, and
         * each pairing callback is bound to one of the action factories below.
         */
        @Override
        public void startLevel() {
            // 开头引导
            scheduleGuideSequence(ObtenoWordBank.pianoObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);

            // The yang yang line runs as a task after the fairy's line, so the two do not overlap.
            playTalkAudio(fairyBp, "p_scene38_0d_bigp").addTask(this::playIntroA);

            setPrimaryAction(this::createIntroAction);

            List<BoneSlotEntity> controls = scene1.findBoneSlots("$_control");
            List<BoneSlotEntity> targets = scene1.findBoneSlots("$_target");

            controls.stream().forEach(this::initKey);

            setEntities(controls, new PairingStage.IndexedMatcher(targets));
            // No match action is set; success feedback comes from the pair action.
            setMatchAction(null);
            setPressAction(this::createKeyDownAction);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            setDropAction(this::createReturnAction);
            setLeaveAction(this::createKeyUpAction);
            setIntroAction(this::createRightAnswerAction);
        }

        /**
         * Letter names indexed by noteId - 1; the list repeats c, d, e for the upper octave.
         */
        private final String[] noteNames = new String[]{"c", "d", "e", "f", "g", "a", "b", "c", "d", "e",};

        /**
         * Maps a key tag (1 to 7) to a noteId, e.g. tag 2 gives noteId 3, which gives noteNames[2]
         * = "e", effect "e_$" and sound "piano_3".
         */
        private final int[] noteIndexes = new int[]{1, 3, 4, 5, 6, 7, 9,};

        private void playIntroA() {
            playTalkAudio(yangYang, "p_scene38_0e_yangyang");
        }

        private Action createIntroAction() {
            return playTalkAudio(yangYang, "p_scene38_0f_yangyang");
        }

        /**
         * Must run for each control before any press or pair action, since those read TRACK_INDEX,
         * SHADOW, TARGET_ROTATION and ORG_ROTATION through casts.
         */
        private void initKey(BoneSlotEntity key) {

            // 控制动画的轨道
            key.put(KeyState.TRACK_INDEX, (int) key.getTag() + KEY_TRACK_OFFSET);

            // 按键原始旋转
            key.put(ViewState.ORG_ROTATION, key.getRotation());

            // 阴影
            key.put(KeyState.SHADOW, scene1.findSlotByName(key.getTag() + "_shadow"));

            // 按键匹配旋转
            float matchRotation = getMatchRotation(key.getTag() + "_match");
            // The stored rotation is the key's rotation minus the first rotate angle of its match
            // animation, e.g. rotation 10 and match angle 4 give 6. A press tweens the key to this
            // value.
            key.put(KeyState.TARGET_ROTATION, key.getRotation() - matchRotation);
        }

        /**
         * On press the key plays a sound, stops following its bone slots, turns to its target
         * rotation in 0.1 s and hides its shadow.
         */
        private Action createKeyDownAction(BoneSlotEntity c, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                    c.suspendBoneSlots();
                    c.tweenRotation((float) c.get(KeyState.TARGET_ROTATION), 0.1F);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(((Slot) c.get(KeyState.SHADOW)), false);
                }
            };
        }

        /**
         * Undoes the suspend and shadow hiding from the press action. Rotation is not restored
         * here; the drop action restores it.
         */
        private Action createKeyUpAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(((Slot) c.get(KeyState.SHADOW)), true);
                }
            };
        }

        /**
         * A timed action that keeps running until finish calls stop, which happens only when the
         * key-press effect ends. Steps: play the note effect, offset the bone, play the key's
         * match animation on its own track, then press the key when that animation completes.
         */
        private Action createMatchAction(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    int noteIndex = (int) e.getTag();
                    int noteId = noteIndexes[noteIndex - 1];
                    String noteName = noteNames[noteId - 1];

                    playEffectNamed(noteName + "_$");

                    String animName = noteIndex + "_match";
                    int track = (int) e.get(KeyState.TRACK_INDEX);

                    // The bone offset is applied before the match animation is set, so it is in
                    // place when the animation starts.
                    scene1.applyBoneOffsetByName(animName,
                            e.getBoneName(),
                            0,
                            e.getAnchoredPosition()
                    );

                    scene1.setTrackAnimation(track, animName).setTask(() -> pressKey(track, noteIndex, noteId, target));
                }

                private void pressKey(int track, int noteIndex, int noteId, BoneSlotEntity dropZone) {
                    scene1.setTrackAnimation(track, "key_press_" + noteIndex);
                    createSoundNamed("piano_" + noteId);
                    // The effect plays 250 units above the drop target's position, and its end
                    // stops this action.
                    SpineEffectFactory.playSpineEffect(KeyMatchGame.this.getJadeWorld(), "vfx_key_press",
                            dropZone.getPosition().add(0, 250)).setTask(this::finish);
                }
            };
        }

        /**
         * Returns the angle of the first key of the first rotate timeline in the named animation.
         * It returns 0 when the animation is missing or has no rotate timeline with frames. In
         * Spine 3 a rotate timeline's frames alternate time and angle, so index 1 is the first
         * angle.
         */
        public float getMatchRotation(String animName) {
            float rotate = 0;
            Animation matchAnim = scene1.findAnimation(animName);
            if (matchAnim != null) {
                for (Animation.RotateTimeline timeline : com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(matchAnim, Animation.RotateTimeline.class)) {
                    if (timeline.getFrames().length > 0) {
                        rotate = timeline.getFrames()[1];
                        break;
                    }
                }
            }
            return rotate;
        }

        /**
         * Plays the wrong sound and voice effect and wobbles the key; the action stops when the
         * wobble ends.
         */
        private Action createWrongAction(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void finish() {
                    this.stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                    playEffectNamed("p_scene38_game1_wrong$_yangyang");
                    RotationWobble.wobble(e).setTask(this::finish);
                }
            };
        }

        /**
         * Tweens the key back to its stored original rotation and to position p, both over 0.5 s;
         * the action stops when the position tween ends.
         */
        private Action createReturnAction(BoneSlotEntity c, Vector2 p) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    float org = (float) c.get(ViewState.ORG_ROTATION);
                    c.tweenRotation(org, 0.5F);
                    c.tweenPosition(p, 0.5F).setTask(this::finish);
                }
            };
        }

        /**
         * Plays the right-answer sound and ends the title.
         */
        private Action createRightAnswerAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    endTitle();
                }
            };
        }

    }

    // 游戏二：按下落的音符弹奏琴键
    private class NoteMatchGame extends EntityStage<BoneSlotEntity> {

        private List<BoneSlotEntity> keys;
        /**
         * A copy-on-write list because the touch handler removes notes while updateNotes and
         * finishSong iterate it. Each loop walks a snapshot, so a note removed mid-pass may still
         * be visited in that pass.
         */
        private CopyOnWriteArrayList<NoteEntity> notes;
        private List<NoteData> noteData;
        private ManagedMusic song;
        /**
         * World y positions of keyboard bones, read once in defineActions; a note at a y between
         * matchStart and matchEnd, both ends included, can be hit.
         */
        private float matchStart;
        private float matchEnd;
        private float perfectY;
        /**
         * Set when a note passes the end; while set, time stops, the song is pinned and only a
         * correct tap clears it.
         */
        private boolean failed;
        /**
         * Guards finishSong so its cleanup runs once.
         */
        private boolean finished;
        /**
         * Song time in seconds, counted only while neither failed nor finished; note drops and
         * progress are both driven from it.
         */
        private float elapsed;

        /**
         * Tap count and tap times are only recorded in debug mode and logged when the game
         * completes.
         */
        private int tapCount = 0;
        private List<Float> tapTimes = new ArrayList<>();

        @Override
        public void defineActions() {

            scheduleGuideSequence(ObtenoWordBank.pianoObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);

            // The rhythm starts only after this intro line ends, through onIntroEnd.
            playTalkAudio(yangYang, "p_scene38_7_yangyang").setTask(this::onIntroEnd);

            setPreAction(this::createYangYangAction);

            // The keyboard skeleton must already be posed, since the match bounds are taken from
            // its bone world positions here.
            matchStart = keyboard.findBone("note_match_start").getWorldY();
            matchEnd = keyboard.findBone("note_match_end").getWorldY();
            perfectY = keyboard.findBone("note_match_perfect").getWorldY();

            // Flags and time are reset on each call, before notes are spawned.
            failed = false;
            finished = false;
            elapsed = 0;
            song = asset.getMusic("song");
            scene2.queueAnimation(PROGRESS_TRACK, "progress");

            // keys must be set before spawnNotes, which places each note at its key's x.
            keys = keyboard.findBoneSlots("white_key_$_control");
            keys.stream().forEach(this::setupKeyStates);

            // Note data has to be loaded before spawning, which walks noteData.
            loadNoteData();
            spawnNotes();

            setEntityList(keys);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                private void onMatched(NoteEntity note) {
                    // Removes the note from the world after its match animation; it was already
                    // removed from the notes list at tap time.
                    removeEntity(note);
                }

                @Override
                public void onPress(BoneSlotEntity key, float x, float y) {
                    super.onPress(key, x, y);

                    if (DebugUnlock.debugMode) {
                        tapCount += 1;
                        tapTimes.add(elapsed);
                        Gdx.app.log(LOG_TAG, "timePassed: " + tapCount + ", " + elapsed);
                    }

                    // 音效 & 按下效果
                    createSoundNamed("piano_" + key.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) key.get(KeyState.NORMAL_KEY), 0);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) key.get(KeyState.PRESSED_KEY), 1);

                    boolean matchFound = false;
                    // Walks backwards so notes.remove(i) does not shift notes not yet visited. One
                    // tap can match every moving, in-range note on the same key.
                    for (int i = notes.size() - 1; i >= 0; i--) {
                        NoteEntity note = notes.get(i);
                        // Identity comparison against the key for the note's 1-based index.
                        if (key == keys.get(note.keyIndex - 1)) {
                            // 判断匹配
                            if (note.isMoving && isInRange(note)) {
                                playEffectNamed("piano_en_$");

                                // 标记为完成
                                note.isMoving = false;
                                note.isMatched = true;
                                clearHint(note);

                                // 播放效果动画
                                note.setAnimation("match").setTask(() -> onMatched(note));
                                // 匹配特效
                                SpineEffectFactory.playSpineEffect(NoteMatchGame.this.getJadeWorld(),
                                        "vfx_click_" + note.noteTypeId, new Vector2(x, y));

                                notes.remove(i);
                                matchFound = true;
                            }
                        }
                    }
                    // 恢复
                    if (matchFound && failed) {
                        failed = false;
                        song.unpin();
                        keyboard.resetTrack(0);
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity key, float x, float y) {
                    super.onRelease(key, x, y);

                    // Releasing a key shows its normal slot again and hides the pressed one.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) key.get(KeyState.NORMAL_KEY), 1);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) key.get(KeyState.PRESSED_KEY), 0);
                }
            });

            setCompleteAction(this::createTapListener);
        }

        /**
         * Runs when the stage completes. It logs debug taps, removes update listeners so
         * updateNotes stops, fades out any remaining hints, resets the progress track and plays
         * "finish". The action stops when that animation ends.
         */
        private Action createTapListener() {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    if (DebugUnlock.debugMode) {
                        Gdx.app.log(LOG_TAG, "all tap info");
                        for (float t : tapTimes) {
                            Gdx.app.log(LOG_TAG, String.valueOf(t));
                        }
                    }
                    clearUpdateListeners();
                    for (NoteEntity note : notes) {
                        clearHint(note);
                    }
                    scene2.resetTrack(PROGRESS_TRACK);
                    scene2.setAnimation("finish").setTask(this::finish);
                    endTitle();
                }
            };
        }

        /**
         * Runs as a blocking loop with Thread.sleep. Hand moves are posted to Plugins.threadExecutor
         * instead of being made on this loop's thread. The pause between keys is 0.2 s divided by
         * FrameTiming.speed, e.g. 100 ms at speed 2, plus the 50 ms idle sleep.
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待提示可用
            while (!world3.isEnabled()) {
                // Poll every 50 ms until world3 is enabled before pressing anything.
                Thread.sleep(50);
            }

            // Keys to press are drawn from a ShuffleBag over the key list rather than taken in
            // fixed order.
            ShuffleBag<BoneSlotEntity> pressOrder = new ShuffleBag<>(keys);
            while (!isFinished()) {
                // While world3 is disabled the loop only idles in 50 ms steps.
                if (world3.isEnabled()) {
                    BoneSlotEntity key = pressOrder.next();
                    Plugins.threadExecutor.post(() -> updateKey(key));
                    Thread.sleep((int) (0.2F / FrameTiming.timeScale * 1000.0F));
                }
                Thread.sleep(50);
            }
        }

        /**
         * Ends the song early or on time: the progress bar is set to full, the music stops, every
         * note is marked done, its hint is faded and it leaves the world, and the keys are removed
         * so no more taps reach them.
         */
        private void finishSong() {
            if (finished) {
                return;
            }

            finished = true;
            scene2.setTrackTime(PROGRESS_TRACK, 1);
            song.stop();
            for (NoteEntity note : notes) {
                clearHint(note);
                note.isMatched = true;
                note.isMoving = false;
                removeEntity(note);
            }
            notes.clear();
            keys.stream().forEach(this::removeKey);
        }

        /**
         * Each ItemInfo row gives a time in seconds in attribute 0 and a note name in attribute 1,
         * e.g. "1.5" and "G4" give time 1.5 and key index 5. The local list named notes hides the
         * field of the same name.
         */
        private void loadNoteData() {
            noteData = new ArrayList<>();
            List<String> notes = new ArrayList<>(Arrays.asList(NOTE_NAMES));

            ItemInfo itemInfo = new ItemInfo();
            for (JadeItemInfo rawNote : itemInfo.data) {
                float time = Float.parseFloat(rawNote.Attributes[0]);
                String noteName = rawNote.Attributes[1];
                int keyIndex = notes.indexOf(noteName) + 1;

                NoteData note = new NoteData(time, noteName, keyIndex);
                noteData.add(note);
            }
        }

        private void spawnNotes() {
            notes = new CopyOnWriteArrayList<>();
            for (NoteData data : noteData) {
                // Each note gets type 1 or 2 at random, which picks its skeleton "note_1" or
                // "note_2" and later its click effect.
                int noteTypeId = RandomUtil.nextIntRangeInclusive(1, 2, true);
                NoteEntity note = new NoteEntity(asset.getSpine3("note_" + noteTypeId));
                note.noteTypeId = noteTypeId;

                // Notes start at their key's x and just below zero by their own height, and y
                // grows as they move.
                note.setPosition(keys.get(data.keyIndex - 1).getX(), -note.getHeight());

                note.setZOrder(NOTE_Z);
                note.timestamp = data.time;
                note.keyIndex = data.keyIndex;
                float fallDistance = matchEnd - note.getY();
                // 下落速度：每秒 312.5
                float fallTime = fallDistance / 312.5F;
                note.dropTimeStart = note.timestamp - fallTime;
                note.isMoving = false;

                addEntity(note);

                notes.add(note);
            }
        }

        /**
         * Simulates a tap on the key through world3, for autoPlay.
         */
        private void updateKey(BoneSlotEntity k) {
            world3.tapEntity(k);
        }

        private void removeKey(BoneSlotEntity k) {
            removeEntity(k);
        }

        /**
         * Clears the field before the fade, so a second call for the same note does nothing; the
         * hint leaves the world after a 0.25 s fade.
         */
        private void clearHint(NoteEntity note) {
            SpineAnimationEntity3 h = note.hint;
            if (h == null) {
                return;
            }

            note.hint = null;
            h.tweenAlpha(0, 0.25F).setTask(() -> PScene38World.this.removeEntity(h));
        }

        private void onIntroEnd() {
            startRhythm();
        }

        private Action createYangYangAction() {
            return playTalkAudio(yangYang, "p_scene38_8_yangyang");
        }

        private boolean isInRange(NoteEntity note) {
            return note.getY() >= matchStart && note.getY() <= matchEnd;
        }

        private void playCrowdIdle() {
            host.setAnimation("idle").loop();
            crowds.stream().forEach(NoteMatchGame::playIdleLoop);
        }

        private static void playIdleLoop(SpineAnimationEntity3 spine) {
            spine.setAnimation("idle").loop();
        }

        /**
         * True after 40 s of counted time, 5 s before SONG_DURATION; it triggers the host and
         * crowd's return to idle.
         */
        private boolean isTapEnough() {
            return elapsed > 40f;
        }

        /**
         * Slot names follow "white_key_<tag>_normal" and "white_key_<tag>_press"; the touch
         * handler swaps their alpha on press and release.
         */
        private void setupKeyStates(BoneSlotEntity key) {
            key.put(KeyState.NORMAL_KEY, keyboard.findSlotByName("white_key_" + key.getTag() + "_normal"));
            key.put(KeyState.PRESSED_KEY, keyboard.findSlotByName("white_key_" + key.getTag() + "_press"));
        }

        private void startRhythm() {
            // The start handler is set before play so the callback is in place when the song
            // starts.
            song.setStartHandler(this::onSongReady);
            song.play();
        }

        /**
         * Counting starts only here, once the song has started: the crowd dances, the idle trigger
         * is armed and updateNotes runs every frame.
         */
        private void onSongReady(PlayableSound s) {
            crowds.stream().forEach(NoteMatchGame::playMoveLoop);
            createTrigger(this::isTapEnough, this::playCrowdIdle);
            addUpdateListener(this::updateTime);
        }

        private static void playMoveLoop(SpineAnimationEntity3 spine) {
            spine.setAnimation("move").loop();
        }

        private void updateTime(GameWorld gw, float dt) {
            updateNotes(dt);
        }

        /**
         * Runs each frame. A note whose start time has come begins moving and shows its hint. A
         * moving note rises 312.5 units per second, e.g. 5 units at dt 0.016. Because the whole
         * block is skipped while failed is set, the pin and fail loop below run once per miss.
         */
        private void updateNotes(float dt) {
            if (!failed && !finished) {
                elapsed += dt;

                scene2.setTrackTime(PROGRESS_TRACK, Math.min(1, elapsed / SONG_DURATION));

                for (NoteEntity note : notes) {
                    if (note.isMatched) {
                        continue;
                    }
                    if (note.isMoving) {
                        note.setY(note.getY() + 312.5F * dt);
                        if (note.getY() + NOTE_STEP > matchEnd) {
                            failed = true;
                        }
                    } else if (elapsed >= note.dropTimeStart) {
                        note.isMoving = true;
                        showHint(note);
                    }
                }

                if (failed) {
                    song.pin();
                    keyboard.setAnimation("fail_idle").loop();
                } else if (notes.isEmpty() || elapsed >= SONG_DURATION) {
                    finishSong();
                }
            }
        }

        /**
         * A note gets at most one hint, placed at its key's x and the perfect-line y, fading in
         * over 0.25 s.
         */
        private void showHint(NoteEntity note) {
            if (note.hint != null) {
                return;
            }

            BoneSlotEntity key = keys.get(note.keyIndex - 1);

            SpineAnimationEntity3 hint;
            hint = new SpineAnimationEntity3(asset.getSpine3("note_hint"));
            hint.setPosition(key.getX(), perfectY);

            hint.setZOrder(HINT_Z);
            hint.setAlpha(0);

            addEntity(hint);

            note.hint = hint;
            hint.tweenAlpha(1, 0.25F);
        }
    }

    private class NoteEntity extends SpineAnimationEntity3 {

        /**
         * Per-note state: when it starts moving, its 1-based key, its skin type, the moving and
         * matched flags, its target time and its hint, if any.
         */
        float dropTimeStart;
        int keyIndex;
        int noteTypeId;
        boolean isMoving;
        boolean isMatched;
        float timestamp;
        SpineAnimationEntity3 hint;

        public NoteEntity(SpineAssets3 assets) {
            super(assets);
        }
    }

    /**
     * One parsed chart row: time in seconds, note name and 1-based key index.
     */
    private class NoteData {
        float time;
        String note;
        int keyIndex;

        public NoteData(float time, String note, int keyIndex) {
            this.time = time;
            this.note = note;
            this.keyIndex = keyIndex;
        }
    }

}
