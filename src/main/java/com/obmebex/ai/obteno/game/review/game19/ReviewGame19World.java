/*
 * Runs a review game as a fixed run of stages built in markGameStarted: for the side "bj" and then
 * the side "sj", the player picks the right card from six shuffled ones, traces a path on the
 * magic card, sees three cards and their letters shown, and draws a route through blocks on the
 * third scene. The "sj" side adds a direction step. A closing ribbon stage follows. onPrepare
 * looks up four scene entities and stores them in fields that the inner stage classes share, so it
 * must run before any stage sets up. Most animations are TimedFunctionAction objects that end by
 * calling stop(), chained with ChainedSequenceAction where steps must follow one another.
 */
package com.obmebex.ai.obteno.game.review.game19;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame19World extends BaseReviewWorld<ReviewGame19Game, ReviewGame19Asset> {
    /**
     * Supplies the layout bones pos_1 to pos_6 that CardFindStage uses to place its six cards; it
     * is never animated here.
     */
    private SpineAnimationEntity3 cardLayoutEntity;
    /**
     * Shared by CardFindStage, PathTraceStage, DirectionPathStage and CardRevealStage: its
     * "direction" bone slot, path bones and animations carry the middle of each round, so the
     * animation or attachment one stage leaves on it is the state the next stage starts from.
     */
    private SpineAnimationEntity3 magicCardEntity;
    /**
     * Holds the control slots for the start, blocks, end and actor of PathDrawStage; it stays
     * hidden until that stage's appear action shows it.
     */
    private SpineAnimationEntity3 stageSceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    /**
     * Lays out six cards for one side, of which only those flagged at creation count as correct;
     * with the letter sets below, exactly one card per side carries the flag ("bj" in one set,
     * "sj" in the other), so a single right pick finishes the search.
     */
    private class CardFindStage extends BaseFindEntityStage<SpineAnimationEntity3> {
        private final String side;

        private CardFindStage(String side) {
            this.side = side;
        }

        /**
         * Used as the idle prompt supplier for the "bj" side, so the same voice effect can be
         * replayed whenever the stage goes idle.
         */
        private com.obmebex.gdx.action.Action createPromptA() {
            return playEffectNamed("j_game19_4_yangyang");
        }
        private com.obmebex.gdx.action.Action createPromptB() {
            return playEffectNamed("j_game19_9_yangyang");
        }

        @SuppressWarnings("unchecked")
        @Override
        public void setupStage() {
            // Background music starts only with the "bj" search, which is the first game stage
            // after the cutscene; the "sj" search keeps whatever is playing.
            if (side.equals("bj")) {
                playMusicNamed("bgm_5");
            }

            if (side.equals("bj")) {
                playEffectNamed("j_game19_3_yangyang");
                setIdleActionSupplier(this::createPromptA);
            } else {
                playEffectNamed("j_game19_8_yangyang");
                setIdleActionSupplier(this::createPromptB);
            }

            String[] baseLetters;
            if (side.equals("bj")) {
                baseLetters = new String[]{"ba", "be", "bf", "bh", "bj", "bk"};
            } else {
                baseLetters = new String[]{"sc", "se", "sf", "sh", "si", "sj"};
            }
            // Shuffling before the loop decides which pos_N bone each letter lands on, so the
            // right card's place differs from run to run.
            String[] shuffled = ArrayUtils.shuffle(baseLetters);
            List<SpineAnimationEntity3> allCards = new ArrayList<>();
            for (int i = 0; i < shuffled.length; i++) {
                String letter = shuffled[i];
                SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("scene_1_card"));
                // Card i goes to bone pos_(i+1): i = 0 reads "pos_1" and i = 5 reads "pos_6", so
                // the layout entity must have at least as many such bones as there are letters.
                card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cardLayoutEntity.findBone("pos_" + (i + 1))));
                card.setScale(0.42f);
                // Each card gets a random tilt between -8 and 8 degrees; the select action later
                // tweens the chosen card back to 0.
                card.setRotation(RandomUtil.nextFloatRange(-8.0f, 8.0f));
                card.setAttachment("letter", "letter_" + letter);
                // Cards start hidden and only become visible in the start action, which shows each
                // one before tweening it.
                card.hide();
                // cards whose letter contains "j" are the ones to find
                card.put(ViewState.FLAG, letter.contains("j") ? true : false);
                addEntity(card);
                allCards.add(card);
            }

            // get is cast to Boolean with no null check; this holds only because every card above
            // was given the FLAG value.
            List<SpineAnimationEntity3> flagged = allCards.stream().filter(c -> (Boolean) c.get(ViewState.FLAG)).collect(Collectors.toList());
            List<SpineAnimationEntity3> unflagged = allCards.stream().filter(c -> !(Boolean) c.get(ViewState.FLAG)).collect(Collectors.toList());
            // Flagged cards become the stage's target entities and the rest its extra entities;
            // the success and fail actions below receive one of these cards as their argument.
            setEntities(flagged);
            setExtraEntities(unflagged);

            // The suppliers are lambdas, so each action is built from the same allCards list only
            // when the base stage asks for it.
            setStartActionSupplier(() -> createCardAppearAction(allCards));
            setSuccessAction(e -> createCardSelectAction(e));
            setFailAction(e -> createWrongAction(e));
            setCompleteActionSupplier(() -> createHideAction(allCards));
        }

        private com.obmebex.gdx.action.Action createCardAppearAction(List<SpineAnimationEntity3> entities) {
            // Starts the cards one after another and ends the action on a fixed timer rather than
            // waiting for the tweens.
            return new TimedFunctionAction() {
                private void moveCardIn(SpineAnimationEntity3 card) {
                    card.show();
                    card.tweenScaleX(0.0f, 0.4f);
                    card.tweenPosition(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f + 650.0f, 0.4f);
                }

                private void onAppearDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("2card_appear");
                    for (int i = 0; i < entities.size(); i++) {
                        SpineAnimationEntity3 card = entities.get(i);
                        // The cast makes this float division, so the starts are 1/30 s apart: card
                        // 0 at 0 s and card 5 at about 0.167 s. Without it, integer division would
                        // give 0 for every card.
                        delayRun(() -> moveCardIn(card), (float) i / 30);
                    }
                    // Stops after about 0.667 s, by which time the last card, started at about
                    // 0.167 s with a 0.4 s tween, finished at about 0.567 s.
                    delayRun(() -> onAppearDone(), 0.6666667f);
                }
            };
        }

        private com.obmebex.gdx.action.Action createCardSelectAction(SpineAnimationEntity3 card) {
            return new TimedFunctionAction() {
                // Runs only when the move tween ends. The chosen card is removed before the magic
                // card is shown with the side's "_start" animation, so the two never appear
                // together.
                private void onSelectMoved(SpineAnimationEntity3 card) {
                    removeEntity(card);
                    magicCardEntity.setAnimationName(side + "_start");
                    magicCardEntity.show();
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("j_$");
                    createSoundNamed("4j_card_appear");
                    // Raising the z order keeps the moving card drawn above the other cards while
                    // it slides to the centre.
                    card.setZOrder(1);
                    card.tweenAlpha(1.0f, 0.5f);
                    card.tweenRotation(0.0f, 0.5f);
                    // Alpha, rotation and position all use 0.5 s, so when the position tween
                    // reports completion the card is upright, opaque and at the centre, offset by
                    // 6.5 and 0.5 world units.
                    card.tweenPosition(getWorldWidth() / 2.0f + 6.5f, getWorldHeight() / 2.0f + 0.5f, 0.5f).setTask(() -> onSelectMoved(card));
                }
            };
        }

        private com.obmebex.gdx.action.Action createWrongAction(SpineAnimationEntity3 card) {
            return new TimedFunctionAction() {
                private void onWrongDone() {
                    stop();
                }

                @Override
                public void execute() {
                    // One of four feedback effects is picked at random on every wrong tap; the
                    // card itself stays in play.
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_buduio_$"}));
                    createSoundNamed("3wrong_click_paper");
                    // The action ends only when the wobble tween completes, so the fail feedback
                    // lasts as long as the wobble.
                    RotationWobble.wobble(card).setTask(() -> onWrongDone());
                }
            };
        }

        private com.obmebex.gdx.action.Action createHideAction(List<SpineAnimationEntity3> entities) {
            return new TimedFunctionAction() {
                private void slideOut(SpineAnimationEntity3 card) {
                    // Moving up by a full world height takes the card out of view before it is
                    // removed at the end of the tween.
                    card.tweenY(card.getY() + getWorldHeight(), 0.5f).setTask(() -> removeCard(card));
                }

                private void onHideDone() {
                    stop();
                }

                private boolean isUnflagged(SpineAnimationEntity3 c) {
                    return !(Boolean) c.get(ViewState.FLAG);
                }

                private void removeCard(SpineAnimationEntity3 card) {
                    removeEntity(card);
                }

                @Override
                public void execute() {
                    // Only unflagged cards slide out, because the flagged card was already removed
                    // by the select action when it reached the centre.
                    entities.stream()
                            .filter(c -> isUnflagged(c))
                            .forEach(c -> slideOut(c));
                    // The 0.5 s timer matches the slide tween, so the action ends about when the
                    // last card has left.
                    delayRun(() -> onHideDone(), 0.5f);
                }
            };
        }
    }

    /**
     * Drives a drag-along-path step on the magic card: pathName picks the bone and slot to follow,
     * for example side "bj" with index 1 gives "bj_path_1", and the shared "direction" bone slot
     * is the piece the player drags.
     */
    private class PathTraceStage extends SpineDragController {
        private final String side;
        private final int index;
        private final String pathName;

        private PathTraceStage(String side, int index) {
            this.side = side;
            this.index = index;
            this.pathName = side + "_path_" + index;
        }

        private com.obmebex.gdx.action.Action createPromptA() {
            return playEffectNamed("j_game19_6_yangyang");
        }
        private com.obmebex.gdx.action.Action createPromptB() {
            return playEffectNamed("j_game19_11_yangyang");
        }

        @Override
        public void prepare() {
            if (side.equals("bj")) {
                // The intro voice plays only for the first path of a side; the end prompt supplier
                // is set for every index.
                if (index == 1) {
                    playEffectNamed("j_game19_5_yangyang");
                }
                setEndActionFactory(() -> createPromptA());
            } else {
                if (index == 1) {
                    playEffectNamed("j_game19_10_yangyang");
                }
                setEndActionFactory(() -> createPromptB());
            }

            // The "direction" slot is reused by every trace and by DirectionPathStage, so it is
            // reset and given z order 1 and origin Y 0 here before being bound to this path.
            BoneSlotEntity actor = magicCardEntity.getBoneSlot("direction");
            actor.resetSlot();
            actor.setZOrder(1);
            actor.setOriginY(0.0f);

            // The cancel action puts the piece back at the start of the path and fades it in
            // again.
            setCancelActionFactory(() -> createMoveAction(actor));

            // Binds the drag to magicCardEntity using the bone and the slot that share pathName,
            // with the direction slot as the moving piece; findBone and findSlotByName must both
            // resolve that name.
            initSpine(magicCardEntity, pathName, magicCardEntity.findBone(pathName), magicCardEntity.findSlotByName(pathName), actor);
            // Fires on drag moves; the previous and current points are passed on but not used by
            // the action.
            setMoveFactory((p, r) -> createIdleAction(p, r));
            setDragEndFactory(p -> createLineAction(p));
            setSoundName("funny_jjj_$");

            setStartActionFactory(() -> createFinishAction(actor));
        }

        private com.obmebex.gdx.action.Action createMoveAction(BoneSlotEntity actor) {
            return new TimedFunctionAction() {
                private void moveEntity(BoneSlotEntity actor) {
                    actor.tweenAlpha(1.0f, 0.5f).setTask(() -> onMoveDone());
                }

                private void onMoveDone() {
                    stop();
                }

                @Override
                public void execute() {
                    // Places the piece on the path's start bone with that bone's rotation so it
                    // lines up with the line to be traced.
                    actor.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(magicCardEntity.findBone(pathName)));
                    actor.setRotation(magicCardEntity.findBone(pathName).getRotation());
                    // For the first path the magic card first plays the side's "_start" animation
                    // and fades the piece in only when that ends; later paths fade it in at once.
                    if (index == 1) {
                        magicCardEntity.setAnimation(side + "_start").setTask(() -> moveEntity(actor));
                    } else {
                        actor.tweenAlpha(1.0f, 0.5f).setTask(() -> onMoveDone());
                    }
                }
            };
        }

        private com.obmebex.gdx.action.Action createIdleAction(Vector2 prev, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The move factory runs on every drag move, so the lookup keeps a single idle
                    // draw sound playing instead of starting a new one each time.
                    if (findSoundByName("5draw_idle") == null) {
                        createSoundNamed("5draw_idle");
                    }
                }
            };
        }

        private com.obmebex.gdx.action.Action createLineAction(Vector2 last) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Stops the idle sound that the move action started once the drag ends.
                    stopSoundNamed("5draw_idle");
                }
            };
        }

        private com.obmebex.gdx.action.Action createFinishAction(BoneSlotEntity actor) {
            return new TimedFunctionAction() {
                private void onPromptDone() {
                    setDelay(0.5f);
                }
                private void onFadeDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    createSoundNamed("6finish_draw");
                    // Only the first "bj" path plays the two extra effects; every other path just
                    // calls setDelay(0.5f).
                    if (pathName.equals("bj_path_1")) {
                        playEffectNames("j_$", "j_game19_7_z").setTask(() -> onPromptDone());
                    } else {
                        setDelay(0.5f);
                    }
                    // The fade and the star effect run together with the voice, and the star is
                    // placed at the piece's position when execute runs.
                    actor.tweenAlpha(0.0f, 0.5f).setTask(() -> onFadeDone());
                    SpineEffectFactory.createSpineEffect(ReviewGame19World.this, "vfx_star", actor.getPosition()).setScale(0.3f).build();
                }
            };
        }
    }

    /**
     * Handles the extra "sj" step with one tappable target: the shared "direction" slot placed on
     * the "sj_path_2" bone and turned to 90 degrees.
     */
    private class DirectionPathStage extends BaseFindEntityStage<BoneSlotEntity> {

        private com.obmebex.gdx.action.Action createPromptAction() {
            return playEffectNamed("j_game19_11_yangyang");
        }

        @Override
        public void setupStage() {
            setIdleActionSupplier(this::createPromptAction);

            BoneSlotEntity arrow = magicCardEntity.getBoneSlot("direction");
            // The arrow is set up from scratch here, as PathTraceStage did, since the previous
            // trace left it in its own pose and alpha.
            arrow.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(magicCardEntity.findBone("sj_path_2")));
            arrow.setRotation(90.0f);
            arrow.setOriginY(0.0f);
            arrow.setZOrder(1);
            // With a single entity, one correct tap makes the success action play and the stage
            // proceed to its complete action.
            setSingleEntity(arrow);
            setStartActionSupplier(() -> createMoveAction(arrow));

            setSuccessAction(e -> createPathAction(e));
            setCompleteActionSupplier(() -> createFinishAction(arrow));
        }

        private com.obmebex.gdx.action.Action createMoveAction(BoneSlotEntity arrow) {
            return new TimedFunctionAction() {
                private void onMoveDone() {
                    stop();
                }

                @Override
                public void execute() {
                    arrow.tweenAlpha(1.0f, 0.5f).setTask(() -> onMoveDone());
                }
            };
        }

        private com.obmebex.gdx.action.Action createPathAction(BoneSlotEntity reviewEntity) {
            return new TimedFunctionAction() {
                private void onPathDone() {
                    stop();
                }

                @Override
                public void execute() {
                    // The magic card's "sj_path_2" animation plays the path, and the action ends
                    // when that animation completes.
                    magicCardEntity.setAnimation("sj_path_2").setTask(() -> onPathDone());
                }
            };
        }

        private com.obmebex.gdx.action.Action createFinishAction(BoneSlotEntity arrow) {
            return new TimedFunctionAction() {
                private void onFirstDone() {
                    setDelay(0.5f);
                }

                private void onSecondDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    createSoundNamed("6finish_draw");
                    // The voice and the arrow fade start together; each completion calls
                    // setDelay(0.5f).
                    playEffectNamed("j_$").setTask(() -> onFirstDone());
                    arrow.tweenAlpha(0.0f, 0.5f).setTask(() -> onSecondDone());
                }
            };
        }
    }

    /**
     * Lets the player draw a route by dragging from the start slot through each block in tag order
     * to the end slot, building straight Bezier segments that the complete action then fades out
     * before the actor walks the route.
     */
    private class PathDrawStage extends EntityStage<BoneSlotEntity> {
        private final String side;
        private BoneSlotEntity startEntity;
        private BoneSlotEntity endEntity;
        private List<BoneSlotEntity> blockEntities;
        private BoneSlotEntity actorEntity;
        private List<BezierPathEntity> pathList;
        /**
         * Tag of the slot the route has reached; its default 0 matches the tag set on the start
         * slot, so the first press must be on the start.
         */
        private int currentIndex;
        /**
         * The segment that follows the finger; null whenever no drag is in progress or the route
         * is finished, which the drag and release handlers check first.
         */
        private BezierPathEntity activePath;

        private PathDrawStage(String side) {
            this.side = side;
        }

        private com.obmebex.gdx.action.Action createFirstPrompt() {
            return playEffectNamed("j_game19_7c_yangyang");
        }
        private com.obmebex.gdx.action.Action createSecondPrompt() {
            return playEffectNamed("j_game19_15_yangyang");
        }

        @SuppressWarnings("unchecked")
        @Override
        public void defineActions() {
            // Each side plays its two intro voices at set up and uses a different voice as its pre
            // action.
            if (side.equals("bj")) {
                playEffectNames("j_game19_7a_yangyang", "j_game19_7b_yangyang");
                setPreAction(() -> createFirstPrompt());
            } else {
                playEffectNames("j_game19_13_yangyang", "j_game19_14_yangyang");
                setPreAction(() -> createSecondPrompt());
            }

            startEntity = stageSceneEntity.getBoneSlot(side + "_start_control");
            SpineAnimationEntity3 startDeco = new SpineAnimationEntity3(asset.getSpine3("scene_3_start"));
            startEntity.attachChild(startDeco, side + "_start_facade");
            // Tag 0 marks the start as the first point of the chain; the handler compares every
            // slot's tag with currentIndex.
            startEntity.setTag(0);

            // The blocks are the bone slots returned by findBoneSlots for the side's control
            // pattern; their tags, not their list order, decide the order in which they must be
            // joined.
            blockEntities = stageSceneEntity.findBoneSlots(side + "_$_control");
            for (BoneSlotEntity block : blockEntities) {
                SpineAnimationEntity3 blockDeco = new SpineAnimationEntity3(asset.getSpine3("scene_3_block"));
                // The decoration goes to the slot whose name swaps "_control" for "_facade", so a
                // control slot named bj_2_control gets bj_2_facade.
                block.attachChild(blockDeco, block.getSlotName().replace("_control", "_facade"));
            }

            endEntity = stageSceneEntity.getBoneSlot(side + "_end_control");
            SpineAnimationEntity3 endDeco = new SpineAnimationEntity3(asset.getSpine3("scene_3_end"));
            endDeco.setAttachment("home", "home_" + side);
            endEntity.attachChild(endDeco, side + "_end_facade");

            actorEntity = stageSceneEntity.getBoneSlot(side + "_actor_control");
            SpineAnimationEntity3 actorDeco = new SpineAnimationEntity3(asset.getSpine3("scene_3_actor"));
            actorDeco.setAttachment("actor", "actor_" + side);
            actorEntity.attachChild(actorDeco, side + "_actor_facade");
            // The actor stays hidden until the appear action shows it and scales it in.
            actorEntity.hide();

            // The start comes first and the blocks follow; the end is not in this list, since it
            // is reached only through finishPath.
            List<BoneSlotEntity> allBoneSlots = ListUtils.concatAll(Collections.singletonList(startEntity), blockEntities);
            setEntityList(allBoneSlots);
            pathList = new ArrayList<>();

            // All drawing logic lives in this touch handler, which reads and writes the stage's
            // currentIndex, activePath and pathList.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                private boolean isCurrentEntity(BoneSlotEntity be) {
                    return (int) be.getTag() == currentIndex;
                }

                private boolean isNextEntity(BoneSlotEntity be) {
                    return (int) be.getTag() == currentIndex + 1;
                }

                @Override
                public void onPress(BoneSlotEntity entity, float worldX, float worldY) {
                    // A press counts only on the first slot whose tag equals currentIndex; a press
                    // anywhere else is ignored, so a broken drag must resume from the last slot
                    // reached.
                    if (entity != allBoneSlots.stream().filter(be -> isCurrentEntity(be)).findFirst().orElse(null)) {
                        return;
                    }
                    createSoundNamed("12click_first");
                    // The draw sound loops until a release or a finished route stops it.
                    createSoundNamed("14draw_idle").loop();
                    // Both control points are null, which gives a straight segment from the
                    // pressed slot's position to the touch point.
                    activePath = new BezierPathEntity(Collections.singletonList(new BezierCurve(
                            new Vector2(entity.getX(), entity.getY()),
                            null,
                            null,
                            new Vector2(worldX, worldY)
                    )));
                    activePath.setLineWidth(8.0f);
                    activePath.setColor(Color.valueOf("ef9800"));
                    addEntity(activePath);
                }

                @Override
                public void onRelease(BoneSlotEntity upEntity, float worldX, float worldY) {
                    // Releasing drops only the segment in progress; segments already in pathList
                    // and currentIndex stay, so the route can be continued from the last slot
                    // reached.
                    if (activePath == null) return;
                    removeEntity(activePath);
                    activePath = null;
                    stopSoundNamed("14draw_idle");
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float worldX, float worldY) {
                    if (activePath == null) return;
                    // The loose end of the segment follows the finger on every drag event.
                    activePath.getCurves().get(0).end.set(worldX, worldY);

                    // Looks for the block tagged currentIndex + 1; if none has that tag, all
                    // blocks are joined and the drag is tested against the end slot instead.
                    blockEntities.stream()
                            .filter(be -> isNextEntity(be))
                            .findFirst()
                            .ifPresentOrElse(
                                    be -> tryConnect(worldX, worldY, be),
                                    () -> finishPath(allBoneSlots)
                            );
                }

                private void tryConnect(float worldX, float worldY, BoneSlotEntity be) {
                    // The segment must leave the area it started in and end inside the target's
                    // area; the first check stops a segment from joining a block whose circle also
                    // holds its own start point.
                    if (!be.getArea().contains(activePath.getCurves().get(0).start) &&
                            be.getArea().contains(activePath.getCurves().get(0).end)
                    ) {
                        // Snapping the end to the block's position fixes the finished segment
                        // before it is stored and a new one starts from that block.
                        activePath.getCurves().get(0).end.set(be.getPosition());
                        pathList.add(activePath);

                        activePath = new BezierPathEntity(Collections.singletonList(new BezierCurve(
                                new Vector2(be.getX(), be.getY()),
                                null,
                                null,
                                new Vector2(worldX, worldY)
                        )));
                        activePath.setLineWidth(8.0f);
                        activePath.setColor(Color.valueOf("ef9800"));
                        addEntity(activePath);
                        // Advancing currentIndex to this block's tag means, for example, that
                        // after joining the block tagged 2 only the block tagged 3, or the end
                        // when no such block exists, is tested next.
                        currentIndex = (int) be.getTag();
                        createSoundNamed(RandomUtil.pickFrom(new String[]{"13block_1", "13block_2", "13block_3"}));
                    }
                }

                private void finishPath(List<BoneSlotEntity> allBoneSlots) {
                    if (!endEntity.getArea().contains(activePath.getCurves().get(0).start) &&
                            endEntity.getArea().contains(activePath.getCurves().get(0).end)
                    ) {
                        // The last segment snaps to the end slot, and setting activePath to null
                        // makes every later drag or release return early.
                        activePath.getCurves().get(0).end.set(endEntity.getPosition());
                        pathList.add(activePath);
                        activePath = null;
                        // Each of the start and block slots is marked placed through placeEntity.
                        for (BoneSlotEntity entity : allBoneSlots) {
                            placeEntity(entity);
                        }
                        stopSoundNamed("14draw_idle");
                    }
                }
            });

            setStartAction(() -> createAppearAction());
            setCompleteAction(() -> createTraceAction());
        }

        private com.obmebex.gdx.action.Action createAppearAction() {
            return new TimedFunctionAction() {
                private void onHalf() {
                    setDelay(0.5f);
                }

                private void onHalfAgain() {
                    setDelay(0.5f);
                }

                private void onAppearStarted() {
                    createSoundNamed("11j_appear");
                    // Both the start's "in" animation and the actor's scale-in call setDelay(0.5f)
                    // when they end.
                    startEntity.getChild().setAnimation("in").setTask(() -> onHalf());
                    actorEntity.show().tweenScaleXFrom(0.0f, 0.5f).setTask(() -> onHalfAgain());
                    for (BoneSlotEntity block : blockEntities) {
                        // Hit areas are 75-unit circles set from each slot's position at this
                        // point, after the scene's start animation; until then the blocks and end
                        // keep whatever area they had before.
                        block.setAreaShape(new Circle(block.getX(), block.getY(), 75.0f));
                    }
                    endEntity.setAreaShape(new Circle(endEntity.getX(), endEntity.getY(), 75.0f));
                }

                @Override
                public void execute() {
                    createSoundNamed("10wooden_dot");
                    // The scene is shown and its side animation plays first; the slot decorations
                    // and hit areas are set up only when it completes.
                    stageSceneEntity.show().setAnimation(side + "_start").setTask(() -> onAppearStarted());
                }
            };
        }

        private com.obmebex.gdx.action.Action createTraceAction() {
            return new TimedFunctionAction() {
                private void onRoundOne() {
                    stopSoundNamed("16j_moving");
                }

                private void onRoundTwo() {
                    stop();
                }

                @Override
                public void execute() {
                    // Every Audio action still running, including the looping draw sound, is
                    // stopped before the success feedback.
                    Plugins.gameLauncher.stopAllOfClass(Audio.class);
                    // Input is disabled so no new route can be drawn while the walk plays.
                    disable();
                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "right_bingo_$",
                            "right_excellent_$",
                            "right_well_done_$",
                            "right_great_$"
                    }));
                    ChainedSequenceAction chain = new ChainedSequenceAction();
                    chain.append(new TimedFunctionAction() {
                        private void onDotsDone() {
                            stop();
                        }

                        @Override
                        public void execute() {
                            // All stored segments fade out together over 0.1 s, and the step ends
                            // on a 0.1 s timer.
                            for (BezierPathEntity line : pathList) {
                                line.tweenAlpha(0.0f, 0.1f);
                            }
                            delayRun(() -> onDotsDone(), 0.1f);
                        }
                    });
                    chain.append(new TimedFunctionAction() {
                        private void onFlipDone() {
                            stop();
                        }

                        private void flipSlot(BoneSlotEntity entity) {
                            entity.getChild().setAnimation("turn");
                        }

                        @Override
                        public void execute() {
                            createSoundNamed("15flip_grid");
                            for (int i = 0; i < blockEntities.size(); i++) {
                                BoneSlotEntity block = blockEntities.get(i);
                                // Block i flips after i * 0.1 s.
                                delayRun(() -> flipSlot(block), i * 0.1f);
                            }
                            // The wait covers the last flip: with 4 blocks it starts at 0.3 s and
                            // the step ends at 0.5 + 0.1 × 3 = 0.8 s.
                            delayRun(() -> onFlipDone(), 0.5f + 0.1f * (blockEntities.size() - 1));
                        }
                    });
                    chain.addAction(Audio.newSoundEffect("16j_moving").loop());
                    for (int i = 0; i < blockEntities.size(); i++) {
                        BoneSlotEntity be = blockEntities.get(i);
                        // The actor visits the blocks in list order with one 0.5 s linear tween
                        // per leg, so 4 blocks and the end take 5 legs, 2.5 s in all.
                        chain.append(Tween.to(actorEntity, 210, 0.5f).target(be.getX(), be.getY()).ease(aurelienribon.tweenengine.equations.Linear.INOUT));
                    }
                    chain.append(Tween.to(actorEntity, 210, 0.5f).target(endEntity.getX(), endEntity.getY()).ease(aurelienribon.tweenengine.equations.Linear.INOUT));
                    // The moving loop stops only after the leg to the end slot finishes.
                    chain.addRunnable(() -> onRoundOne());
                    chain.addAction(Audio.newSoundEffect("17j_arriving"));
                    chain.append(new TimedFunctionAction() {
                        private void onGridGone() {
                            stop();
                        }

                        private void onGridGoneStart() {
                            createSoundNamed("18grid_disappear");
                            stageSceneEntity.setAnimation("bj_out").setTask(() -> onGridGone());
                        }

                        private void onFinalStop() {
                            stop();
                        }

                        @Override
                        public void execute() {
                            // The star plays at the end slot; the "bj" side then plays its voice
                            // and the scene's "bj_out" animation before stopping, while the "sj"
                            // side stops after its voice.
                            SpineEffectFactory.createSpineEffect(ReviewGame19World.this, "vfx_star", endEntity.getPosition()).setScale(0.3f).build();
                            if (side.equals("bj")) {
                                playEffectNamed("j_game19_7d_z").setTask(() -> onGridGoneStart());
                            } else {
                                playEffectNamed("j_game19_16_z").setTask(() -> onFinalStop());
                            }
                        }
                    });
                    // The outer action ends only when the whole chain completes, so the stage's
                    // complete action waits for the walk and the final voice.
                    chain.setTask(() -> onRoundTwo());
                    chain.startIn(asActionRoot());
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 reports enabled before trying any route.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                // The fields are null until defineActions runs, so a route is built only once they
                // exist and input is enabled.
                if (world3.isEnabled() && startEntity != null && endEntity != null && blockEntities != null) {
                    List<BoneSlotEntity> path = new ArrayList<>();
                    path.add(startEntity);
                    List<BoneSlotEntity> sortedBlocks = new ArrayList<>(blockEntities);
                    // Sorting by tag gives the same order that the touch handler requires,
                    // whatever order findBoneSlots returned.
                    sortedBlocks.sort(Comparator.comparingInt(Entity::getTag));
                    path.addAll(sortedBlocks);
                    path.add(endEntity);
                    // The route is played through Plugins.threadExecutor, while this loop waits 5
                    // s before it checks isFinished again and retries if the route did not finish
                    // the stage.
                    Plugins.threadExecutor.post(() -> playPath(path));
                    Thread.sleep(5000);
                }
                Thread.sleep(50);
            }
        }

        // demonstrates the route by moving the guide from the start over every block to the end
        private void playPath(List<BoneSlotEntity> path) {
            world3.pressEntity(startEntity);
            for (int i = 1; i < path.size(); i++) {
                BoneSlotEntity from = path.get(i - 1);
                BoneSlotEntity to = path.get(i);
                // Segment i starts after i × 0.3 s, so with a path of 5 slots the four moves start
                // at 0.3, 0.6, 0.9 and 1.2 s.
                delayRun(() -> drawSegment(from, to), i * 0.3f);
            }
            // The final drag to the end runs at size × 0.3 s, 1.5 s for 5 slots, after the last
            // move has started.
            delayRun(() -> finishDraw(), path.size() * 0.3f);
        }

        private void drawSegment(BoneSlotEntity from, BoneSlotEntity to) {
            world3.tweenAlong(from.getPosition(), to.getPosition(), 0.3f);
        }

        private void finishDraw() {
            world3.dragTo(endEntity.getPosition());
        }
    }

    /**
     * Has no behaviour of its own; buildCutscene gives it the name "cutscene_1", the same name
     * whose animations start() stops.
     */
    private class CutsceneStage extends MarkedStep {
        private CutsceneStage() {
            super();
        }
    }

    /**
     * Plays the three card and letter pairs for one side as one chain and finishes the stage only
     * when the chain ends; it takes no input.
     */
    private class CardRevealStage extends JadeStage {
        private final String side;

        private CardRevealStage(String side) {
            this.side = side;
        }

        @Override
        public void onStart() {
            // Both branches have the same seven steps: three pairs of a card step and a letter
            // step, then a leave step. Only the animation names, attachments and voices differ.
            if (side.equals("bj")) {
                new ChainedSequenceAction()
                        .append(new TimedFunctionAction() {
                            private void onEnglishDone() {
                                stop();
                            }

                            private void onEnglishStart() {
                                playEffectNamed("jam_en_$").setTask(() -> onEnglishDone());
                            }

                            @Override
                            public void execute() {
                                createSoundNamed("7magic_change");
                                // The attachment is set before the animation so that "bj_get_card"
                                // shows the new card from its first frame.
                                magicCardEntity.setAttachment("card", "card_bj_1");
                                magicCardEntity.setAnimation("bj_get_card");
                                // The voice starts about 0.633 s into the animation, and the step
                                // ends when the voice ends, not when the animation ends.
                                delayRun(() -> onEnglishStart(), 0.6333333f);
                            }
                        })
                        .append(new TimedFunctionAction() {
                            private void onLetterDone() {
                                stop();
                            }

                            private void onLetterStart() {
                                playEffectNamed("j_$").setTask(() -> onLetterDone());
                            }

                            @Override
                            public void execute() {
                                createSoundNamed("8magic_change_back");
                                // The letter step changes no attachment, so it shows the letter
                                // for the card set in the step before.
                                magicCardEntity.setAnimation("bj_get_letter");
                                delayRun(() -> onLetterStart(), 0.6333333f);
                            }
                        })
                        .append(new TimedFunctionAction() {
                            private void onDoneTwo() {
                                stop();
                            }

                            private void onDoneTwoStart() {
                                playEffectNamed("j_game19_game1_right2_all").setTask(() -> onDoneTwo());
                            }

                            @Override
                            public void execute() {
                                createSoundNamed("7magic_change");
                                magicCardEntity.setAttachment("card", "card_bj_2");
                                magicCardEntity.setAnimation("bj_get_card");
                                delayRun(() -> onDoneTwoStart(), 0.6333333f);
                            }
                        })
                        .append(new TimedFunctionAction() {
                            private void onLetterTwo() {
                                stop();
                            }

                            private void onLetterTwoStart() {
                                playEffectNamed("j_$").setTask(() -> onLetterTwo());
                            }

                            @Override
                            public void execute() {
                                createSoundNamed("8magic_change_back");
                                magicCardEntity.setAnimation("bj_get_letter");
                                delayRun(() -> onLetterTwoStart(), 0.6333333f);
                            }
                        })
                        .append(new TimedFunctionAction() {
                            private void onJellyDone() {
                                stop();
                            }

                            private void onJellyStart() {
                                playEffectNamed("jellyfish_en_$").setTask(() -> onJellyDone());
                            }

                            @Override
                            public void execute() {
                                createSoundNamed("7magic_change");
                                magicCardEntity.setAttachment("card", "card_bj_3");
                                magicCardEntity.setAnimation("bj_get_card");
                                delayRun(() -> onJellyStart(), 0.6333333f);
                            }
                        })
                        .append(new TimedFunctionAction() {
                            private void onLetterThree() {
                                stop();
                            }

                            private void onLetterThreeStart() {
                                playEffectNamed("j_$").setTask(() -> onLetterThree());
                            }

                            @Override
                            public void execute() {
                                createSoundNamed("8magic_change_back");
                                magicCardEntity.setAnimation("bj_get_letter");
                                delayRun(() -> onLetterThreeStart(), 0.6333333f);
                            }
                        })
                        .append(new TimedFunctionAction() {
                            private void onLeaveDone() {
                                stop();
                            }

                            @Override
                            public void execute() {
                                createSoundNamed("9jcard_leaving");
                                // The leave step ends when the "paper_out" animation finishes,
                                // after which the chain's task finishes the stage.
                                magicCardEntity.setAnimation("paper_out").setTask(() -> onLeaveDone());
                            }
                        })
                        .setTask(() -> finishBgRound())
                        .startIn(asActionRoot());
            } else {
                new ChainedSequenceAction()
                        .append(new TimedFunctionAction() {
                            private void onJellyEnDone() {
                                stop();
                            }

                            private void onJellyEnStart() {
                                playEffectNamed("jelly_en_$").setTask(() -> onJellyEnDone());
                            }

                            @Override
                            public void execute() {
                                createSoundNamed("7magic_change");
                                magicCardEntity.setAttachment("card", "card_sj_1");
                                magicCardEntity.setAnimation("sj_get_card");
                                delayRun(() -> onJellyEnStart(), 0.6333333f);
                            }
                        })
                        .append(new TimedFunctionAction() {
                            private void onLetterA() {
                                stop();
                            }

                            private void onLetterAStart() {
                                playEffectNamed("j_$").setTask(() -> onLetterA());
                            }

                            @Override
                            public void execute() {
                                createSoundNamed("8magic_change_back");
                                magicCardEntity.setAnimation("sj_get_letter");
                                delayRun(() -> onLetterAStart(), 0.6333333f);
                            }
                        })
                        .append(new TimedFunctionAction() {
                            private void onJasmineDone() {
                                stop();
                            }

                            private void onJasmineStart() {
                                playEffectNamed("jasmine_en_$").setTask(() -> onJasmineDone());
                            }

                            @Override
                            public void execute() {
                                createSoundNamed("7magic_change");
                                magicCardEntity.setAttachment("card", "card_sj_2");
                                magicCardEntity.setAnimation("sj_get_card");
                                delayRun(() -> onJasmineStart(), 0.6333333f);
                            }
                        })
                        .append(new TimedFunctionAction() {
                            private void onLetterB() {
                                stop();
                            }

                            private void onLetterBStart() {
                                playEffectNamed("j_$").setTask(() -> onLetterB());
                            }

                            @Override
                            public void execute() {
                                createSoundNamed("8magic_change_back");
                                magicCardEntity.setAnimation("sj_get_letter");
                                delayRun(() -> onLetterBStart(), 0.6333333f);
                            }
                        })
                        .append(new TimedFunctionAction() {
                            private void onRightThreeDone() {
                                stop();
                            }

                            private void onRightThreeStart() {
                                playEffectNamed("j_game19_game2_right3_all").setTask(() -> onRightThreeDone());
                            }

                            @Override
                            public void execute() {
                                createSoundNamed("7magic_change");
                                magicCardEntity.setAttachment("card", "card_sj_3");
                                magicCardEntity.setAnimation("sj_get_card");
                                delayRun(() -> onRightThreeStart(), 0.6333333f);
                            }
                        })
                        .append(new TimedFunctionAction() {
                            private void onLetterC() {
                                stop();
                            }

                            private void onLetterCStart() {
                                playEffectNamed("j_$").setTask(() -> onLetterC());
                            }

                            @Override
                            public void execute() {
                                createSoundNamed("8magic_change_back");
                                magicCardEntity.setAnimation("sj_get_letter");
                                delayRun(() -> onLetterCStart(), 0.6333333f);
                            }
                        })
                        .append(new TimedFunctionAction() {
                            private void onLeaveDoneTwo() {
                                stop();
                            }

                            @Override
                            public void execute() {
                                createSoundNamed("9jcard_leaving");
                                magicCardEntity.setAnimation("paper_out").setTask(() -> onLeaveDoneTwo());
                            }
                        })
                        .setTask(() -> finishSjRound())
                        .startIn(asActionRoot());
            }
        }

        private void finishBgRound() {
            // finish() is called only here, from the end of the chain, so the stage cannot end
            // before its last step.
            finish();
        }

        private void finishSjRound() {
            finish();
        }
    }

    public ReviewGame19World(ReviewGame19Asset asset) {
        super(asset);
    }

    /**
     * Fixes the stage order: the cutscene, then for "bj" the search, trace, reveal and route, then
     * for "sj" the same with DirectionPathStage between trace and reveal, and the ribbon last,
     * eleven stages in all.
     */
    private void buildCutscene() {
        startStages(new CutsceneStage().withName("cutscene_1"),
                new CardFindStage("bj"),
                new PathTraceStage("bj", 1),
                new CardRevealStage("bj"),
                new PathDrawStage("bj"),
                new CardFindStage("sj"),
                new PathTraceStage("sj", 1),
                new DirectionPathStage(),
                new CardRevealStage("sj"),
                new PathDrawStage("sj"),
                new RibbonStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each of these lookups is cast to SpineAnimationEntity3, so the scene must hold entities
        // of that type under these names.
        SpineAnimationEntity3 bgEntity = (SpineAnimationEntity3) getEntity("scene");
        bgEntity.setRegion("bg", asset.getTextureRegion("bg"));

        cardLayoutEntity = (SpineAnimationEntity3) getEntity("scene_1");

        magicCardEntity = (SpineAnimationEntity3) getEntity("scene_2");
        // Z order 1 draws the magic card above the other scene entities; it stays hidden until a
        // chosen card reaches the centre.
        magicCardEntity.setZOrder(1);
        magicCardEntity.hide();

        stageSceneEntity = (SpineAnimationEntity3) getEntity("scene_3");
        stageSceneEntity.hide();

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Sets the fairy's slot keyword at index 1; the fairy is not used again in this class.
        fairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the animations registered under "cutscene_1" right after the base start, before
        // markGameStarted builds the stages.
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stages are built only here, so none of them sets up before onPrepare has filled the
        // shared entity fields.
        buildCutscene();
    }
}
