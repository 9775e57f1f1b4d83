/*
 * Runs the scene as a chain of stages: a cutscene, a drag-and-match round over the bm pieces, a
 * second cutscene, the same round over the sm pieces, and a closing half-second cutscene.
 * onPrepare has to run before any round, since it caches the Spine entities, wraps the yy skeleton
 * and hides every control after storing its start position. Each MatchGame round reveals pieces
 * one at a time from a shuffled queue and pairs a dropped piece with the enabled target under it.
 * Once every target holds a piece it compares tags and sends wrong pieces back to the queue. Both
 * rounds share the hintPlayed flag.
 */
package com.obmebex.ai.obteno.game.m.scene5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.stream.Collectors;

import app.config.FrameTiming;

import app.tween3.RotationWobble;

public class MScene5World extends BaseSceneWorld<MScene5Game, MScene5Asset> {

    public MScene5World (MScene5Asset asset) {
        super(asset);
    }

    /**
     * Set on the first completed match of either round, so the m_scene5_4 line and its follow-up
     * pre-action play at most once per world.
     */
    private boolean hintPlayed;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyEntity206;
    private SpineAnimationEntity3 guardBmEntity;
    private SpineAnimationEntity3 guardSmEntity;

    private YangYangEntity yangYangEntity;

    /**
     * Draggable pieces of each round, found on scene_1 by name pattern; a piece's tag is both its
     * 1-based target index in moveToTarget and the value isWrong compares.
     */
    private List<BoneSlotEntity> bmControls;
    private List<BoneSlotEntity> smControls;

    /**
     * Hands the stages to startStages in play order; only the last cutscene sets an explicit
     * duration.
     */
    private void playCutscenes () {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new MatchGame("bm"),
                new FluentSpineStage().withName("cutscene_2"),
                new MatchGame("sm"),
                new FluentSpineStage().withName("cutscene_3").withDuration(0.5f));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each cast assumes the named asset is a Spine skeleton, as AssetInfo declares; the att_bg
        // slot of the main skeleton gets the separate background image.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");

        fairyEntity206 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity206.setSlotKeyword(0, "idle");
        fairyEntity206.setSlotKeyword(1, "site_star");
        guardBmEntity = (SpineAnimationEntity3) getEntity("guard_bm");
        guardBmEntity.setSlotKeyword(0, "idle");
        guardSmEntity = (SpineAnimationEntity3) getEntity("guard_sm");
        guardSmEntity.setSlotKeyword(0, "idle");

        // Both getEntity("yy") calls run before replaceEntity, so both return the raw skeleton,
        // which replaceEntity then swaps for the wrapper that all talk calls use.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Every control starts hidden with FLAG false; ORG_POSITION keeps its start point so
        // returnToOrigin can tween a missed drop back there.
        bmControls = scene1Entity.findBoneSlots("bm_$_control");
        for (BoneSlotEntity entity : bmControls) {
            entity.put(ViewState.FLAG, false);
            entity.put(ViewState.ORG_POSITION, entity.getPosition());
            entity.hide();
        }

        smControls = scene1Entity.findBoneSlots("sm_$_control");
        for (BoneSlotEntity entity : smControls) {
            entity.put(ViewState.FLAG, false);
            entity.put(ViewState.ORG_POSITION, entity.getPosition());
            entity.hide();
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Puts the scene on cutscene_1 before markGameStarted begins the stage chain with that
        // same cutscene.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }

    /**
     * One match round; category "bm" selects the bm pieces, targets and dialogue, any other value
     * selects the sm ones, and the category also prefixes the track animation names.
     */
    private class MatchGame extends EntityStage<BoneSlotEntity> {

        private List<BoneSlotEntity> controls;
        private List<BoneSlotEntity> targets;

        /**
         * Repeating trigger that calls checkAnswers whenever allMatched holds; it is cancelled
         * only when a check finds no wrong pair.
         */
        private ConditionTrigger answerChecker;

        /**
         * Pieces waiting to be shown; showNextItem polls from the head and checkAnswers appends
         * wrongly placed pieces at the tail.
         */
        private Queue<BoneSlotEntity> pendingQueue;

        private final String category;

        private MatchGame (String category) {
            this.category = category;
        }

        @Override
        public void defineActions() {
            if (category.equals("bm")) {
                // The opening line starts as soon as actions are defined, while the pre-action
                // builds the follow-up line as an Action.
                yangYangEntity.talk("m_scene5_2_yangyang");
                setPreAction(() -> getYangYangAction3());
            } else {
                yangYangEntity.talk("m_scene5_7_yangyang");
                setPreAction(() -> getYangYangAction8());
            }
            if (category.equals("bm")) {
                controls = bmControls;
            } else {
                controls = smControls;
            }
            setEntityList(controls);
            // Pieces appear in random order, each once unless a wrong answer requeues it.
            pendingQueue = new LinkedList<>(ListUtils.shuffle(controls));

            if (category.equals("bm")) {
                targets = scene1Entity.findBoneSlots("bm_$_target");
            } else {
                targets = scene1Entity.findBoneSlots("sm_$_target");
            }
            // Clearing ASSOCIATE makes allMatched false from the start, whatever an earlier run
            // left on these targets.
            for (BoneSlotEntity entity : targets) {
                entity.put(ViewState.ASSOCIATE, null);
            }
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onPress (BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // Bone slot updates stay suspended while the piece is held; finishTouchUp or
                    // playMatchFeedback resumes them.
                    entity.suspendBoneSlots();
                    scene1Entity.setAnimation("touch_down");
                    createSoundNamed("touch_down_stone");
                }

                @Override
                public void onDragEnd (BoneSlotEntity entity, float x, float y, float ox, float oy, float vx, float vy) {
                    super.onDragEnd(entity, x, y, ox, oy, vx, vy);
                    // Takes the first target that is enabled and contains the drop point;
                    // moveToMatch disables a filled target, so it can't take a second piece, and
                    // with no hit the piece wobbles back home.
                    BoneSlotEntity match = targets.stream()
                            .filter(target -> isTouchingTarget(entity, target))
                            .findFirst()
                            .orElse(null);
                    if (match != null) {
                        moveToMatch(entity, match);
                    } else {
                        liftEntity(entity);
                    }
                }

                private boolean isTouchingTarget (BoneSlotEntity drop, BoneSlotEntity target) {
                    return target.isEnabled()
                            && target.containsVector(drop.getPosition());
                }
            });
            // Same factor that moveToMatch sets directly on a placed piece.
            setHandlers(new ScaleTouchHandler<>(1.754386F));
            setStartAction(() -> createShowAction());
            // Repeat is needed because a check with wrong pairs clears them, and the condition
            // must fire again once the requeued pieces are placed.
            answerChecker = createTrigger(this::allMatched, this::checkAnswers).enableRepeat();
            setCompleteAction(() -> createCompletionAction());
        }

