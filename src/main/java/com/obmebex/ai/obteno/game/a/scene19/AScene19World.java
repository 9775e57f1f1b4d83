/*
 * Runs one scene as a fixed chain of stages: an intro cutscene, a game where right arrows in
 * scene2 are picked out, a drop cutscene, three "ba" and two "sa" letter-tracing steps in scene3,
 * each group followed by a cup-light cutscene, then a game pairing arrows with cups, and a closing
 * cutscene. onPrepare looks up the spine entities, hides scenes 2 and 3, and wraps the yy entity.
 * start plays ambient sound and queues the stages. The fields are shared by every inner stage, and
 * traceControl is handed from one tracing step to the next with its scale reset to 0 each time.
 */
package com.obmebex.ai.obteno.game.a.scene19;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.config.FrameTiming;
import app.tween2.Easings;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class AScene19World extends BaseSceneWorld<AScene19Game, AScene19Asset> {
    /**
     * Arrow and cup match animations play on their integer tag plus these offsets. Arrow tag 2
     * uses track 12 and cup tag 1 uses track 21, so arrow and cup animations sit on separate
     * tracks of scene3.
     */
    private static final int CUP_TRACK_OFFSET = 20;
    private static final int ARROW_TRACK_OFFSET = 10;
    /**
     * TRACE_SLOT is the scene3 slot-keyword index switched between trace_idle and null.
     * TRACE_SELECT_SLOT is the track index used for trace_select and trace_unselect.
     */
    private static final int TRACE_SLOT = 31;
    private static final int TRACE_SELECT_SLOT = 32;
    /**
     * Keys for per-arrow values kept on each BoneSlotEntity with put and get. The boolean values
     * are read back with unboxing casts, so a key must be put before isReadyToMatch, isReleased or
     * isMatched reads it.
     */
    enum GameState {
        /**
         * 箭的序号
         */
        TRACK_INDEX,

        /**
         * 是否在拖拽
         */
        IS_DRAGGING,

        /**
         * 是否播放完声音
         */
        ARROW_VOICE_FINISH_MARKER,

        /**
         * 是否拖动到位
         */
        ARROW_TWEEN_FINISH_MARKER,

        /**
         * 是否正确封装到位
         */
        ARROW_IS_MATCHED,
    }

    /**
     * Set in onPrepare and read by the inner stages, so no stage may run before onPrepare.
     */
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 appleFairy;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene3;
    private SpineAnimationEntity3 scene3Bg;
    /**
     * Slot in scene3 that marks where to trace. PatternStep sets its position and scale, and
     * DropTrigger uses its radius to size the drop effect.
     */
    private BoneSlotEntity traceControl;

    public AScene19World(AScene19Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Scene 1 stays visible with its background region and idle keywords. Scenes 2, 3 and the
        // scene 3 background are hidden here for later stages to show.
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("att_bg", asset.getTextureRegion("scene_1_bg"));
        scene1.setSlotKeyword(1, "idle_1");
        scene1.setSlotKeyword(2, "idle_2");
        scene1.setSlotKeyword(3, "idle_3");

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.hide();

        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.hide();

        scene3Bg = (SpineAnimationEntity3) getEntity("scene_3_bg");
        scene3Bg.setRegion("att_bg", asset.getTextureRegion("scene_3_bg_bg"));
        scene3Bg.setSlotKeyword(1, "idle_1");
        scene3Bg.hide();

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // The spine entity registered as yy is wrapped and the wrapper is put in its place; every
        // yangYang talk line and keyword goes through this wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        appleFairy = (SpineAnimationEntity3) getEntity("apple_fairy");
        appleFairy.setDefaultSlotKeyword("idle");

        // Looked up once and suspended here; PatternStep then positions and scales it by hand.
        traceControl = scene3.getBoneSlot("trace_control");
        traceControl.suspendBoneSlots();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 环境音
        createAudio("bg_idle_rain");
        createAudio("bg_idle_forest_1");

        // The first cutscene is reset before the stage chain that opens with it is queued.
        resetAnimation("cutscene_1");
        queueCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


    // 序列
    private void queueCutscenes() {
        // Stages run in this order. createFinishAction treats "ba" index 3 and "sa" index 2 as the
        // last step of each letter, so it must be changed whenever steps are added or removed
        // here.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new MainSequence(),
                new DropTrigger().withName("cutscene_2"),
                new PatternStep("ba", 1),
                new PatternStep("ba", 2),
                new PatternStep("ba", 3),
                new Cup1LightCutscene().withName("cutscene_3"),
                new PatternStep("sa", 1),
                new PatternStep("sa", 2),
                new Cup2LightCutscene().withName("cutscene_4"),

                new ArrowSequence(),
                new ClearHandCutscene().withName("cutscene_5")
        );

    }

    /**
     * 选出正确的箭
     */
    private class MainSequence extends EntityStage<BoneSlotEntity> {
        /**
         * 正确的箭
         */
        List<BoneSlotEntity> rightTracks;

        /**
         * 错误的箭
         */
        List<BoneSlotEntity> wrongTracks;

        /**
         * 完成的次数
         */
        int doneCount = 0;

        /**
         * 游戏是否结束
         */
        boolean finished2 = false;

        /**
         * Wires the arrow-picking game. A press on a right arrow starts its animations and voice.
         * Release lets it fly off the top of the screen. Once both voice and fly-out are done the
         * arrow is marked matched. When every right arrow is matched, all are placed and the stage
         * completes with endGame.
         */
        @Override
        public void defineActions() {
            scheduleGuideSequence(ObtenoWordBank.arrowObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(yangYang, "a_scene19_4_yangyang")
                .addCallback(audio -> onBgmFinish(audio));

            setHintFactory(entity -> focusLater(entity));

            // 提示操作
            setPreAction(() -> playHintTalk());

            // Each miss draws the next of these five tree sounds from the bag.
            final ShuffleBag treeSounds = new ShuffleBag<>(new String[]{"touch_down_tree", "touch_down_tree_01", "touch_down_tree_02", "touch_down_tree_03", "touch_down_tree_04"});

            rightTracks = scene2.findBoneSlots("right$_control");
            wrongTracks = scene2.findBoneSlots("wrong$_control");

            // Right tracks come first, then wrong ones. TRACK_INDEX is the 1-based position in
            // this list, so with three right and two wrong tracks the first wrong track gets index
            // 4, and that is the animation track its fail animation plays on.
            final List<BoneSlotEntity> list = new ArrayList<>();
            list.addAll(rightTracks);
            list.addAll(wrongTracks);
            list.stream().forEach(entity -> initTrack(list, entity));
            // Only right tracks get boolean states; wrong tracks are read only for TRACK_INDEX and
            // tag in the miss handler.
            rightTracks.stream().forEach(entity -> resetStates(entity));

            // Only right tracks are handled as entities; taps anywhere else, wrong arrows
            // included, go to the miss action.
            setEntityList(rightTracks);
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float pointer, float fix, float difX, float difY) {
                    // Clearing IS_DRAGGING is what isReleased waits for. Disabling the arrow
                    // removes it from the isEnabled filters in focusFirstRight and autoPlay.
                    entity.put(GameState.IS_DRAGGING, false);
                    entity.disable();
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // Counts presses, not finished arrows. With three right tracks the third press
                    // makes allDone true and sets finished2 at once, even while fly-outs are still
                    // running.
                    doneCount++;

                    entity.suspendBoneSlots();
                    entity.put(GameState.IS_DRAGGING, true);
                    createSoundNamed("touch_down_1");
                    // The voice effect's end sets the first of the two markers that isReadyToMatch
                    // needs.
                    playEffectNamed("a_scene19_game1_arrow$_all")
                        .setTask(() -> markVoiceFinished(entity));

                    // Animations are named from the tag. Tag right1 gives right1_touch_down, a
                    // looping right1_idle, right1_match and right1_word. The end of the match
                    // animation starts the wait for release.
                    scene2.playWithoutTrack(String.valueOf(entity.getTag()) + "_touch_down");
                    scene2.playWithoutTrack(String.valueOf(entity.getTag()) + "_idle").loop();
                    scene2.playWithoutTrack(String.valueOf(entity.getTag()) + "_match")
                        .setTask(() -> waitForRelease(entity));
                    scene2.playWithoutTrack(String.valueOf(entity.getTag()) + "_word");

                    // Polls until both the voice marker and the tween marker are true, then sets
                    // ARROW_IS_MATCHED.
                    createTrigger(() -> isReadyToMatch(entity), () -> markMatched(entity));
                }

                // 等松手后再飞出
                private void waitForRelease(BoneSlotEntity entity) {
                    // The time is taken when the match animation ends, and the fly-out is measured
                    // from it.
                    float startTime = getElapsedTime();
                    createTrigger(() -> isReleased(entity),
                                () -> flyOutAfter(startTime, entity));
                }

                // 至少等待 0.5 秒再飞出
                private void flyOutAfter(float startTime, BoneSlotEntity entity) {
                    float elapsed = getElapsedTime() - startTime;
                    // The fly-out comes at least 0.5 s after the match animation ends. Released
                    // 0.2 s after, it waits 0.3 s more; released 0.7 s after, it goes at once.
                    float delay = elapsed < 0.5f ? 0.5f - elapsed : 0f;
                    delayRun(() -> flyOut(entity), delay);
                }

                private void flyOut(BoneSlotEntity entity) {
                    createSoundNamed("right1_out");
                    // The arrow's top edge is tweened to the world height over 0.5 s. Its end sets
                    // the second marker isReadyToMatch needs.
                    entity.tweenYAligned(getWorldHeight(), Entity.TOP, 0.5f)
                            .ease(Easings.CUBIC_IN)
                            .setTask(() -> onFlyOutEnd(entity))
                    ;
                }

                private void onFlyOutEnd(BoneSlotEntity entity) {
                    scene2.setAnimationName(String.valueOf(entity.getTag()) + "_idle");
                    entity.put(GameState.ARROW_TWEEN_FINISH_MARKER, true);
                }
            });

            // Misses share the one shuffle bag, so tree sounds rotate across taps.
            setMissAction(vector -> createMissAction(treeSounds, vector));

            createTrigger(() -> allDone(), () -> markFinished());

            // Once every right arrow is matched, each is placed in turn.
            createTrigger(() -> allMatched(), () -> handleAll());

            // On completion the title ends and the screen fades out over 3 s.
            setCompleteAction(() -> endGame());
        }

        private Action endGame() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                    fadeOut(3.0f);
                }
            };
        }

        private boolean allMatched() {
            // True only when every right track has ARROW_IS_MATCHED; an empty list passes at once.
            return rightTracks.stream().allMatch(entity -> isMatched(entity));
        }

        private void handleAll() {
            rightTracks.stream().forEach(entity -> handleEntity(entity));
        }

        private void handleEntity(BoneSlotEntity entity) {
            placeEntity(entity);
        }

        private static void initTrack(List<BoneSlotEntity> list, BoneSlotEntity entity) {
            // indexOf finds the entity's first occurrence in the combined list. The index is
            // 1-based, so no track gets index 0.
            entity.put(GameState.TRACK_INDEX, list.indexOf(entity) + 1);
            // The tag is the bone name without "_control". It names every animation and sound
            // suffix this stage plays for the arrow.
            entity.setTag(entity.getBoneName().replace("_control", ""));
        }

        private static void resetStates(BoneSlotEntity entity) {
            entity.put(GameState.ARROW_VOICE_FINISH_MARKER, false);
            entity.put(GameState.ARROW_TWEEN_FINISH_MARKER, false);
            entity.put(GameState.ARROW_IS_MATCHED, false);
        }

        private void moveCameraTo(BoneSlotEntity entity) {
            hintEntity.playClick(entity.getPosition());
        }

        private void speakEntity(BoneSlotEntity entity) {
            // Taps the arrow's center through world3; autoPlay uses this to stand in for a
            // player's touch.
            world3.tapAt(entity.getCenter());
        }

        private void onBgmFinish(AudioGroup audio) {
            // The follow-up line plays only if the first talk audio completed. The music starts
            // either way.
            if (audio.isComplete())
                playTalkAudio(yangYang, "a_scene19_5_yangyang");

            playMusicNamed("bgm_v1_9");
        }

        private Action playHintTalk() {
            return playTalkAudio(yangYang, "a_scene19_6_yangyang");
        }

        // 获取第一个没被匹配到的位置
        private void focusFirstRight() {
            // Picks the first right track in list order that is still enabled. Pressed arrows are
            // disabled on drag end, so the hint moves on to the next unpressed one.
            rightTracks.stream().filter(entity -> isSlotEnabled(entity)).findFirst().ifPresent(entity -> moveCameraTo(entity));
        }

        // 聚焦
        private Action focusLater(BoneSlotEntity entity) {
            // The given entity is not used. After 2 s the hint goes to the first enabled right
            // track.
            return delayRun(() -> focusFirstRight(), 2f);
        }

        // 声音播放完成
        private void markVoiceFinished(BoneSlotEntity entity) {
            entity.put(GameState.ARROW_VOICE_FINISH_MARKER, true);
        }

        // 声音和飞出动画都完成
        private static boolean isReadyToMatch(BoneSlotEntity entity) {
            // Both markers are put by resetStates before any press, so the casts have a value to
            // read.
            return (boolean) entity.get(GameState.ARROW_VOICE_FINISH_MARKER) && (boolean) entity.get(GameState.ARROW_TWEEN_FINISH_MARKER);
        }

        // 已松手
        private static boolean isReleased(BoneSlotEntity entity) {
            // IS_DRAGGING is not put by resetStates. It is first put in onPress, before the match
            // animation whose end starts the trigger that calls this.
            return !(boolean) entity.get(GameState.IS_DRAGGING);
        }

        private static void markMatched(BoneSlotEntity entity) {
            entity.put(GameState.ARROW_IS_MATCHED, true);
        }

        // 点到空白处或错误的箭
        private Action createMissAction(ShuffleBag c, Vector2 d) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // After the last right arrow is pressed, misses play no sound or fail
                    // animation.
                    if (finished2)
                        return;

                    createSoundNamed((String) c.next());

                    // Every wrong track under the tap point plays its tag-named fail animation on
                    // its own TRACK_INDEX track. A tap on empty ground only plays the tree sound.
                    wrongTracks.forEach(entity -> {
                        if (entity.containsVector(d))
                            scene2.setTrackAnimation((Integer) entity.get(GameState.TRACK_INDEX),
                                        String.valueOf(entity.getTag()) + "_fail");
                    });
                }
            };
        }

        private boolean allDone() {
            return doneCount == rightTracks.size();
        }

        private void markFinished() {
            finished2 = true;
        }

        private static boolean isMatched(BoneSlotEntity entity) {
            return (boolean) entity.get(GameState.ARROW_IS_MATCHED);
        }

        private static boolean isEnabledEntity(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        private static boolean isSlotEnabled(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        // 自动点击：按概率选正确的箭或随机一支错误的箭
        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 is enabled, then polls every 50 ms until the stage finishes. This
            // loop blocks with Thread.sleep, so each tap is posted to Plugins.threadExecutor
            // instead of being made here.
            while (!world3.isEnabled())
                Thread.sleep(50L);

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    BoneSlotEntity entity;
                    // With chance FrameTiming.targetChance it taps the first enabled right arrow,
                    // otherwise a random wrong one. If no right arrow is still enabled, entity is
                    // null and nothing is tapped that round.
                    if (RandomUtil.nextFloat(1.0f) < FrameTiming.targetChance) {
                        entity = rightTracks.stream().filter(item -> isEnabledEntity(item)).findFirst().orElse(null);
                    } else {
                        entity = RandomUtil.pickFromList(wrongTracks);
                    }
                    if (entity != null) {
                        BoneSlotEntity picked = entity;
                        Plugins.threadExecutor.post(() -> speakEntity(picked));
                    }
                }
                Thread.sleep(50L);
            }
        }
    }

    /**
     * 结束
     */
    private class ClearHandCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // Clears the fairy's default keyword and sets yangYang's hand idle for the closing
            // cutscene.
            fairy.setDefaultSlotKeyword(null);
            yangYang.setDefaultSlotKeyword("45_idle_hand");
        }
    }

    // 箭与杯子配对
    private class ArrowSequence extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        // 计数
        int matchCount = 0;

        @Override
        public void startLevel() {
            // Sets up the pairing game: each arrow is dragged onto its cup and plays match
            // animations and a quiver sound. A drop on the wrong place plays a fail sound and
            // wobble.
            showTitleAndSpeak(ObtenoWordBank.letterCaseTitle);

            playTalkAudio(yangYang, "a_scene19_16_yangyang");

            setIntroAction(null);

            setPrimaryAction(() -> playPromptTalk());

            // The sounds are used in match order: the k-th successful match plays quiver_k,
            // whichever arrow it was.
            final List<String> list = new ArrayList<>(Arrays.asList(new String[]{"quiver_1", "quiver_2", "quiver_3", "quiver_4", "quiver_5", "quiver_6"}));
            final List<BoneSlotEntity> arrows = scene3.findBoneSlots("arrow$_control");
            final List<BoneSlotEntity> cups = scene3.findBoneSlots("cup$_target");

            final List gCollection = new ArrayList<>();

            // The first three arrows belong to the first cup and the next three to the second;
            // subList and get need at least six arrows and two cups.
            gCollection.add(new TrackGroup(arrows.subList(0, 3), cups.get(0)));
            gCollection.add(new TrackGroup(arrows.subList(3, 6), cups.get(1)));

            // 匹配逻辑
            setEntities(arrows, new TrackMatcher(gCollection));

            // Pressing an arrow plays a metal sound and lifts it from its slots. Leaving resumes
            // them.
            setPressAction((entity, vector) -> createTouchDownAction(entity, vector));

            setDragAction(null);

            setMatchAction((entity, fr) -> createMatchAction(list, entity, fr));

            // The pair-finish action is the failure path: wrong sound, effect and a wobble of the
            // arrow.
            setPairFinishAction((arrow, cup) -> createMismatchAction(arrow, cup));

            setLeaveAction(entity -> createReleaseAction(entity));

            // Replaces the null set at the start of the method; its action ends the title.
            setIntroAction(() -> createCompleteAction());
        }

        private Action createCompleteAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        // 松开箭
        private Action createReleaseAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        // 按下箭
        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal");

                    // Suspended while held and drawn at z order 1000 so it sits above the other
                    // arrows. createReleaseAction and onCupMatch resume the slots.
                    entity.suspendBoneSlots();
                    entity.setZOrder(1000);
                }
            };
        }

        // 封装成功
        private Action createMatchAction(List f, BoneSlotEntity e, BoneSlotEntity g) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("arrow_en_$")
                            .setTask(() -> onEffectEnd());

                    // matchCount goes up before it is used as an index. The first match reads
                    // element 0 and the sixth reads element 5, so more than six matches would go
                    // past the six sounds.
                    matchCount++;

                    final String arrowAnimation = "arrow" + String.valueOf(e.getTag()) + "_match";

                    // Offsets the bone in the arrow's match animation by its current anchored
                    // position, so the insert animation starts where the arrow was dropped.
                    scene3.applyBoneOffsetByName(arrowAnimation, e.getBoneName(), 0, e.getAnchoredPosition());

                    // 播放插入动画
                    scene3.setTrackAnimation((Integer) e.getTag() + ARROW_TRACK_OFFSET, arrowAnimation)
                            .setTask(() -> onInsertEnd());

                    // play arrow audio
                    String arrowAudio = (String) f.get(matchCount - 1);
                    // The quiver sound follows 0.5 s after the match. The cup's match animation
                    // starts sooner, at about one sixth of a second.
                    delayRun(() -> playArrowAudio(arrowAudio), 0.5f);

                    // 播放杯子匹配动画
                    delayRun(() -> onCupMatch(e, g), 0.16666667f);
                }

                private void onEffectEnd() {
                    // Both the effect end and the insert end set this action's delay to 0.5 s.
                    setDelay(0.5f);
                }

                private void playArrowAudio(String arrowAudio) {
                    createSoundNamed(arrowAudio);
                }

                private void onInsertEnd() {
                    setDelay(0.5f);
                }

                private void onCupMatch(BoneSlotEntity a, BoneSlotEntity b) {
                    // Resumes the arrow's bone slots and plays the cup's tag-named match animation
                    // on the cup's offset track.
                    a.resumeBoneSlots();
                    scene3.setTrackAnimation((Integer) b.getTag() + CUP_TRACK_OFFSET, "cup" + String.valueOf(b.getTag()) + "_match");
                }
            };
        }

        // 封装失败
        private Action createMismatchAction(BoneSlotEntity arrow, BoneSlotEntity cup) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("arrow_wrong");
                    playEffectNamed("a_scene19_game3_wrong$_yangyang");
                    RotationWobble.wobble(arrow).setTask(() -> finishWobble());
                }

                private void finishWobble() {
                    // The action stops when the wobble tween finishes, so the failure feedback
                    // lasts as long as the wobble.
                    stop();
                }
            };
        }

        private Action playPromptTalk() {
            return playTalkAudio(yangYang, "a_scene19_17_yangyang");
        }

        private class TrackGroup {
            private List<BoneSlotEntity> tracks;
            private BoneSlotEntity target;

            private TrackGroup(List<BoneSlotEntity> tracks, BoneSlotEntity target) {
                this.tracks = tracks;
                this.target = target;
            }
        }

        private class TrackMatcher implements PairingStage.Matcher2<BoneSlotEntity, BoneSlotEntity> {

            // 要比较的对象
            private List<BoneSlotEntity> pending = new ArrayList<>();

            /**
             * 目标对象
             */
            private List<BoneSlotEntity> targets = new ArrayList<>();

            private Map<BoneSlotEntity, BoneSlotEntity> pairing = new HashMap<>();

            @Override
            public List<BoneSlotEntity> getCandidates() {
                // Candidates are the cups that are still enabled.
                return targets.stream().filter(entity -> isSlotEnabled(entity)).collect(Collectors.toList());
            }

            private BoneSlotEntity matchTarget(BoneSlotEntity entity) {
                // Keeps only the target that is this arrow's own cup and that the arrow overlaps.
                // Since targets holds each cup once, at most one remains, so the distance sort
                // never changes the result.
                final BoneSlotEntity cup = pairing.get(entity);
                return targets.stream().filter(target -> isPaired(cup, entity, target))
                            .sorted(Comparator.comparing(target -> distanceKey(entity, target)))
                            .findFirst().orElse(null);
            }

            private static boolean isSlotEnabled(BoneSlotEntity entity) {
                return entity.isEnabled();
            }

            private static boolean isSame(BoneSlotEntity cup, BoneSlotEntity candidate) {
                return cup == candidate;
            }

            /**
             * Both distance keys give the same value; the argument order is swapped only.
             */
            private static Float distanceKey(BoneSlotEntity arrow, BoneSlotEntity cup) {
                return arrow.getAnchoredPosition().dst(cup.getAnchoredPosition());
            }

            private static Float reverseDistanceKey(BoneSlotEntity arrow, BoneSlotEntity cup) {
                return cup.getAnchoredPosition().dst(arrow.getAnchoredPosition());
            }

            private static boolean isPaired(BoneSlotEntity cup, BoneSlotEntity arrow, BoneSlotEntity target) {
                return cup == target && arrow.intersectsEntity(target);
            }

            @Override
            public PairingStage.MatchResult<BoneSlotEntity> match(BoneSlotEntity entity) {
                // A drop counts as a match only when the arrow overlaps its own cup. Overlapping
                // the other cup gives a false result with no target.
                BoneSlotEntity cup = matchTarget(entity);
                if (cup != null)
                    return new PairingStage.MatchResult<>(true, cup);

                return new PairingStage.MatchResult<>(false, null);
            }

            @Override
            public BoneSlotEntity findMatch(BoneSlotEntity entity) {
                // Only arrows that were given a cup are looked up. The result is the arrow's own
                // cup if it is among the enabled candidates. An empty candidate list gives null.
                if (pending.contains(entity)) {
                    BoneSlotEntity cup = pairing.get(entity);
                    List<BoneSlotEntity> candidates = getCandidates();
                    if (candidates.size() > 0) {
                        return candidates.stream()
                                .filter(target -> isSame(cup, target))
                                .sorted(Comparator.comparing(target -> reverseDistanceKey(entity, target)))
                                .findFirst().get();
                    }
                }
                return null;
            }

            /**
             * Each group's arrows join pending and are mapped to the group's cup, and the cup is
             * added once to targets.
             */
            private TrackMatcher(List<TrackGroup> groups) {
                for (TrackGroup group : groups) {
                    pending.addAll(group.tracks);
                    targets.add(group.target);

                    for(BoneSlotEntity arrow : group.tracks) {
                        pairing.put(arrow, group.target);
                    }
                }
            }
        }
    }

    private class Cup1LightCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // When the cutscene hits trigger_cup1_light_idle, the cup 1 light idle starts looping
            // in scene3 and keeps looping into later stages.
            putAction("trigger_cup1_light_idle", true, new InstantFunctionAction() {
                @Override
                public void execute() {
                    AScene19World.this.scene3.playWithoutTrack("cup1_light_idle").loop();
                }
            });
        }
    }

    private class Cup2LightCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Same as for cup 1, keyed on trigger_cup2_light_idle, so cup 2 lights up after the
            // "sa" steps.
            putAction("trigger_cup2_light_idle", true, new InstantFunctionAction() {
                @Override
                public void execute() {
                    AScene19World.this.scene3.playWithoutTrack("cup2_light_idle").loop();
                }
            });
        }
    }

    private class PatternStep extends SpineDragController {
        private String type;
        private int index;
        private String path;

        @Override
        public void prepare() {
            // Only the first step of each letter shows the title and plays the apple fairy's line;
            // every step gets its letter's yangYang end line.
            if (type.equals("ba")) {
                if (index == 1) {
                    showTitleAndSpeak(ObtenoWordBank.writeLetterATitle);
                    playTalkAudio(appleFairy, "a_scene19_10_applefairy");
                }

                setEndActionFactory(() -> playBaTalk());
            } else if (type.equals("sa")) {
                if (index == 1) {
                    showTitleAndSpeak(ObtenoWordBank.writeLetteraTitle);
                    playTalkAudio(appleFairy, "a_scene19_13_applefairy");
                }

                setEndActionFactory(() -> playSaTalk());
            }

            // The trace control starts at scale 0; moveCameraAndRun scales it in.
            traceControl.setScale(0f);
            // The action from createStartAction, which plays the intro and moves the trace control
            // into place, is registered as the cancel action. The one from createFinishAction is
            // registered as the start action.
            setCancelActionFactory(() -> createStartAction());

            setTouchListeners(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float stageX, float stageY) {
                    createSoundNamed("touch_down_wood_5");
                    // While pressed, the trace idle keyword is cleared and trace_select plays;
                    // release restores trace_idle and plays trace_unselect.
                    scene3.setSlotKeyword(TRACE_SLOT, null);
                    scene3.setTrackAnimation(TRACE_SELECT_SLOT, "trace_select");
                }

                @Override
                public void onRelease(Entity entity, float stageX, float stageY) {
                    scene3.setSlotKeyword(TRACE_SLOT, "trace_idle");
                    scene3.setTrackAnimation(TRACE_SELECT_SLOT, "trace_unselect");
                }
            });

            // The path name picks the bone and slot to trace: type "ba" with index 2 uses
            // ba_path_2.
            initSpine(scene3, path, scene3.findBone(path), scene3.findSlotByName(path), traceControl);

            setLinkFactory(bone -> createLink(bone));
            setSoundName("funny_aaa_$");
            setMoveFactory((start, end) -> createMoveAction(start, end));
            setDragEndFactory(vector -> createDragEndAction(vector));
            setEventFactory(stringName -> createEventAction(stringName));
            setStartActionFactory(() -> createFinishAction());
        }

        private static BoneLink createLink(Bone bone) {
            return new BoneLink(bone, 210);
        }

        // 手指移动
        private Action createMoveAction(Vector2 start, Vector2 end) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // brush_1 is started only when none is found, so repeated move events do not
                    // stack copies; drag end stops it.
                    if (findSoundByName("brush_1") == null)
                        createSoundNamed("brush_1");
                }
            };
        }

        // 手指松开
        private Action createDragEndAction(Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("brush_1");
                }
            };
        }

        private Action createEventAction(String stringName) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 划
                    if (stringName.startsWith("ba_pattern_") ||
                                stringName.startsWith("sa_pattern_")) {
                        // Only spine events that start with ba_pattern_ or sa_pattern_ are played
                        // as scene3 animations; other events are ignored.
                        scene3.playWithoutTrack(stringName);
                    }
                }
            };
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("write_right");

                    // These are the last steps of the two letters in the queued order. They end
                    // the title after the letter effect and clear the trace keyword; other steps
                    // only wait 0.5 s.
                    if (type.equals("ba") && index == 3) {
                        playEffectNamed("a_$")
                                .setTask(() -> finishLastBa());

                        scene3.setSlotKeyword(TRACE_SLOT, null);
                    } else if (type.equals("sa") && index == 2) {
                        playEffectNamed("a_$")
                                .setTask(() -> finishLastSa());
                        scene3.setSlotKeyword(TRACE_SLOT, null);
                    } else {
                        setDelay(0.5f);
                    }
                    // The trace control shrinks away after every step, so the next step starts
                    // from scale 0 again.
                    traceControl
                            .tweenScale(0f, 0.5f)
                            .setTask(() -> onFadeEnd());
                }

                private void onFadeEnd() {
                    // The shrink tween's end also sets a 0.5 s delay.
                    setDelay(0.5f);
                }

                // 最后一个字母
                private void finishLastSa() {
                    endTitle();
                    setDelay(0.5f);
                }

                // 最后一个字母
                private void finishLastBa() {
                    endTitle();
                    setDelay(0.5f);
                }
            };
        }

        private Action playSaTalk() {
            return playTalkAudio(yangYang, "a_scene19_14_yangyang");
        }

        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    // The first step of each letter plays its start animation on scene3 and the
                    // apple fairy, then moves the trace control and shows trace_idle. Later steps
                    // only move the control. Every branch stops the action after the 0.5 s scale
                    // tween.
                    if (type.equals("ba") && index == 1) {
                        scene3.setAnimation("ba_start")
                                .setTask(() -> moveCameraAndRun(() -> onBaStartMoved()));

                        appleFairy.playWithoutTrack("ba_start");

                    } else if (type.equals("sa") && index == 1) {
                        scene3.setAnimation("sa_start")
                                .setTask(() -> moveCameraAndRun(() -> onSaStartMoved()));

                        appleFairy.playWithoutTrack("sa_start");
                    } else {
                        moveCameraAndRun(() -> onMoved());
                    }
                }

                private void onBaStartMoved() {
                    scene3.setSlotKeyword(TRACE_SLOT, "trace_idle");
                    stop();
                }

                private void onMoved() {
                    stop();
                }

                private void onSaStartMoved() {
                    scene3.setSlotKeyword(TRACE_SLOT, "trace_idle");
                    stop();
                }
            };
        }

        private Action playBaTalk() {
            return playTalkAudio(yangYang, "a_scene19_11_yangyang");
        }

        private PatternStep(String type, int index) {
            this.type = type;
            this.index = index;
            // For example, ("sa", 1) gives sa_path_1, the bone and slot this step traces.
            path = type + "_path_" + index;
        }

        /**
         * The trace control is moved to the path bone, then scaled to the "camera" bone's scale
         * over 0.5 s before the runnable runs.
         */
        private void moveCameraAndRun(Runnable runnable) {
            traceControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene3.findBone(path)));
            // The camera bone's X scale is read at call time, so the control grows to whatever
            // scale the running animation gives that bone.
            final float cameraValue = scene3.findBone("camera").getScaleX();
            traceControl.tweenScale(cameraValue, 0.5f).setTask(runnable);
        }


    }

    private class DropTrigger extends FluentSpineStage {

        @Override
        public void prepare() {
            // The drop bone is looked up once and captured by the listener, so each drop effect
            // spawns at that bone's world position when the event fires.
            final Bone bone = scene3.findBone("bone_drop");
            scene3.setListener((entity, s, e) -> onSpineEvent(bone, entity, s, e));
        }

        private void onSpineEvent(Bone bone, Entity entity, String dataName, String stringName) {
            // Only the trigger_drop event acts. It stops scene3's tweens and spawns vfx_drop
            // scaled by the trace control's radius.
            if (stringName.equals("trigger_drop")) {
                scene3.stopTweens();
                SpineEffectFactory.createSpineEffect(getWorld(), "vfx_drop", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone))
                        .setScale(traceControl.getRadius())
                        .build();
            }
        }
    }


}
