/*
 * Runs a timed review mini-game as a queue of stages passed to startStages: intro cutscenes,
 * brush-path tracing on scene_2 (left out on restart), a ready-go count, the timer board sliding
 * in, a drag-and-drop matching round on scene_1, a times-up stage and a ranked result. onPrepare
 * must run before any stage starts, because every stage reads scene1, scene2 or timerBoard as set
 * there. During MatchStage each correct drop raises the shared score, which ResultStage turns into
 * a rank. Only one item is in play at a time: the next one is spawned when a delivery chain
 * completes, while a wrong drop sends the same item back to its waiting spot.
 */
package com.obmebex.ai.obteno.game.review.game44;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.ReviewLaunchMode;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReviewGame44World extends BaseReviewWorld<ReviewGame44Game, ReviewGame44Asset> {

    /**
     * Order matters: deliverItem takes a key's position here plus one and adds 10 to pick a
     * scene_1 track, so "1_k" drives track 11 and "3_j" track 16. Each key also equals the VALUE
     * stored on one "target_" slot in MatchStage.buildActions.
     */
    private static final String[] ITEM_KEYS = {"1_k", "1_j", "2_k", "2_j", "3_k", "3_j"};
    /**
     * Handed to the timer board; when its countdown ends, MatchStage.finishGame runs.
     */
    private static final int TIME_LIMIT_SECONDS = 60;

    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private TimerBoard timerBoard;
    /**
     * Count of correct deliveries; deliverItem is the only shown code that raises it, and
     * ResultStage reads it.
     */
    private int score;

    public ReviewGame44World(ReviewGame44Asset asset) {
        super(asset);
    }

    /**
     * On RESTART the cutscenes loop and the six painting stages are dropped, so the player goes
     * almost straight to ready-go and the match. Otherwise the cutscenes play once and paths 1 to
     * 3 of "bk" and then of "sk" are traced first. Stages run in the order listed.
     */
    private void loadStages() {
        if (this.getLaunchMode() == ReviewLaunchMode.RESTART) {
            startStages(
                new HintStage().withName("cutscene_0").withLooping(),
                new EndingStage().withName("cutscene_1").withLooping(),
                new SkipStage().withName("cutscene_2"),
                new ReadyGoScene(),
                new ProgressStage(),
                new MatchStage(),
                new TimesUpStage().withSound("k_game44_12_yangyang"),
                new ResultStage());

        } else {
            startStages(
                new HintStage().withName("cutscene_0"),
                new EndingStage().withName("cutscene_1"),
                new PathPaintStage("bk", 1),
                new PathPaintStage("bk", 2),
                new PathPaintStage("bk", 3),
                new PathPaintStage("sk", 1),
                new PathPaintStage("sk", 2),
                new PathPaintStage("sk", 3),
                new SkipStage().withName("cutscene_2"),
                new ReadyGoScene(),
                new ProgressStage(),
                new MatchStage(),
                new TimesUpStage().withSound("k_game44_12_yangyang"),
                new ResultStage());
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The casts require "scene_1" and "scene_2" to be spine entities; any other type throws
        // ClassCastException here.
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("bg1"));
        scene1.setRegion("land", asset.getTextureRegion("land"));
        scene1.setSlotKeyword(1, "idle_1");
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("bg2"));
        // 计时器
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Placed 425 units right of centre and 10 below the top, then kept hidden until
        // ProgressStage shows it.
        timerBoard.setX(getWorldWidth() / 2 + 425);
        timerBoard.setAlignedY(10, Entity.TOP);
        timerBoard.setTotalSeconds(TIME_LIMIT_SECONDS);
        timerBoard.hide();
        addEntity(timerBoard);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_0");
        createAudio("bg_idle_bird_1");
        loadStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class HintStage extends MarkedStep {

        @Override
        protected void buildSteps() {
            // The supplier builds a new action each time the stage starts; that action only stops
            // the "opining_hint" sound.
            setStartActionSupplier(() -> createHintAction());
        }

        private Action createHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("opining_hint");
                }
            };
        }
    }

    private class EndingStage extends MarkedStep {

        @Override
        protected void buildSteps() {
            stopIntroAnimation();
        }
    }

    /**
     * One tracing step per path name: type "bk" with index 2 gives "bk_path_2", which selects the
     * bone and slot of that name on scene2 for the drag controller.
     */
    private class PathPaintStage extends SpineDragController {

        private final String type;
        private final int index;
        private final String path;

        private PathPaintStage(String type, int index) {
            this.type = type;
            this.index = index;
            this.path = type + "_path_" + index;
        }

        @Override
        public void prepare() {
            // Only the first path matches, so the music and the intro voice start once per
            // non-restart run.
            if (path.equals("bk_path_1")) playMusicNamed("bgm_v1_27");
            if (path.equals("bk_path_1")) playEffectNamed("k_game44_4_yangyang");
            setEndActionFactory(this::playStartVoice);
            // The same brush slot is captured by the cancel action and by the finish action.
            BoneSlotEntity brush = scene2.getBoneSlot("brush");
            setCancelActionFactory(() -> slideBrushAlong(brush));
            setTouchDownFactory((e, p) -> onBrushDown(e, p));
            setTouchUpFactory((e, p) -> onBrushUp(e, p));
            initSpine(scene2, path, scene2.findBone(path), scene2.findSlotByName(path), brush);
            setLinkFactory(PathPaintStage::linkToBrush);
            setMoveFactory((right, bottom) -> showBrushStart(right, bottom));
            setDragEndFactory(top -> hideBrush(top));
            setSoundName("funny_kkk_$");
            setStartActionFactory(() -> finishPainting(brush));
        }

        private Action playStartVoice() {
            return playEffectNamed("k_game44_5_yangyang");
        }

        /**
         * On cancel, the brush tweens over 0.5 s to the world position of the path's bone, and the
         * timed action stops only when that tween arrives, so a cancel lasts as long as the slide.
         */
        private Action slideBrushAlong(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    e.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone(path)), 0.5f).setTask(this::onArrive);
                }

                private void onArrive() {
                    stop();
                }
            };
        }

        private Action onBrushDown(Entity entity, Vector2 point) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    scene2.setTrackAnimation(1, "brush_touch_down");
                    createSoundNamed("touch_down_wood_7");
                }
            };
        }

        private Action onBrushUp(Entity entity, Vector2 point) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    scene2.setTrackAnimation(1, "brush_touch_up");
                }
            };
        }

        /**
         * Static, so it reads no stage state; it only wraps the given bone in a BoneLink with the
         * value 210.
         */
        private static BoneLink linkToBrush(com.esotericsoftware.spine.Bone target) {
            return new BoneLink(target, 210);
        }

        /**
         * Runs on each move; the null check keeps a single "brush_7" sound instead of creating a
         * new one on every move event.
         */
        private Action showBrushStart(Vector2 screenPoint, Vector2 deltaPoint) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    if (findSoundByName("brush_7") == null) {
                        createSoundNamed("brush_7");
                    }
                }
            };
        }

        /**
         * Drag end stops that brush sound, so the next drag starts a fresh one.
         */
        private Action hideBrush(Vector2 endPoint) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    stopSoundNamed("brush_7");
                }
            };
        }

        /**
         * For path 3 of either type the action waits for the voice effect to complete before
         * stopping; other paths stop at once. The star effect at the brush is built on both
         * branches.
         */
        private Action finishPainting(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"painting_done_1", "painting_done_2", "painting_done_3"}));
                    if (path.equals("bk_path_3") || path.equals("sk_path_3")) {
                        playEffectNamed("k_$").setTask(this::finishAction);
                    } else {
                        stop();
                    }
                    SpineEffectFactory.createSpineEffect(ReviewGame44World.this, "vfx_star", e.getPosition()).setScale(0.3f)
                            .build();
                    if (path.equals("sk_path_3")) {
                        // Only the last "sk" path fades out, and it is the final painting stage
                        // before the skip cutscene.
                        fadeOut(3);
                    }
                }

                private void finishAction() {
                    stop();
                }
            };
        }
    }

    /**
     * Has no steps; it only carries the "cutscene_2" name given in loadStages.
     */
    private class SkipStage extends MarkedStep {

        @Override
        protected void buildSteps() {

        }
    }

    private class ProgressStage extends JadeStage {

        @Override
        public void onStart() {
            createSoundNamed("progress_in");
            timerBoard.show();
            // The board rises from 100 units below its place over 0.25 s, and the stage finishes
            // only when that tween completes, so the match does not begin before the timer is in
            // view.
            timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f).setTask(this::finishMove);
        }

        private void finishMove() {
            finish();
        }
    }

    private class MatchStage extends AutoPlayStage {

        /**
         * The six drop slots, in ITEM_KEYS order, built in buildActions.
         */
        private List<BoneSlotEntity> targets;
        /**
         * The item now in play; each spawn replaces it.
         */
        private SpineAnimationEntity3 itemEntity;
        /**
         * The three chain fields hold the latest chain of each kind so finishGame can clear its
         * callbacks.
         */
        private ChainedSequenceAction itemTween;
        private ChainedSequenceAction deliverTween;
        private ChainedSequenceAction wrongTween;

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_19");
            setExitAction(this::playPrompt);

            // Front sits at z 1, between a waiting item at z 2 and a delivered item, which the
            // "z_order_down" event drops to 0.
            BoneSlotEntity front = scene1.getBoneSlot("front");
            front.suspendBoneSlots();
            front.setZOrder(1);
            String[] suffixes = {"k", "j"};
            targets = new ArrayList<>();
            // Builds six targets; for row 0, col 1 the key is "1_j", the slot "target_1_j" and the
            // tag 0*2+1+1 = 2, so tags run 1 to 6 in ITEM_KEYS order.
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 2; col++) {
                    String key = (row + 1) + "_" + suffixes[col];
                    BoneSlotEntity slot = scene1.getBoneSlot("target_" + key);
                    slot.setTag((row * 2) + col + 1);
                    slot.put(ViewState.VALUE, key);
                    targets.add(slot);
                }
            }
            // The countdown starts before the first item spawns; when it ends, finishGame runs
            // whatever is in flight.
            timerBoard.startCountdown(this::finishGame);
            spawnItem();
        }

        private Action playPrompt() {
            return playEffectNamed("k_game44_11_yangyang");
        }

        @Override
        public void autoPlay() throws Exception {
            // Playback waits until world3 is enabled, then polls every 50 ms until the stage
            // finishes. A placement is submitted only while an item exists and is enabled. Items
            // are disabled while being delivered or rejected.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled() && itemEntity != null && itemEntity.isEnabled()) {
                    // A new submission can happen on each 50 ms poll for as long as the item stays
                    // enabled.
                    Plugins.threadExecutor.submit(this::placeItem);
                }
                Thread.sleep(50);
            }
        }

        /**
         * The skin key and the spine number are drawn on their own, so key "2_j" may show on
         * item_5; matching uses only the key, while the number picks the sound (1 or 6 box, 2 or 4
         * gift, 3 or 5 letter). The item drops from centre+550 to centre+350 over 0.5 s, and
         * setupDrag attaches the listener only after that chain completes.
         */
        private void spawnItem() {
            itemTween = new ChainedSequenceAction().append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    String key = RandomUtil.pickFrom(ITEM_KEYS);
                    int number = RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4, 5, 6});
                    itemEntity = new SpineAnimationEntity3(asset.getSpine3("item_" + number));
                    itemEntity.setSkinName(key);
                    itemEntity.put(ViewState.VALUE, key);
                    itemEntity.setTag(number);
                    // Added to the enclosing world, not to the stage.
                    outerWorld().addEntity(itemEntity);
                    itemEntity.setZOrder(2);
                    itemEntity.setX(getWorldWidth() / 2);
                    itemEntity.setY(getWorldHeight() / 2 + 550);
                    itemEntity.tweenY(getWorldHeight() / 2 + 350, 0.5f).setTask(this::finishSpawn);

                    switch (number) {
                        case 1:
                        case 6:
                            createSoundNamed("paper_box");
                            break;
                        case 2:
                        case 4:
                            createSoundNamed("gift_box");
                            break;
                        default:
                            createSoundNamed("letter_appear");
                            break;
                    }
                }

                private void finishSpawn() {
                    stop();
                }
            }).setTask(MatchStage.this::setupDrag).startIn(asActionRoot());
        }

        /**
         * The target is drawn at random from all six, not by the item's key.
         */
        private void placeItem() {
            world3.swipeEntities(itemEntity, RandomUtil.pickFromList(targets));
        }

        private void setupDrag() {
            itemEntity.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {

                @Override
                public void onDragEnd(SpineAnimationEntity3 entity, float x, float y, float tx, float ty, float right,
                    float bottom) {
                    super.onDragEnd(entity, x, y, tx, ty, right, bottom);
                    // A drop counts as correct only if the item overlaps a target and their VALUE
                    // keys are equal; the first such target wins, and overlapping a slot with
                    // another key still counts as wrong.
                    targets.stream().filter(t -> isMatch(entity, t)).findFirst().ifPresentOrElse(s -> handleCorrectDrop(entity, s),
                        () -> handleWrongDrop(entity));
                }

                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"click_box_1", "click_box_2", "click_box_3"}));
                }

                private boolean isMatch(SpineAnimationEntity3 entity, BoneSlotEntity t) {
                    return t.intersectsEntity(entity) && t.get(ViewState.VALUE).equals(entity.get(ViewState.VALUE));
                }

                private void handleCorrectDrop(SpineAnimationEntity3 item, BoneSlotEntity bone) {
                    deliverItem(item, bone);
                }

                private void handleWrongDrop(SpineAnimationEntity3 item) {
                    onWrongDrop(item);
                }
            });

        }

        /**
         * Runs when a delivery chain completes and starts the next item.
         */
        private void startRound() {
            spawnItem();
        }

        /**
         * Runs at the end of the wrong-drop chain; it re-enables the item so it can be dragged, or
         * chosen by autoplay, again.
         */
        private static void hideEntity(SpineAnimationEntity3 entity) {
            entity.enable();
        }

        /**
         * The item is disabled for the wobble and the 0.5 s tween back to its waiting spot, and
         * the timed action stops only when that tween ends. Score is unchanged and no new item is
         * spawned.
         */
        private void onWrongDrop(SpineAnimationEntity3 item) {
            wrongTween = new ChainedSequenceAction().append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    item.disable();
                    playEffectNamed("k_game44_game2_wrong$_yangyang");
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_18", "wrong_answer_22"}));
                    RotationWobble.wobble(item)
                        .setTask(() -> tweenOut(item));
                }

                private void tweenOut(SpineAnimationEntity3 item) {
                    item.tweenPosition(getWorldWidth() / 2, getWorldHeight() / 2 + 350, 0.5f).setTask(this::finishLater);
                }

                private void finishLater() {
                    stop();
                }
            }).setTask(() -> hideEntity(item)).startIn(asActionRoot());
        }

        /**
         * Worked case "2_k": index 3, so scene1 track 13 plays "match_2_k", while the new deliver
         * spine moves its "item_2_k" bone to where the item was dropped so the animation starts
         * there. startRound runs when this chain completes.
         */
        private void deliverItem(SpineAnimationEntity3 i, BoneSlotEntity bone) {
            deliverTween = new ChainedSequenceAction().append(new InstantFunctionAction() {
                @Override
                public void execute() {
                    // hide the dropped item
                    i.disable();
                    // create the deliver effect
                    SpineAnimationEntity3 deliver = new SpineAnimationEntity3(asset.getSpine3("deliver"));
                    deliver.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
                    addEntity(deliver);
                    String key = (String) i.get(ViewState.VALUE);
                    int index = Arrays.asList(ITEM_KEYS).indexOf(key) + 1;
                    String matchKey = "match_" + key;
                    String itemKey = "item_" + key;

                    Vector2 itemPoint = i.getPosition();
                    deliver.applyBoneOffsetByName(matchKey, itemKey, 0, itemPoint);
                    SpineTrackAction action = deliver.setAnimation(matchKey)
                        .setValueCallback(event -> handleEvent(i, event));
                    action.setTask(() -> hideOnDone(deliver));
                    scene1.setTrackAnimation(index + 10, matchKey);

                    // bind deliver link
                    i.addLink(new BoneLink(deliver.findBone(itemKey), 210, 302));

                    // play the voice line for this item, then the thanks
                    Runnable runnable = () -> playThanks(bone);
                    // Each key has its own voice effect, and the right number does not follow key
                    // order ("1_j" uses right4). When that effect completes, playThanks runs on
                    // the target slot.
                    switch (key) {
                        case "1_k":
                            playEffectNamed("k_game44_game2_right1_all").onComplete(runnable);
                            break;
                        case "1_j":
                            playEffectNamed("k_game44_game2_right4_all").onComplete(runnable);
                            break;
                        case "2_k":
                            playEffectNamed("k_game44_game2_right2_all").onComplete(runnable);
                            break;
                        case "2_j":
                            playEffectNamed("k_game44_game2_right5_all").onComplete(runnable);
                            break;
                        case "3_k":
                            playEffectNamed("k_game44_game2_right3_all").onComplete(runnable);
                            break;
                        case "3_j":
                            playEffectNamed("k_game44_game2_right6_all").onComplete(runnable);
                            break;
                    }
                    // Score is raised when delivery starts, before the animation ends.
                    score++;
                }

                private void handleEvent(SpineAnimationEntity3 item, String event) {
                    // Handles spine events from the deliver animation; the item's tag is still the
                    // spawn number, so the layout sound matches its spawn sound.
                    if (event.equals("z_order_down")) {
                        item.setZOrder(0);
                    }
                    if (event.equals("hide")) {
                        // On the "hide" event, the item is removed from the world, and the
                        // layout sound follows the same shape grouping as the spawn sound.
                        removeEntity(item);
                        int tag = (int) item.getTag();
                        switch (tag) {
                            case 1:
                            case 6:
                                createSoundNamed("box_layout");
                                break;
                            case 2:
                            case 4:
                                createSoundNamed("gift_layout");
                                break;
                            default:
                                createSoundNamed("letter_layout");
                                break;
                        }
                    }
                }

                // The deliver spine is removed once its match animation track is done.
                private void hideOnDone(SpineAnimationEntity3 entity) {
                    removeEntity(entity);
                }

                private void playThanks(BoneSlotEntity bone) {
                    // One of three variants is drawn, and its voice and vfx animation always go
                    // together; a random cheer sound follows whichever is picked.
                    String key = RandomUtil.pickFrom(new String[]{"thanks", "thank_you", "thanks_a_lot"});
                    if (key.equals("thanks")) {
                        playEffectNamed("k_game44_game2_thanks_$");
                        SpineEffectFactory.createSpineEffect(ReviewGame44World.this, "vfx_thanks", bone.getCenter())
                            .setAnimationName("effect_thanks").build();
                    } else if (key.equals("thank_you")) {
                        playEffectNamed("k_game44_game2_thankyou_$");
                        SpineEffectFactory.createSpineEffect(ReviewGame44World.this, "vfx_thanks", bone.getCenter())
                            .setAnimationName("effect_thank_you").build();
                    } else {
                        playEffectNamed("k_game44_game2_thanksalot_$");
                        SpineEffectFactory.createSpineEffect(ReviewGame44World.this, "vfx_thanks", bone.getCenter())
                            .setAnimationName("effect_thanks_a_lot").build();
                    }
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"vfx_great", "vfx_great_1", "vfx_great_2", "vfx_perfect", "vfx_perfect_1"}));
                }
            }).setTask(MatchStage.this::startRound).startIn(asActionRoot());
        }

        /**
         * Only the first running chain, checked in the order spawn, deliver, wrong, has its
         * callbacks cleared, so its completion task (setupDrag, startRound or the re-enable) does
         * not fire. Then every Audio action stops, the world is disabled and the stage finishes.
         */
        private void finishGame() {
            if (itemTween != null && itemTween.isRunning()) {
                itemTween.clearCallbacks();
            } else if (deliverTween != null && deliverTween.isRunning()) {
                deliverTween.clearCallbacks();
            } else if (wrongTween != null && wrongTween.isRunning()) {
                wrongTween.clearCallbacks();
            }
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ReviewGame44World.this.disable();
            finish();
        }

        /**
         * Lets the anonymous actions reach the enclosing world.
         */
        final ReviewGame44World outerWorld() {
            return ReviewGame44World.this;
        }
    }

    private class ResultStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Thresholds are checked from the top down: a score of 15 fails 30 and 20 and passes
            // 12, giving B; a score of 0 to 2 gives F.
            Rank rank = score >= 30 ? Rank.S : score >= 20 ? Rank.A : score >= 12 ? Rank.B :
                    score >= 8 ? Rank.C : score >= 5 ? Rank.D : score >= 3 ? Rank.E : Rank.F;
            setTotalScore(score);
            setRank(rank);
        }
    }
}