        // While the helper is enabled, keeps moving the next ready control onto its target.
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled before the round loop starts.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isComplete()) {
                if (world3.isEnabled()) {
                    controls.stream().filter(MatchGame::isReady).findFirst().ifPresent(this::scheduleMoveToTarget);
                    // The pause scales with FrameTiming.timeScale: at 2 it is 250 ms, plus the 50
                    // ms sleep below, between moves.
                    Thread.sleep((long) (500f / FrameTiming.timeScale));
                }
                Thread.sleep(50);
            }
        }

        /**
         * Autoplay picks the first control that is both hidden and enabled.
         */
        private static boolean isReady (BoneSlotEntity entity) {
            return entity.isHidden() && entity.isEnabled();
        }

        private void moveToTarget (BoneSlotEntity control) {
            // Tag n selects targets.get(n - 1), so tag 3 goes to index 2; this is the target
            // isWrong accepts only when targets are ordered by tag.
            swipeEntitiesTimed(control, targets.get((int) control.getTag() - 1), 0.2f);
        }

        private void scheduleMoveToTarget (BoneSlotEntity control) {
            // The move runs on Plugins.threadExecutor, not on the autoplay thread.
            Plugins.threadExecutor.post(() -> moveToTarget(control));
        }

        /**
         * The piece stays disabled through the wobble and the 0.5 s tween home, and finishTouchUp
         * enables it at the end of that chain.
         */
        private void liftEntity (BoneSlotEntity entity) {
            entity.disable();
            RotationWobble.wobble(entity).setTask(() -> returnToOrigin(entity));
        }

        private void returnToOrigin (BoneSlotEntity entity) {
            entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> finishTouchUp(entity));
        }

        private void finishTouchUp (BoneSlotEntity entity) {
            entity.enable();
            entity.resumeBoneSlots();
            scene1Entity.setAnimation("touch_up");
        }

        private void moveToMatch (BoneSlotEntity drop, BoneSlotEntity target) {
            // Disabling the target marks it occupied for isTouchingTarget; disabling the piece
            // keeps it out of isReady until a failed check re-enables it.
            drop.disable();
            target.disable();
            drop.stopOwnTweensOfType(303);
            drop.setScale(1.754386f);
            Vector2 position = target.getPosition();
            // A 0.25 s move to just above the target, then playMatchFeedback settles it onto the
            // exact point in 0.1 s; cpy leaves position untouched for that second tween.
            drop.tweenPosition(position.cpy().add(0, 14.912281f), 0.25f)
                    .setTask(() -> playMatchFeedback(drop, position, target));
        }

        private void playMatchFeedback (BoneSlotEntity drop, Vector2 position, BoneSlotEntity target) {
            drop.tweenPosition(position, 0.1f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
            drop.resumeBoneSlots();
            // A bm piece tagged 2 plays bm_2_match on track 2; ASSOCIATE is set only after it
            // ends, so the answer check can't start mid-animation.
            scene1Entity.setTrackAnimation((int) drop.getTag(), category + "_" + drop.getTag() + "_match")
                    .setTask(() -> onMatchComplete(target, drop));
        }

        private void onMatchComplete (BoneSlotEntity target, BoneSlotEntity drop) {
            // Records the pair whether right or wrong; correctness is judged only once every
            // target is filled.
            target.put(ViewState.ASSOCIATE, drop);
            if (!hintPlayed) {
                yangYangEntity.talk("m_scene5_4_yangyang");
                setPreAction(() -> getYangYangAction5());
                hintPlayed = true;
            }
            showNextItem(null);
        }

        private void showNextItem (Runnable callback) {
            // On an empty queue nothing is shown and the callback never runs.
            BoneSlotEntity entity = pendingQueue.poll();
            if (entity != null) {
                entity.show();
                // The piece is disabled during its show animation and enabled by finishShow when
                // the track animation ends.
                entity.disable();
                scene1Entity.setTrackAnimation((int) entity.getTag(), category + "_" + entity.getTag() + "_show")
                        .setTask(() -> finishShow(entity, callback));
            }
        }

        private static void finishShow (BoneSlotEntity entity, Runnable callback) {
            entity.enable();
            if (callback != null) {
                callback.run();
            }
        }

        /**
         * Start action: reveals the first queued piece and stops itself only after that piece's
         * show animation finishes.
         */
        private Action createShowAction () {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    showNextItem(this::finishCallback);
                }

                private void finishCallback () {
                    stop();
                }
            };
        }

        /**
         * Also true when targets is empty, as allMatch is on an empty stream.
         */
        private boolean allMatched () {
            return targets.stream().allMatch(MatchGame::isAssociated);
        }

        private static boolean isAssociated (BoneSlotEntity slot) {
            return slot.get(ViewState.ASSOCIATE) != null;
        }

        private void checkAnswers () {
            // Runs only after allMatched holds, so isWrong never sees a null ASSOCIATE.
            List<BoneSlotEntity> fails = targets.stream().filter(MatchGame::isWrong).collect(Collectors.toList());
            if (fails.size() == 0) {
                // With no wrong pairs the trigger is cancelled so it won't fire again, and every
                // control is passed to placeEntity.
                answerChecker.cancel();
                for (BoneSlotEntity control : controls) {
                    placeEntity(control);
                }
            } else {
                yangYangEntity.talk(RandomUtil.pickFrom(new String[] {"m_scene5_game2_wrong1_yangyang",
                        "m_scene5_game2_wrong2_yangyang", "m_scene5_game2_wrong3_yangyang"}));
                // Example: two wrong pairs play fail animations at 0 s and 0.15 s, both pieces
                // rejoin the queue, and the next piece shows at 2 × 0.15 + 1 = 1.3 s; the cleared
                // targets keep allMatched false until refilled.
                for (int i = 0; i < fails.size(); i++) {
                    BoneSlotEntity target = fails.get(i);
                    BoneSlotEntity drop = (BoneSlotEntity) target.get(ViewState.ASSOCIATE);
                    target.put(ViewState.ASSOCIATE, null);
                    delayRun(() -> playFailFeedback(drop, target), i * 0.15f);
                    pendingQueue.add(drop);
                }
                delayRun(this::showNextDelayed, fails.size() * 0.15f + 1f);
            }
        }

        private void showNextDelayed () {
            showNextItem(null);
        }

        /**
         * A target is wrong when its tag differs from its piece's; equals compares the boxed tags
         * by value.
         */
        private static boolean isWrong (BoneSlotEntity target) {
            BoneSlotEntity drop = (BoneSlotEntity) target.get(ViewState.ASSOCIATE);
            return !target.getTag().equals(drop.getTag());
        }

        /**
         * A piece tagged 1 in the sm round plays sm_1_fail on track 1; clearPair then re-enables
         * both, freeing the target for a new drop.
         */
        private void playFailFeedback (BoneSlotEntity drop, BoneSlotEntity target) {
            scene1Entity.setTrackAnimation((int) drop.getTag(), category + "_" + drop.getTag() + "_fail")
                    .setTask(() -> clearPair(drop, target));
        }

        private static void clearPair (BoneSlotEntity drop, BoneSlotEntity target) {
            drop.enable();
            target.enable();
        }

        /**
         * Completion action: plays effect m, and when it ends posts hideControls to the libGDX
         * application thread and stops, so the controls hide in that later runnable.
         */
        private Action createCompletionAction () {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    playEffectNamed("m").addTask(this::scheduleReset);
                }

                private void scheduleReset () {
                    Gdx.app.postRunnable(this::hideControls);
                    stop();
                }

                private void hideControls () {
                    for (BoneSlotEntity control : controls) {
                        control.hide();
                    }
                }
            };
        }

        /**
         * Pre-action builders: 3 follows the bm opening line, 8 the sm one, and 5 replaces either
         * after the first completed match.
         */
        private Action getYangYangAction3 () {
            return yangYangEntity.talk("m_scene5_3_yangyang");
        }

        private Action getYangYangAction5 () {
            return yangYangEntity.talk("m_scene5_5_yangyang");
        }

        private Action getYangYangAction8 () {
            return yangYangEntity.talk("m_scene5_8_yangyang");
        }

    }

}
