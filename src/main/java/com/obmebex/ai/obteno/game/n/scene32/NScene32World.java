/*
 * Builds a nut-tapping scene: onPrepare resolves the scene, bag, fairy and yy spine entities and
 * builds one depth mask per hole, and start plays ambient audio before handing over a title
 * cutscene, a ready-go stage, the nut game and a closing cutscene in that order. In the game stage
 * each round spawns a few right and wrong nuts in distinct holes and lets taps drive a hammer onto
 * them. A round ends on a timer or as soon as no right nuts remain. Right hits add up in
 * matchCount across rounds and fill the bag's progress track; reaching TARGET_MATCHES wins,
 * otherwise a new round is spawned.
 */
package com.obmebex.ai.obteno.game.n.scene32;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.UnionShape;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;
import app.timing.DelayedAction;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class NScene32World extends BaseSceneWorld<NScene32Game, NScene32Asset> {
    /**
     * The bag entity (scene_1) carries the hammer slot, the progress track on track 2 and the path
     * bones that matched nuts follow.
     */
    private SpineAnimationEntity3 sceneEntity, bagEntity, fairyEntity215;
    private YangYangEntity yangYangEntity;

    /**
     * HOLE_WIDTH and HOLE_HEIGHT size the ellipse centered on each hole bone, and HOLE_RECT_HEIGHT
     * is the height of a rectangle of the same width that hangs below it.
     */
    private static final float HOLE_WIDTH = 180f;
    private static final float HOLE_HEIGHT = 68f;
    private static final float HOLE_RECT_HEIGHT = 220f;
    /**
     * Nuts are placed above their hole bone by these offsets: wrong nuts by 105, right nuts by 70.
     */
    private static final float WRONG_NUT_OFFSET = 105f;
    private static final float RIGHT_NUT_OFFSET = 70f;
    /**
     * Must match the hole_1 to hole_N bones in the scene skeleton; a round can place at most this
     * many nuts.
     */
    private static final int HOLE_COUNT = 5;
    /**
     * Right hits needed in total, counted across all rounds, before the game is won.
     */
    private static final int TARGET_MATCHES = 10;

    /**
     * Spine asset ids; the right_ prefix is what every check in the stage uses to tell a right nut
     * from a wrong one.
     */
    private static final String[] RIGHT_NUT_NAMES = {
        "right_1",
        "right_2",
        "right_3",
        "right_4"
    };

    private static final String[] WRONG_NUT_NAMES = {
        "wrong_1",
        "wrong_2",
        "wrong_3",
        "wrong_4",
        "wrong_5"
    };

    /**
     * Hole numbers 1 to HOLE_COUNT, sampled in each round to pick distinct holes.
     */
    private List<Integer> holeOrder;
    /**
     * Maps a hole number to its mask; built once in onPrepare and shared by every nut spawned in
     * that hole.
     */
    private Map<Integer, DepthMaskTransform> holeMasks;

    public NScene32World(NScene32Asset asset) {
        super(asset);
    }

    /**
     * Stages are passed to startStages in play order: title, ready-go countdown, the nut game,
     * then cutscene_2.
     */
    private void playOpeningCutscenes() {
        startStages(new TitleCutscene().withName("cutscene_1"), new ReadyGoScene(), new NutMatchStage(),
            new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sea",this.asset.getTextureRegion("sea"));
        sceneEntity.setRegion("sky",this.asset.getTextureRegion("sky"));
        // Slots 1 to 5 each get their own idle keyword, one per hole.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");
        sceneEntity.setSlotKeyword(5, "idle_5");

        bagEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Splits the bag's slot order at layer_nut into two ranges, the first ending at that slot
        // and the second starting just after it.
        bagEntity.setZOrderRanges(
            new AnimationTrack(0, 0, bagEntity.indexOfSlotByName("layer_nut")),
            new AnimationTrack(1, bagEntity.indexOfSlotByName("layer_nut") + 1)
        );

        fairyEntity215 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity215.setSlotKeyword(0, "idle");
        fairyEntity215.setSlotKeyword(1, "site_star");

        // Wraps the yy spine entity and puts the wrapper into the world in its place, so later
        // talk calls go through YangYangEntity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        holeOrder = ListUtils.rangeInclusive(1, HOLE_COUNT, true);
        holeMasks = new HashMap<>();

        // Each hole's mask is the union of an ellipse centered on the hole bone and a rectangle
        // below it; a hole at (400, 300) gives a 180 by 68 ellipse there and a rectangle spanning
        // x 310 to 490 and y 80 to 300.
        for (int i = 1; i <= HOLE_COUNT; ++i) {
            Vector2 hole = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("hole_" + i));

            Ellipse ellipse = new Ellipse(hole, HOLE_WIDTH, HOLE_HEIGHT);
            Rectangle rect = new Rectangle(hole.x - HOLE_WIDTH / 2, hole.y - HOLE_RECT_HEIGHT, HOLE_WIDTH, HOLE_RECT_HEIGHT);

            DepthMaskTransform holeMask = new DepthMaskTransform(new UnionShape(ellipse, rect));
            holeMask.setMode(DepthMaskTransform.MaskMode.Add);
            holeMasks.put(i, holeMask);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The scene is reset to cutscene_1 before the stages start, matching the name given to the
        // first stage.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water");
        createAudio("bg_idle_forest_1");
        playOpeningCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class TitleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // The title appears when the cutscene fires the trigger_show_game_title event, not
            // when the stage prepares.
            putRunnable("trigger_show_game_title", true, this::showGameTitle);
        }

        private void showGameTitle() {
            scheduleGuideSequence(ObtenoWordBank.nutObtenoWord,
                ObtenoWordBank.learnObtenoWordsTitle);
        }
    }

    /**
     * Runs the tapping game; nutList, matchCount, matchTimer and onAllMatched are shared by the
     * round methods and the per-round touch handler, and spawnNutRound must run before a round's
     * handler or timer exists.
     */
    private class NutMatchStage extends EntityStage<SpineAnimationEntity3> {
        /**
         * Hammer slot of the bag; every press moves it and it is tested for overlap with nuts.
         */
        private BoneSlotEntity hammer;

        /**
         * Nuts still in play; a tapped nut leaves it at once, while leftovers leave when their out
         * animation ends.
         */
        private List<SpineAnimationEntity3> nutList = new ArrayList<>();
        /**
         * Right hits over the whole game; nothing resets it between rounds.
         */
        private int matchCount;
        /**
         * Round timer set by delayRun in spawnNutRound and cancelled when a round ends early.
         */
        private DelayedAction matchTimer;
        /**
         * Round-end callback bound to the current round's touch handler; either the timer or
         * matchNut runs it.
         */
        private Runnable onAllMatched;

        /**
         * Used only by autoPlay: taps the world position of a randomly picked hole bone through
         * world3.
         */
        private void moveHammerToHole() {
            world3.tapAt(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("hole_" + RandomUtil.pickFrom(1, 2, 3, 4, 5))));
        }

        private Action createNutCheckAction(SpineAnimationEntity3 entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Points the hint at any enabled right nut still in nutList, 100 units below
                    // its position; with none left the hint does nothing.
                    nutList.stream()
                        .filter(nut -> isRightNut(nut))
                        .findAny()
                        .ifPresent(this::moveHintTo);
                }

                private void moveHintTo(SpineAnimationEntity3 entity) {
                    hintEntity.playClick(entity.getPosition().add(0, -100));
                }

                private static boolean isRightNut(SpineAnimationEntity3 entity) {
                    return entity.isEnabled() && entity.getName().startsWith("right_");
                }
            };
        }

        /**
         * Pre-action: the hint voice line n_scene32_5_yangyang, which is defined in VoiceInfo.
         */
        private Action createYangYangAction() {
            return yangYangEntity.talk("n_scene32_5_yangyang");
        }

        /**
         * Start action: puts the bag in bag_idle, queues progress on track 2 (the track
         * updateBagProgress later moves) and spawns the first round.
         */
        private Action createBagAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    bagEntity.setSlotKeyword(1, "bag_idle");
                    bagEntity.queueAnimation(2, "progress");
                    spawnNutRound();
                }
            };
        }

        /**
         * Complete action: undoes the bag state set in createBagAction, fades out with fadeOut(3f)
         * and ends the title.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    bagEntity.setSlotKeyword(1, null);
                    bagEntity.resetTrack(2);
                    fadeOut(3f);
                    endTitle();
                }
            };
        }

        /**
         * Task of the entry chain: taps reach the round handler, and nuts are enabled and loop
         * idle, only once every nut has risen.
         */
        private void onNutsFinished(AbstractTouchHandler handler) {
            sceneEntity.addTouchListener(handler);
            for (SpineAnimationEntity3 nut : nutList) {
                nut.enable();
                nut.setAnimation("idle").loop();
            }
        }

        /**
         * Clears the hole mask renderer before taking the nut out of nutList and the stage.
         */
        private void removeNut(SpineAnimationEntity3 n) {
            n.clearRenderers();
            nutList.remove(n);
            removeEntity(n);
        }

        private void fadeOutNut(SpineAnimationEntity3 nut) {
            nut.setAnimation("out").setTask(() -> removeNut(nut));
        }

        private void onWin() {
            placeEntity(sceneEntity);
        }

        private void retrySpawn() {
            spawnNutRound();
        }

        /**
         * Fades out every nut still in nutList and detaches this round's handler so late taps
         * match nothing; once TARGET_MATCHES is reached it wins when idle, otherwise a new round
         * spawns after delayRun's 1f.
         */
        private void onRoundEnd(AbstractTouchHandler handler) {
            nutList.stream().forEach(this::fadeOutNut);
            sceneEntity.removeTouchListener(handler);

            if (matchCount >= TARGET_MATCHES) {
                runWhenIdle(this::onWin);
            } else {
                delayRun(this::retrySpawn, 1f);
            }
        }

        // shakes the camera three times in random directions
        private void showBagBurst() {
            // Earlier shake tweens on the camera are stopped first, so repeated hammer taps do not
            // stack their offsets.
            Camera camera = getMainCamera();
            getActionTarget().stopTweensOfTarget(camera);
            for (int i = 0; i < 3; ++i) {
                // Each shake moves 10 units toward a random angle and yoyos back once, lasting
                // 0.05 and starting at 0, 0.1 and 0.2; an angle of 90 degrees gives an offset of
                // (0, 10).
                float radian = (float) Math.toRadians(RandomUtil.nextFloat(360));
                Vector3 dest = camera.position.cpy()
                    .add(new Vector3((float) Math.cos(radian), (float) Math.sin(radian), 0).scl(10));
                Tween.to(camera, 3, 0.05f)
                    .target(dest.x, dest.y)
                    .yoyo(1)
                    .delay(i * 0.1f)
                    .startIn(world3);
            }
        }

        /**
         * Draws right names using nextIntRangeInclusive(1, 2, true) and wrong names using
         * nextIntRangeInclusive(2, 3, true) from copies of the name arrays, shuffles them together
         * and pairs them with as many distinct holes; with 2 right and 3 wrong, all five holes
         * fill.
         */
        private void spawnNutRound() {
            String[] rights = ArrayUtils
                .sample(Arrays.copyOf(RIGHT_NUT_NAMES, RIGHT_NUT_NAMES.length), RandomUtil.nextIntRangeInclusive(1, 2, true));
            String[] wrongs = ArrayUtils
                .sample(Arrays.copyOf(WRONG_NUT_NAMES, WRONG_NUT_NAMES.length), RandomUtil.nextIntRangeInclusive(2, 3, true));
            String[] all = ArrayUtils.shuffle(ArrayUtils.concatArrays(rights, wrongs));
            // Holes are sorted while names are shuffled, so which kind of nut sits in each hole is
            // random, but nuts are created and enter in hole order: holes [4, 1, 3] become [1, 3,
            // 4], and all[0] goes into hole 1.
            List<Integer> holes = ListUtils.sample(holeOrder, rights.length + wrongs.length)
                .stream()
                .sorted()
                .collect(Collectors.toList());

            List<SpineAnimationEntity3> rightNuts = new ArrayList<>();
            for (int i = 0; i < all.length; ++i) {
                String id = all[i];
                int hole = holes.get(i);

                SpineAnimationEntity3 nut = new SpineAnimationEntity3(asset.getSpine3(id));
                nut.setName(id);
                // Stores the hole so that bindToPath can find path_<hole> and bag track 10 + hole
                // after a match.
                nut.put(ViewState.INDEX, hole);
                addEntity(nut);
                nutList.add(nut);

                // rightNuts belongs to this round only; once it is empty the round ends early.
                if (id.startsWith("right_")) {
                    rightNuts.add(nut);
                }

                Vector2 misc = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("hole_" + hole));
                nut.setX(misc.x);

                if (id.startsWith("right_")) {
                    nut.setY(misc.y + RIGHT_NUT_OFFSET);
                } else {
                    nut.setY(misc.y + WRONG_NUT_OFFSET);
                }

                // Each nut is drawn through its hole's shared mask; clearRenderers removes the
                // mask again when the nut is matched or leaves.
                nut.addRenderer(holeMasks.get(hole));
            }

            // Created once per round, so the handler and its rightNuts list belong to one round;
            // onRoundEnd removes it from sceneEntity.
            AbstractTouchHandler handler = new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float actorX, float actorY) {
                    // The press position is not used here; the first enabled nut in nutList that
                    // overlaps the hammer is matched, so one press matches at most one nut and a
                    // miss does nothing.
                    nutList.stream()
                        .filter(this::canMatch)
                        .findFirst()
                        .ifPresentOrElse(nut -> matchNut(rightNuts, nut), () -> doNothing());
                }

                private static void doNothing() {
                }

                private boolean canMatch(SpineAnimationEntity3 nut) {
                    return nut.isEnabled() && nut.intersectsEntity(hammer);
                }

                private void matchNut(List<SpineAnimationEntity3> rightNuts, SpineAnimationEntity3 nut) {
                    // Removing the nut first keeps a second press from matching it again and keeps
                    // onRoundEnd from fading it out.
                    nutList.remove(nut);

                    if (nut.getName().startsWith("right_")) {
                        nut.setAnimation("match")
                            .setTask(() -> bindToPath(nut));
                        SpineEffectFactory.playSpineEffect(NScene32World.this, RandomUtil.pickFrom("vfx_great", "vfx_perfect"),
                            new Vector2(nut.getX(), nut.getAlignedY(Entity.TOP)));
                        createSoundNamed(RandomUtil.pickFrom("vfx_great", "vfx_great_1", "vfx_great_2", "vfx_perfect", "vfx_perfect_1"));

                        playEffectNamed("nut_en_$");
                        ++matchCount;
                        updateBagProgress();
                        rightNuts.remove(nut);

                        // The round ends at once when the game target is hit or this round has no
                        // right nuts left; cancelling matchTimer keeps onAllMatched from running a
                        // second time.
                        if (matchCount >= TARGET_MATCHES || rightNuts.isEmpty()) {
                            matchTimer.cancel();
                            onAllMatched.run();
                        }
                    } else {
                        // A wrong nut costs nothing: it plays out, is removed, and the round goes
                        // on.
                        nut.setAnimation("out")
                            .setTask(() -> dismissNut(nut));
                        SpineEffectFactory.playSpineEffect(NScene32World.this, RandomUtil.pickFrom("vfx_miss"),
                            new Vector2(nut.getX(), nut.getAlignedY(Entity.TOP)));
                        createSoundNamed(RandomUtil.pickFrom("wrong_answer_8", "wrong_answer_9", "wrong_answer_11", "wrong_answer_20"));
                    }
                }

                private void dismissNut(SpineAnimationEntity3 nut) {
                    nut.clearRenderers();
                    removeEntity(nut);
                }

                private void removeNutEntity(SpineAnimationEntity3 entity) {
                    removeEntity(entity);
                }

                // Ties the nut to bag bone path_<hole> and plays match_<hole> on bag track 10 +
                // hole, removing the nut when that track ends; hole 3 uses path_3, track 13 and
                // match_3.
                private void bindToPath(SpineAnimationEntity3 nut) {
                    nut.clearRenderers();
                    int hole = nut.get(ViewState.INDEX);
                    nut.addLink(new BoneLink(bagEntity.findBone("path_" + hole), 210));
                    bagEntity.setTrackAnimation(10 + hole, "match_" + hole)
                        .setTask(() -> removeNutEntity(nut));
                    nut.setAnimation("match_rotate");
                }
            };

            // Every nut's in animation except the last is added with addAction and the last with
            // append; the chain's task enables tapping when it completes.
            ChainedSequenceAction chain = new ChainedSequenceAction();
            for (int i = 0; i < nutList.size(); ++i) {
                SpineAnimationEntity3 nut = nutList.get(i);
                if (i == nutList.size() - 1) {
                    chain.append(SpineTrackAction.play(nut, "in"));
                } else {
                    chain.addAction(SpineTrackAction.play(nut, "in"));
                }
            }
            chain.setTask(() -> onNutsFinished(handler));
            chain.startIn(asActionRoot());

            // The timer starts right after the chain does, so delayRun's 3 includes the time the
            // nuts take to enter.
            onAllMatched = () -> onRoundEnd(handler);
            matchTimer = delayRun(onAllMatched, 3);
        }

        /**
         * Moves bag track 2 to matchCount / TARGET_MATCHES over 0.2: 4 matches give 0.4 and 10
         * give 1.0; counts above the target leave the track unchanged.
         */
        private void updateBagProgress() {
            if (matchCount > TARGET_MATCHES) {
                return;
            }

            float factor = Math.min((float) matchCount / TARGET_MATCHES, 1);
            bagEntity.createTrackMoveTween(2, factor, 0.2f);
        }

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_298");

            setHintFactory(this::createNutCheckAction);
            setPreAction(this::createYangYangAction);
            setStartAction(this::createBagAction);
            // Set up before setEntity and the handlers, because every press reads and moves this
            // slot.
            hammer = bagEntity.getBoneSlot("hammer");
            hammer.suspendBoneSlots();
            hammer.setZOrder(10);

            setEntity(sceneEntity);

            // Extra handler for every press: moves the hammer to the press point, plays
            // hammer_effect on bag track 3 and shakes the camera 0.1 later.
            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float actorX, float actorY) {
                    hammer.setPosition(actorX, actorY);
                    bagEntity.setTrackAnimation(3, "hammer_effect");

                    delayRun(this::afterHammer, 0.1f);
                }

                private void afterHammer() {
                    showBagBurst();
                }
            });

            setCompleteAction(this::createFinishAction);
        }

        /**
         * Polls every 50 ms until world3 is enabled, then, until the stage finishes, posts a
         * random hole tap to Plugins.threadExecutor every 50 ms while world3 stays enabled, so the
         * taps run there and not on this sleeping thread.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()){
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::moveHammerToHole);
                }
                Thread.sleep(50);
            }
        }
    }
}
