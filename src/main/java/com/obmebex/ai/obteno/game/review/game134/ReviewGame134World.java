/*
 * Runs one review game. It fills three Spine scenes, a fairy, a YangYang wrapper and the actor
 * bone slots of the second scene in onPrepare, then plays a fixed chain of stages from start. The
 * chain runs opening and intro cutscenes, a door-finding stage, two path-tracing steps, an actor
 * idle step, a drag-to-car matching game, and closing cutscene and ribbon stages. The inner stage
 * classes share the scene fields and the actors list, so onPrepare must have run before any stage
 * is built or prepared. Animation tracks per door or actor come from adding a fixed offset to the
 * entity's integer tag.
 */
package com.obmebex.ai.obteno.game.review.game134;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.config.FrameTiming;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewGame134World extends BaseReviewWorld<ReviewGame134Game, ReviewGame134Asset> {

    /**
     * Added to a door's tag to pick the scene1 track for its fail animation, so door tag 2 plays
     * "door2_fail" on track 12.
     */
    private static final int DOOR_ID_OFFSET = 10;
    /**
     * Added to an actor's tag to give each actor its own scene2 track; for example, actor 3 uses
     * track 23 for its idle, settle, match and fail animations, so each new one replaces the last
     * on that track.
     */
    private static final int ACTOR_ID_OFFSET = 20;

    /**
     * Holds the doors and the trace path bones and stays visible from the start; scene2 and scene3
     * are hidden in onPrepare.
     */
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene3;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    /**
     * Bone slots of scene2 matched by "actor_$", in the order findBoneSlots returns them;
     * MatchGame treats the first five as draggable answers and the rest as wrong picks.
     */
    private List<BoneSlotEntity> actors;

    public ReviewGame134World(ReviewGame134Asset data) {
        super(data);
    }

    /**
     * Stages are listed in play order; the two TraceStep entries trace the "bc" path and then the
     * "sc" path, both at level 1.
     */
    private void playCutscenes() {
        startStages(
                new OpeningCutscene().withName("cutscene_0"),
                new IntroCutscene().withName("cutscene_1"),
                new FindStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new TraceStep("bc", 1),
                new TraceStep("sc", 1),
                new ActorIdleStep().withName("cutscene_3"),
                new MatchGame(),
                new FluentSpineStage().withName("cutscene_4"),
                new RibbonStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each lookup is cast to SpineAnimationEntity3, so the named entities must be of that type
        // or the cast throws.
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("bg1"));

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("ground1", asset.getTextureRegion("ground1"));
        scene2.setRegion("ground2", asset.getTextureRegion("ground2"));
        scene2.setSlotKeyword(1, "idle_1");
        // Only scene1 stays shown when the game begins.
        scene2.hide();

        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setRegion("bg", asset.getTextureRegion("bg3"));
        scene3.hide();

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // The raw spine entity is wrapped and then put in its place in the world, so later world
        // handling sees the YangYang wrapper rather than the bare entity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // Has to come after scene2 is assigned, since the actor slots are searched in that scene.
        actors = scene2.findBoneSlots("actor_$");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The opening animation is stopped before the stages start, and the ambient bird audio
        // begins.
        stopAnimations("cutscene_0");
        createAudio("bg_idle_bird_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Adds no steps of its own; its finish action stops the "opining_hint" sound when the step
     * ends.
     */
    private class OpeningCutscene extends MarkedStep {

        @Override
        protected void buildSteps() {
            setFinishActionSupplier(this::createHintAction);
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

    /**
     * Hides the "intro" entity and leaves YangYang looping its cutscene_1 animation while the step
     * runs.
     */
    private class IntroCutscene extends MarkedStep {

        @Override
        protected void buildSteps() {
            Entity introTitle = getEntity("intro");
            introTitle.hide();
            yangYang.loopAnimation("cutscene_1");
        }
    }

    /**
     * Door-finding stage: the first "door_$" slot found in scene1 is the correct door and all
     * other doors are extras that trigger the fail action, so the order findBoneSlots returns
     * decides the answer.
     */
    private class FindStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playMusicNamed("bgm_v1_44");

            playTalkAudio(yangYang, "c_game134_3_yangyang");
            // While the player is idle, the stage replays YangYang's find prompt.
            setIdleActionSupplier(this::createFindAction);

            List<BoneSlotEntity> doorBoneSlots = scene1.findBoneSlots("door_$");
            BoneSlotEntity singleEntity = doorBoneSlots.get(0);
            setSingleEntity(singleEntity);
            setExtraEntities(ListUtils.without(doorBoneSlots, singleEntity));

            setSuccessAction(doorBoneSlot -> createSuccessAction(doorBoneSlot));
            setFailAction(doorBoneSlot -> createFailAction(doorBoneSlot));
        }

        private Action createFindAction() {
            return playTalkAudio(yangYang, "c_game134_4_yangyang");
        }

        /**
         * The effect and the door_match animation each set a half-second delay when they complete,
         * and a star burst at scale 0.4 is spawned at the correct door's position.
         */
        private Action createSuccessAction(BoneSlotEntity singleEntity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    Action effectAction = playEffectNamed("c_$");
                    effectAction.setTask(() -> {
                        setDelay(0.5f);
                    });

                    scene1.setAnimation("door_match").setTask(() -> {
                        setDelay(0.5f);
                    });

                    SpineEffectFactory.createSpineEffect(FindStage.this.world3, "vfx_star", singleEntity.getPosition())
                        .setScale(0.4f)
                        .build();
                }

            };
        }

        private Action createFailAction(BoneSlotEntity doorBoneSlot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The tag holds the door number; door 2 gets its own "wrongb" line and every
                    // other wrong door gets "wronga", then that door's fail animation runs on
                    // track tag+10 before the action stops.
                    int doorId = (int) doorBoneSlot.getTag();
                    if (doorId == 2) {
                        playTalkAudio(yangYang, "c_game134_game1_wrongb_yangyang");
                    } else {
                        playTalkAudio(yangYang, "c_game134_game1_wronga_yangyang");
                    }
                    scene1.setTrackAnimation(doorId + DOOR_ID_OFFSET, "door" + doorId + "_fail").setTask(() -> stop());
                }

            };
        }
    }

    /**
     * Drag-along-a-path step on scene1; type picks the narration and end action, and the path bone
     * and slot are named from type and level, e.g. ("bc", 1) gives "bc_path_1".
     */
    private class TraceStep extends SpineDragController {

        private String type;
        private int level;
        private String pathName;

        private TraceStep(String type, int level) {
            this.type = type;
            this.level = level;
            this.pathName = type + "_path_" + level;
        }

        @Override
        public void prepare() {
            // Types other than "bc" and "sc" play no intro narration and set no end action.
            if (type.equals("bc")) {
                playEffectNamed("c_game134_6_yangyang");
                setEndActionFactory(this::createBcAction);
            } else if (type.equals("sc")) {
                playEffectNamed("c_game134_8_yangyang");
                setEndActionFactory(this::createSaAction);
            }

            // The trace control gets origin Y 0 and is detached from bone updates, so the drag
            // code can move it without the skeleton pulling it back.
            BoneSlotEntity traceControlEntity = scene1.getBoneSlot("trace_control");
            traceControlEntity.setOriginY(0);
            traceControlEntity.suspendBoneSlots();

            // On cancel, the control is put back at the start of the path.
            setCancelActionFactory(() -> createStarAction(traceControlEntity));

            initSpine(scene1, pathName, scene1.findBone(pathName),
                scene1.findSlotByName(pathName), traceControlEntity);
            // Move events only start the paint loop sound, and drag end stops it.
            setMoveFactory((offset, position) -> createMagicPaintAction(offset, position));
            setDragEndFactory(position -> createClearPaintAction(position));

            setSoundName("funny_ccc_$");
            setStartActionFactory(() -> createEffectAction(traceControlEntity));
        }

        private Action createBcAction() {
            return playEffectNamed("c_game134_7_yangyang");
        }

        private Action createSaAction() {
            return playEffectNamed("c_game134_9_yangyang");
        }

        /**
         * Despite the name, this resets the control: it restores the path bone's world position
         * and rotation, plays a touch sound, and regrows the control to scale 1 over half a second
         * before the action stops.
         */
        private Action createStarAction(BoneSlotEntity traceControlEntity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Snap the trace control back to the start of the path and fade it in
                    traceControlEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone(pathName)));
                    traceControlEntity.setRotation(scene1.findBone(pathName).getRotation());
                    createSoundNamed("touch_down_20");
                    traceControlEntity.tweenScale(1f, 0.5f).setTask(() -> stop());
                }

            };
        }

        private Action createMagicPaintAction(Vector2 forceVector, Vector2 point) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Starts the loop only when no sound of that name exists, so repeated move
                    // events don't stack copies.
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }

            };
        }

        private Action createClearPaintAction(Vector2 point) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }

            };
        }

        /**
         * Plays effect_2, then a "c_$" effect for level 1 of either path type, and shrinks and
         * removes the control, with a star burst at scale 0.3 at its position.
         */
        private Action createEffectAction(BoneSlotEntity traceControlEntity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("effect_2");

                    // For level 1 of "bc" or "sc" the half-second delay waits for the effect to
                    // finish; any other type or level sets the delay at once.
                    if (type.equals("bc") && level == 1) {
                        playEffectNamed("c_$").setTask(() -> {
                            setDelay(0.5f);
                        });
                    } else if (type.equals("sc") && level == 1) {
                        playEffectNamed("c_$").setTask(() -> {
                            setDelay(0.5f);
                        });
                    } else {
                        setDelay(0.5f);
                    }

                    // The control is removed from the world only after it has shrunk away.
                    traceControlEntity.tweenScale(0, 0.5f).setTask(() -> {
                        ReviewGame134World.this.removeEntity(traceControlEntity);
                        setDelay(0.5f);
                    });

                    SpineEffectFactory.createSpineEffect(TraceStep.this.world3, "vfx_star", traceControlEntity.getPosition())
                        .setScale(0.3f)
                        .build();
                }

            };
        }
    }

    /**
     * Sets every actor in scene2 looping its idle animation on its own track before the matching
     * game.
     */
    private class ActorIdleStep extends FluentSpineStage {

        @Override
        public void prepare() {
            actors.stream().forEach(actor -> playIdleAnimation(actor));
        }

        private void playIdleAnimation(BoneSlotEntity actor) {
            int actorId = (int) actor.getTag();
            scene2.setTrackAnimation(actorId + ACTOR_ID_OFFSET, "actor_" + actorId + "_idle").loop();
        }
    }

    /**
     * Matching game: the first five actors must be dragged onto the car, and the others react as
     * wrong answers when tapped. When the fifth drag has played out, the round ends and the stage
     * finishes. It needs at least five actors, or subList throws.
     */
    private class MatchGame extends AutoPlayStage {

        private List<BoneSlotEntity> matchActors;
        private int count;

        @Override
        public void buildActions() {
            playEffectNames("c_game134_12a_yangyang", "c_game134_13_z", "c_game134_14_yangyang");

            setEnterAction(this::createLinkAction);
            setExitAction(this::createYangYangAction);

            // Keys are actor tags 1 to 5, so the five draggable actors are expected to carry those
            // tags to get their narration.
            Map<Integer, String> stringMap = new HashMap<Integer, String>();
            stringMap.put(1, "c_game134_game3_cat_all");
            stringMap.put(2, "c_game134_game3_candle_all");
            stringMap.put(3, "c_game134_game3_cow_all");
            stringMap.put(4, "c_game134_game3_crystal_all");
            stringMap.put(5, "c_game134_game3_clock_all");

            scene2.getBoneSlot("car_target");
            matchActors = actors.subList(0, 5);
            Collection<BoneSlotEntity> boneSlotEntityList = ListUtils.withoutAll(actors, matchActors);

            matchActors.stream().forEach(bone -> bindDragHandler(stringMap, bone));
            boneSlotEntityList.stream().forEach(bone -> bindTouchHandler(bone));
        }

        private void bindDragHandler(Map<Integer, String> stringMap, BoneSlotEntity bone) {
            bone.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                Vector2 startPosition;

                @Override
                public void onDragMove(BoneSlotEntity entity, float worldX, float worldY, float localX, float localY,
                    float deltaX, float deltaY) {
                    super.onDragMove(entity, worldX, worldY, localX, localY, deltaX, deltaY);
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float worldX, float worldY, float localX, float localY,
                    float deltaX, float deltaY) {
                    super.onDragEnd(entity, worldX, worldY, localX, localY, deltaX, deltaY);
                    // Disabling the dropped actor keeps it from being dragged again and removes it
                    // from the hint and auto-play choices, which pick only enabled actors.
                    entity.disable();

                    int actorId = (int) entity.getTag();
                    int actorIdAnimation = actorId + ACTOR_ID_OFFSET;
                    count++;
                    // Evaluated at drop time, so only the chain started by the fifth drop calls
                    // startRound, and only after its settle and match animations end.
                    boolean isFinish = count == 5;
                    String effectName = stringMap.get(actorId);
                    playEffectNamed(effectName);

                    // The settle animation is offset for this bone from the entity's drop
                    // position, so it starts from where the player let go.
                    scene2.applyBoneOffsetByName("actor_" + actorId + "_settle", entity.getBoneName(), 0, entity.getPosition());
                    scene2
                        .setTrackAnimation(actorIdAnimation, "actor_" + actorId + "_settle")
                        .setTask(() -> {
                            // Bone slots are resumed once settle ends, so the match and idle
                            // animations drive the actor again.
                            entity.resumeBoneSlots();
                            scene2
                                .setTrackAnimation(actorIdAnimation, "actor_" + actorId + "_match")
                                .setTask(() -> {
                                    scene2.setTrackAnimation(actorIdAnimation, "actor_" + actorId + "_idle").loop();
                                    if (isFinish) {
                                        startRound();
                                    }
                                });
                        });
                }

                @Override
                public void onPress(BoneSlotEntity entity, float worldX, float worldY) {
                    super.onPress(entity, worldX, worldY);
                    createSoundNamed("touch_down_20");
                    // Lifts the actor off bone control so it follows the finger, puts it above the
                    // other entities with z-order 1000, and hides its "<slot>_shadow" slot while
                    // held.
                    startPosition = entity.getPosition();
                    entity.suspendBoneSlots();
                    entity.setZOrder(1000);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(entity.getSlotName() + "_shadow"), false);
                }
            });
        }

        private void bindTouchHandler(BoneSlotEntity bone) {
            bone.addTouchListener(new AbstractTouchHandler<Entity>() {

                @Override
                public void onPress(Entity entity, float worldX, float worldY) {
                    playEffectNamed("c_game134_game3_wrong$_yangyang");
                    createSoundNamed("touch_down_20");
                    // The actor stays disabled while its fail animation plays and is re-enabled
                    // only after idle is restored, so repeated taps can't restart the fail
                    // mid-play.
                    entity.disable();

                    int actorId = (int) entity.getTag();
                    scene2
                        .setTrackAnimation(actorId + ACTOR_ID_OFFSET, "actor_" + actorId + "_fail")
                        .setTask(() -> {
                            scene2.setTrackAnimation(actorId + ACTOR_ID_OFFSET, "actor_" + actorId + "_idle")
                                .loop();
                            entity.enable();
                        });
                }

            });
        }

        /**
         * Removes touch listeners from every actor, then ties the five matched actors to the car's
         * horizontal motion and finishes the stage once idle.
         */
        private void startRound() {
            actors.stream().forEach(actor -> resetEntity(actor));

            Bone carBone = scene2.findBone("car");
            matchActors.stream().forEach(actor -> alignToCar(carBone, actor));

            runWhenIdle(() -> onRoundEnd());
        }

        private void onRoundEnd() {
            finish();
        }

        private void resetEntity(BoneSlotEntity entity) {
            entity.clearTouchListeners();
        }

        // Keeps the actor at its current horizontal distance from the car bone
        private void alignToCar(Bone carBone, BoneSlotEntity entity) {
            // For example, actor x 300 and car x 100 give offset 200; if the car later reaches
            // 400, the link sets the actor to 600.
            float offset = entity.getX() - carBone.getWorldX();
            entity.addLink(clone -> placeAt(entity, carBone, offset, clone));
        }

        private void placeAt(BoneSlotEntity entity, Bone carBone, float offset, Entity clone) {
            entity.setX(carBone.getWorldX() + offset);
        }

        /**
         * Two seconds after entering, the hint drags from the first enabled match actor's center
         * to the car_target bone's world position; if none is enabled, no hint shows.
         */
        private Action createLinkAction() {
            return delayRun(() -> {
                linkFirstAvailable();
            }, 2.0f);
        }

        private void linkFirstAvailable() {
            matchActors.stream().filter(actor -> isAvailable(actor)).findFirst()
                .ifPresent(actor -> linkTarget(actor));
        }

        private boolean isAvailable(BoneSlotEntity actor) {
            return actor.isEnabled();
        }

        private void linkTarget(BoneSlotEntity actor) {
            hintEntity.playDrag(actor.getCenter(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("car_target")));
        }

        // Auto-play loop: repeatedly moves the next enabled actor onto the car
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is enabled before making any move.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    BoneSlotEntity availableActor = matchActors.stream()
                        .filter(actor -> isPlayable(actor))
                        .findFirst()
                        .orElse(null);
                    if (availableActor != null) {
                        // The move is posted to the plugin thread executor rather than run on this
                        // sleeping loop's thread.
                        Plugins.threadExecutor.post(() -> moveToCar(availableActor));
                    }

                    float hintInterval = 2.0f;
                    // The two-second spacing is divided by the time scale; for example, timeScale
                    // 2 gives 2.0/2*1000 = 1000 ms between moves.
                    Thread.sleep((int) (hintInterval / FrameTiming.timeScale * 1000));
                }
                Thread.sleep(50);
            }
        }

        private boolean isPlayable(BoneSlotEntity actor) {
            return actor.isEnabled();
        }

        private void moveToCar(BoneSlotEntity actor) {
            // Swipes the actor toward scene2 over half a second, which is expected to end in the
            // drag handler's onDragEnd.
            world3.swipeEntitiesTimed(actor, scene2, 0.5f);
        }

        /**
         * Exit action: YangYang's closing line after the matching game.
         */
        private Action createYangYangAction() {
            return playEffectNamed("c_game134_15_yangyang");
        }
    }
}
