/*
 * Runs a two-scene letter review game as an ordered chain of JadeStage steps that each call
 * finish() when their animation, tween or correct answer completes. onPrepare looks up the scene
 * entities and sets the state the steps share: the voice variant, the randomly chosen gem color,
 * the question sets with their rotatable parts, and the gem list. markGameStarted then builds the
 * step array and hands it to startStages. The steps depend on that order; for example, papers and
 * ribbons are only created by their enter steps, and the touch and disappear steps that follow
 * read them. Steps that implement Awaitable have autoPlay loops that poll with Thread.sleep and
 * post hint gestures to Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.review.game2;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import task.Awaitable;
import com.obmebex.gdx.tween.Tween;

import java.util.Arrays;
import java.util.List;

public class ReviewGame2World extends BaseReviewWorld<ReviewGame2Game, ReviewGame2Asset> {

    /**
     * First game argument, read in onPrepare; it ends the name of the letter voice, so with index
     * 0 the voice is "v_letter_upper_" followed by this value.
     */
    private String variant;
    private SpineAnimationEntity3 foreground;
    private SpineAnimationEntity3 door;
    private SpineAnimationEntity3 box;
    private EntityList<SpineAnimationEntity3> gems;
    /**
     * One entry of colorNames, picked at random in onPrepare. The box shows the matching
     * "box_question_" attachment, and GemTouchStep accepts only the gem whose VALUE equals this
     * string.
     */
    private String selectedColor;
    /**
     * Index 0 is the upper set and index 1 the lower set, the same order as caseNames and the
     * index passed to QuestionRotateStep. Each element carries its rotatable parts under
     * ViewState.ATTACHMENT.
     */
    private EntityList<SpineAnimationEntity3> questionSets;

    /**
     * Indexed by QuestionRotateStep.index to build the voice name, so it must stay aligned with
     * the order of questionSets.
     */
    private static final String[] caseNames = {"upper", "lower"};
    /**
     * Indexed by a gem's position in gems within initGem, so the red gem gets "red" only because
     * gems lists the red entity first.
     */
    private static final String[] colorNames = {"red", "green"};
    /**
     * The scene-one entities that ExitScene1Step slides left together and then removes. The
     * question sets are not in it because BoxOpenStep has already removed them.
     */
    private EntitySet scene1Group;
    private SpineAnimationEntity3 scene2Foreground;
    private EntitySet scene2Group;
    /**
     * Null until RibbonEnterStep fills it; RibbonTouchStep and RibbonDisappearStep read it
     * afterwards.
     */
    private EntityList<SpriteEntity> ribbons;
    /**
     * Null until PaperEnterStep fills it; PaperTouchStep and PaperDisappearStep read it
     * afterwards.
     */
    private EntityList<SpriteEntity> papers;

    public ReviewGame2World(ReviewGame2Asset asset) {
        super(asset);
    }

    /**
     * Plays the opening voice and ends the step from the callback set with setTask.
     */
    private class VOpeningStep extends JadeStage {
        @Override
        public void onStart() {
            playEffectNamed("v_opening")
                    .setTask(() -> finishStage());
        }

        private void finishStage() {
            finish();
        }
    }

    private class ZoomDoorQuestion1Step extends JadeStage {
        @Override
        public void onStart() {
            createSoundNamed("zoom");
            // Centers the camera on the world position of the door bone for the first question, so
            // the upper letter fills the view before QuestionRotateStep(0) starts.
            Vector2 doorCenter = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(door.findBone("door_question_1"));
            tweenCamera(doorCenter.x, doorCenter.y, 0.2f, 2.8333333f)
                    .onComplete(() -> finishStage());
        }

        private void finishStage() {
            finish();
        }
    }

    /**
     * Lets the child drag each part of one question set until every part is upright. index picks
     * both the question set and the voice: 0 means upper, 1 means lower.
     */
    private class QuestionRotateStep extends JadeStage implements Awaitable {
        private SpineAnimationEntity3 question;
        private int index;
        private EntityList<SpriteEntity> parts;

        private QuestionRotateStep(int index) {
            this.index = index;
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        @Override
        public void onStart() {
            // Input stays off while the listeners are attached, so a touch can't reach a
            // half-configured part.
            disable();

            playEffectVariants("v_" + (index + 1), asset.createVoice("v_letter_" + caseNames[index] + "_" + variant));

            // The parts list was built by initQuestions in onPrepare. These fields must be set
            // here before any handler or autoPlay reads them.
            question = questionSets.get(index);
            parts = question.get(ViewState.ATTACHMENT);
            parts.forEachPosition(this::setupRotatable);
            enable();
        }

        /**
         * Gives a part a touch handler that turns it by the angle of the finger around the
         * question set's origin, and binds the part's rotation to its spine bone so the drawing
         * follows the sprite.
         */
        private void setupRotatable(SpriteEntity part, int partIndex) {
            part.put(ViewState.ORG_POSITION, new Vector2());
            // Stored as an int here. onPress replaces it with the current float rotation, so
            // onDrag's Float cast depends on a press coming before any drag.
            part.put(ViewState.ORG_ROTATION, 0);
            part.addTouchListener(new AbstractTouchHandler<SpriteEntity>() {
                // A part is solved once it stands upright
                private boolean solved(SpriteEntity self) {
                    return self.getRotation() == 0;
                }

                @Override
                public void onPress(SpriteEntity self, float x, float y) {
                    createSoundNamed("rotate")
                            .loop();
                    ((Vector2) self.get(ViewState.ORG_POSITION)).set(x - question.getX(), y - question.getY());
                    self.put(ViewState.ORG_ROTATION, self.getRotation());
                }

                @Override
                public void onDrag(SpriteEntity self, float x, float y) {
                    // angleBetween returns the press direction's angle minus the current
                    // direction's angle, in degrees. Moving the finger counter-clockwise therefore
                    // lowers the stored rotation.
                    float angle = angleBetween(self.get(ViewState.ORG_POSITION), new Vector2(x - question.getX(), y - question.getY()));
                    // Java's % keeps the sign of its left operand. For example, with a stored
                    // rotation of -170 and an angle of -30, the value is -200 % 360 = -200, which
                    // the next branch turns into 160.
                    float value = ((Float) self.get(ViewState.ORG_ROTATION) + angle) % 360;
                    // Keep the rotation within -180..180 degrees
                    if (Math.abs(value) > 180) {
                        if (value > 0) {
                            // Example: a stored rotation of 170 plus an angle of 30 gives 200,
                            // which becomes -160.
                            value -= 360;
                        } else {
                            value += 360;
                        }
                    }
                    self.setRotation(value);
                }

                @Override
                public void onRelease(SpriteEntity self, float x, float y) {
                    stopSoundNamed("rotate");
                    // Snap to upright when close enough
                    if (Math.abs(self.getRotation() % 360) < 10.0f) {
                        self.setRotation(0);
                    }
                    // Checked on every release, so the last part to be snapped upright completes
                    // the question. Listeners are cleared and input disabled before the completion
                    // voice, so the question can't be solved twice.
                    if (parts.allMatch(part -> solved(part))) {
                        parts.forEachElement(Entity::clearTouchListeners);
                        disable();
                        createSoundNamed("right_answer_12");
                        playEffectNamed("v_" + (index + 1) + "_complete")
                                .onComplete(() -> finishQuestion());
                        question.setAnimation("right");
                    }
                }

                private void finishQuestion() {
                    finish();
                }
            });
            // The bone name comes from the part's INDEX, which is 2 or 3 as set in initQuestions,
            // so each part drives bone "question_2" or "question_3".
            part.addBinding(question.findBone("question_" + part.get(ViewState.INDEX)), (bone, self) -> applyRotation(bone, self));
        }

        /**
         * updateWorldTransform is needed so the bone's world transform reflects the new rotation
         * when the skeleton is drawn; setting the local rotation alone does not recompute it.
         */
        private static void applyRotation(Bone bone, Entity part) {
            bone.setRotation(part.getRotation());
            bone.updateWorldTransform();
        }

        private float angleBetween(Vector2 vec1, Vector2 vec2) {
            return vec1.angle() - vec2.angle();
        }

        private void moveHint(Vector2 src, Vector2 dst) {
            world3.swipeTimed(src, dst, 0.5f);
        }

        /**
         * This method polls with Thread.sleep, so hint work is posted to Plugins.threadExecutor instead of
         * being run from the polling loop.
         */
        @Override
        public void autoPlay() throws Exception {
            // Once hints are allowed, keep pointing at a part that is still turned
            while (!world3.isEnabled()) {
                // Hints start only after onStart calls enable. Until then, the part list may not
                // be assigned yet.
                Thread.sleep(50);
            }
            // Every 50 ms while input is enabled, a swipe hint is posted on the first part that is
            // not exactly upright. The loop ends once the step has finished.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    for (SpriteEntity part : parts) {
                        if (part.getRotation() == 0) {
                            continue;
                        }
                        // initQuestions gives every part a Circle shape, so this cast holds for
                        // these parts.
                        Circle shape = (Circle) part.getShape();
                        // The hint starts 20 units inside the circle's right edge and moves 20
                        // units up. For a circle at x=100 with radius 30, it swipes from (110, y)
                        // to (110, y+20).
                        Vector2 src = new Vector2(shape.x + shape.radius, shape.y).sub(20, 0);
                        Vector2 dst = src.cpy().add(0, 20);
                        Plugins.threadExecutor.post(() -> moveHint(src, dst));
                        break;
                    }
                }
                Thread.sleep(50);
            }
        }
    }

    private class ZoomDoorStep extends JadeStage {
        @Override
        public void onStart() {
            createSoundNamed("zoom_6");
            Vector2 doorCenter = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(door.findBone("door_question_2"));
            // Same camera move as the first zoom, but aimed at the bone for the second question
            // and with different tween values.
            tweenCamera(doorCenter.x, doorCenter.y, 0.2f, 1.3333334f)
                    .onComplete(() -> finishStage());
        }

        private void finishStage() {
            finish();
        }
    }

    private class ZoomCenterStep extends JadeStage {
        @Override
        public void onStart() {
            createSoundNamed("zoom_6");
            // Uses half the world width and height, which returns the camera to the middle of the
            // whole scene after the door close-ups.
            Vector2 cameraCenter = new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
            tweenCamera(cameraCenter.x, cameraCenter.y, 1f, 2f)
                    .onComplete(() -> finishStage());
        }

        private void finishStage() {
            finish();
        }
    }

    private class BoxOpenStep extends JadeStage {
        @Override
        public void onStart() {
            // Each question's part sprites must be removed before the question entities
            // themselves, because they are separate entities added in initQuestions.
            questionSets.forEachElement(this::attachGem);
            removeEntityList(questionSets);
            createSoundNamed("animation");
            foreground.setAnimation("open");
            // Only the door animation's completion ends the step. The foreground "open" animation
            // runs alongside it.
            door.setAnimation("open")
                    .onComplete(() -> finishOpen());
        }

        private void attachGem(SpineAnimationEntity3 question) {
            removeEntityList((List) question.get(ViewState.ATTACHMENT));
        }

        private void finishOpen() {
            // This looping sound keeps playing through BoxEnterStep until moveToGemSlot stops it.
            createSoundNamed("light")
                    .loop();
            finish();
        }
    }

    private class BoxEnterStep extends JadeStage {
        @Override
        public void onStart() {
            createSoundNamed("box_in");
            box.setAnimation("in")
                    .onComplete(() -> finishStage());
        }

        private void finishStage() {
            finish();
        }
    }

    /**
     * Lets the child pick the gem whose color matches the box. Only the gem's color counts:
     * releasing it anywhere decides the answer, and the drop position is not checked.
     */
    private class GemTouchStep extends JadeStage implements Awaitable {
        @Override
        public void prepareAutoPlay() throws Exception {

        }

        @Override
        public void onStart() {
            disable();
            playEffectNamed("v_3");
            // Store original position of each gem
            gems.forEachElement(gem -> gem.put(ViewState.ORG_POSITION, gem.getPosition().cpy()));
            // Two listeners go on each gem: this press/release handler and a SlideDragHandler
            // added next, which moves the gem while it is held.
            gems.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 self, float x, float y) {
                    createSoundNamed("touch_down_14");
                    // A pressed gem stays disabled. Only resetGem, after a wrong answer, enables
                    // it again; a correct gem is never re-enabled.
                    self.setEnabled(false);
                    // Raises the held gem above the other gem while it is dragged. resetGem puts
                    // it back to 0 and moveToGemSlot lowers it to 1.
                    self.setZOrder(100);
                    self.findTrack("idle_move");
                    // Tweens type 303 up to 1.1 over 0.1 s. moveBack tweens the same type back to
                    // 1, and moveToGemSlot tweens it to 0.5.
                    Tween.to(self, 303, 0.1f)
                            .target(1.1f)
                            .startIn(getActionTarget());
                }

                @Override
                public void onRelease(SpineAnimationEntity3 self, float x, float y) {
                    if (self.get(ViewState.VALUE).equals(selectedColor)) {
                        moveToGemSlot(self);
                    } else {
                        playWrong(self);
                    }
                }
            });
            gems.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());
            enable();
        }

        private void playWrong(SpineAnimationEntity3 self) {
            createSoundNamed("wrong_answer_1");
            self.setAnimation("wrong")
                    .onComplete(() -> moveBack(self));
        }

        private void moveToGemSlot(SpineAnimationEntity3 self) {
            createSoundNamed("right_answer_13");
            stopSoundNamed("light");
            disable();
            // Clearing the listeners of both gems, together with disable(), means no other gem can
            // be chosen while the correct one flies to the box.
            gems.forEachElement(Entity::clearTouchListeners);
            self.findTrack("idle_light");
            self.setAnimation("light_disappear");
            self.setZOrder(1);
            delayRun(() -> playStone(), 0.4f);
            // Target is the world position of the box bone "pos_gem", sampled once. After the
            // flight, linkToGem ties the gem to that same bone so it follows the box's later
            // animations.
            Vector2 dst = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(box.findBone("pos_gem"));
            Tween.to(self, 210, 0.5f)
                    .target(dst.x, dst.y)
                    .onComplete(() -> linkToGem(self))
                    .startIn(getActionTarget());
            Tween.to(self, 303, 0.5f)
                    .target(0.5f)
                    .startIn(getActionTarget());
        }

        private void playStone() {
            createSoundNamed("stone");
        }

        private void linkToGem(SpineAnimationEntity3 self) {
            // The link is added only after the flight tween ends, so it does not compete with that
            // tween for the gem's position. Only then does the step finish.
            self.addLink(new BoneLink(box.findBone("pos_gem"), 210));
            finish();
        }


        private void moveBack(SpineAnimationEntity3 self) {
            // Read from the value stored in onStart. A second wrong try on the same gem returns to
            // the same spot.
            Vector2 pos = self.get(ViewState.ORG_POSITION);
            Tween.to(self, 210, 0.5f)
                    .target(pos.x, pos.y)
                    .onComplete(() -> resetGem(self))
                    .startIn(getActionTarget());
            Tween.to(self, 303, 0.1f)
                    .target(1f)
                    .startIn(getActionTarget());
        }

        private static void resetGem(SpineAnimationEntity3 self) {
            self.setAnimation("idle_move")
                    .loop();
            self.setEnabled(true);
            self.setZOrder(0);
        }

        @Override
        public void autoPlay() throws Exception {
            // While hints are allowed, keep pointing at a random gem
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // A random gem is tapped every 50 ms while input is enabled, so a hint can
                    // land on the wrong color. That runs through playWrong and returns the gem.
                    SpineAnimationEntity3 gem = RandomUtil.pickFromList(gems);
                    Plugins.threadExecutor.post(() -> playGem(gem));
                }
                Thread.sleep(50);
            }
        }

        private void playGem(SpineAnimationEntity3 self) {
            world3.tapEntity(self);
        }
    }

    private class BoxExitStep extends JadeStage {
        @Override
        public void onStart() {
            createSoundNamed("box");
            box.setAnimation("out")
                    .onComplete(() -> finishStage());
        }

        private void finishStage() {
            finish();
        }
    }

    private class ExitScene1Step extends JadeStage {
        @Override
        public void onStart() {
            // 背景向左移动
            Tween.to(scene1Group, 200, 1.5f)
                    .target(scene1Group.getX() - 1800)
                    .startIn(getActionTarget());
            // 背景向左和进入的背景一起移动
            Tween.to(scene2Group, 200, 1.5f)
                    .target(scene2Group.getX() - 1800)
                    .startIn(getActionTarget());
            // The scene-two foreground's idle tracks start looping as the scene slides in.
            scene2Foreground.playWithoutTrack("idle_1").loop();
            scene2Foreground.playWithoutTrack("idle_2").loop();
            // The delay matches the 1.5 s slide, so scene one's entities are removed only after
            // they have moved off.
            delayRun(() -> finishExit(), 1.5f);
        }

        private void finishExit() {
            // Qualified with the outer instance so the world's removeEntityList is called with the
            // group's entities.
            ReviewGame2World.this.removeEntityList(scene1Group.getEntities());
            finish();
        }
    }

    private class PaperEnterStep extends JadeStage {
        @Override
        public void onStart() {
            papers = new EntityList<>();
            // Creates four sprites, paper1 to paper4, each tagged with INDEX 1 to 4. packPaper
            // later uses that INDEX to choose the box textures.
            for (int i = 0; i < 4; i++) {
                SpriteEntity slot = new SpriteEntity(asset.getTextureRegion("paper" + (i + 1)));
                slot.put(ViewState.INDEX, i + 1);
                addEntity(slot);
                papers.add(slot);
            }
            // After the shuffle, a list position no longer matches INDEX, so a paper's bone
            // select_1 to select_4 is random while its texture stays tied to INDEX.
            ListUtils.shuffle(papers);
            playEffectNamed("v_4");
            createSoundNamed("come_up");
            papers.forEachPosition(this::enterPaper);
            // 0.6 s covers the 0.5 s pop-in tween plus a start delay of 0.1 s.
            delayRun(() -> finishStage(), 0.6f);
        }

        private void enterPaper(SpriteEntity paper, int index) {
            // Places the paper's bottom center on the bone for its shuffled position, so position
            // 0 uses select_1.
            paper.setAlignedVectorXY(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Foreground.findBone("select_" + (index + 1))), Entity.CENTER, Entity.BOTTOM);
            // The bottom-center origin makes the type 303 tween with Back.OUT grow the paper up
            // from where it stands.
            paper.setOriginAligned(Entity.BOTTOM | Entity.CENTER_HORIZONTAL);
            paper.setOriginY(0);
            Tween.to(paper, 303, 0.5f)
                    .target(1f)
                    .delay(RandomUtil.nextFloat(0.1f))
                    .ease(aurelienribon.tweenengine.equations.Back.OUT)
                    .startIn(getActionTarget());
        }

        private void finishStage() {
            finish();
        }
    }

    /**
     * Lets the child drag any one paper into the box's slot bounds. Any paper is accepted, and its
     * INDEX decides the textures drawn in the box.
     */
    private class PaperTouchStep extends JadeStage implements Awaitable {
        @Override
        public void prepareAutoPlay() throws Exception {

        }

        @Override
        public void onStart() {
            disable();
            // The box bounds are sampled once, when the step starts, and each release tests
            // against this rectangle.
            Rectangle dst = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(scene2Foreground.findSlotByName("box"));
            papers.forEachElement(ribbon -> storeOrgPosition(ribbon));
            // Three listeners go on each paper: a ScaleTouchHandler, the press/release handler,
            // and a SlideDragHandler.
            papers.forEachAccepting(Entity::addTouchListener, new ScaleTouchHandler<>(1.1f, 0.2f));
            papers.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpriteEntity>() {
                @Override
                public void onPress(SpriteEntity self, float x, float y) {
                    createSoundNamed("touch_down_14");
                    // Disabled while held, and enabled again only by resetEntity after a miss. A
                    // paper that goes into the box stays disabled.
                    self.setEnabled(false);
                    self.setZOrder(1);
                }

                @Override
                public void onRelease(SpriteEntity self, float x, float y) {
                    // Any overlap with the box slot's bounds counts as a drop into the box.
                    if (self.intersects(dst)) {
                        returnToBox(self);
                    } else {
                        returnHome(self);
                    }
                }
            });
            papers.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());
            enable();
        }

        private static void storeOrgPosition(SpriteEntity ribbon) {
            // Stores the center rather than the position, because returnHome feeds it to tween
            // type 232, the same type returnToBox aims at the box bone.
            ribbon.put(ViewState.ORG_POSITION, ribbon.getCenter().cpy());
        }

        private void returnHome(SpriteEntity self) {
            Vector2 pos = self.get(ViewState.ORG_POSITION);
            Tween.to(self, 232, 0.5f)
                    .target(pos.x, pos.y)
                    .onComplete(() -> resetEntity(self))
                    .startIn(getActionTarget());
        }

        private static void resetEntity(SpriteEntity self) {
            self.setEnabled(true);
            self.setZOrder(0);
        }

        private void returnToBox(SpriteEntity self) {
            disable();
            // Stopping input and clearing the listeners of every paper means only the first paper
            // dropped on the box is packed.
            papers.forEachElement(Entity::clearTouchListeners);
            Vector2 dst = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Foreground.findBone("box"));
            Tween.to(self, 232, 0.33333334f)
                    .target(dst.x, dst.y)
                    .onComplete(() -> returnToBox2(self))
                    .startIn(getActionTarget());
        }

        /**
         * Second stage of the drop: after the 1/3 s move, type 400 is tweened to 0 over 0.1 s, and
         * only then are the box textures swapped.
         */
        private void returnToBox2(SpriteEntity self) {
            Tween.to(self, 400, 0.1f)
                    .target(0f)
                    .onComplete(() -> packPaper(self))
                    .startIn(getActionTarget());
        }

        private void packPaper(SpriteEntity ribbon) {
            createSoundNamed("pack_1");
            Integer index = ribbon.get(ViewState.INDEX);
            // INDEX chooses the texture set. A paper with INDEX 3 shows box_paper_3,
            // box_finish_paper1_3 and box_finish_paper2_3 in the three slots.
            scene2Foreground.setSlotRegionWithPremultiply("paper", asset.getTextureRegion("box_paper_" + index), true);
            scene2Foreground.setSlotRegionWithPremultiply("finish_paper1", asset.getTextureRegion("box_finish_paper1_" + index), true);
            scene2Foreground.setSlotRegionWithPremultiply("finish_paper2", asset.getTextureRegion("box_finish_paper2_" + index), true);
            // The step ends when this animation ends, not when the sound ends.
            scene2Foreground.setAnimation("box_paper")
                    .onComplete(() -> onPaperOpened());
        }

        private void onPaperOpened() {
            finish();
        }

        @Override
        public void autoPlay() throws Exception {
            // Once hints are allowed, show dragging a random paper onto the box
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Only one hint swipe is posted, from a random paper's center to the box slot's
            // center. The loop below then just waits for the step to end.
            Vector2 src = RandomUtil.pickFromList(papers).getCenter();
            Vector2 dst = com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(scene2Foreground.findSlotByName("box"));
            Plugins.threadExecutor.post(() -> moveToTarget(src, dst));
            while (!hasFinished()) {
                Thread.sleep(50);
            }
        }

        private void moveToTarget(Vector2 src, Vector2 dst) {
            world3.swipeTimed(src, dst, 0.5f);
        }
    }

    private class PaperDisappearStep extends JadeStage {
        @Override
        public void onStart() {
            createSoundNamed("disappear");
            // Fade out all papers
            papers.forEachElement(this::fadePaper);
        }

        private void fadePaper(SpriteEntity paper) {
            // Every paper, including the one already dropped into the box, fades out over 0.8/3,
            // about 0.27 s.
            Tween.to(paper, 303, 0.8f / 3f)
                    .target(0)
                    .onComplete(() -> onLastPaperGone(paper))
                    .startIn(getActionTarget());
        }

        private void onLastPaperGone(SpriteEntity paper) {
            // All fades start together with the same duration. The step finishes when the tween
            // for the list's last paper completes, and the other completions are ignored.
            if (paper == papers.last()) {
                finish();
            }
        }
    }

    private class RibbonEnterStep extends JadeStage {
        @Override
        public void onStart() {
            ribbons = new EntityList<>();
            // Builds ribbon1 to ribbon4 with INDEX 1 to 4 and shuffles them, the same way as the
            // papers, so screen position and texture index are independent.
            for (int i = 0; i < 4; i++) {
                SpriteEntity slot = new SpriteEntity(asset.getTextureRegion("ribbon" + (i + 1)));
                slot.put(ViewState.INDEX, i + 1);
                addEntity(slot);
                ribbons.add(slot);
            }
            ListUtils.shuffle(ribbons);
            playEffectNamed("v_5");
            createSoundNamed("come_up");
            ribbons.forEachPosition(this::enterRibbon);
            // As with the papers, 0.6 s covers the 0.5 s pop-in plus a delay of 0.1 s.
            delayRun(() -> finishStage(), 0.6f);
        }

        private void enterRibbon(SpriteEntity ribbon, int index) {
            ribbon.setAlignedVectorXY(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Foreground.findBone("select_" + (index + 1))), Entity.CENTER, Entity.BOTTOM);
            ribbon.setOriginAligned(Entity.BOTTOM | Entity.CENTER_HORIZONTAL);
            ribbon.setOriginY(0);
            Tween.to(ribbon, 303, 0.5f)
                    .target(1f)
                    .delay(RandomUtil.nextFloat(0.1f))
                    .ease(aurelienribon.tweenengine.equations.Back.OUT)
                    .startIn(getActionTarget());
        }

        private void finishStage() {
            finish();
        }
    }

    /**
     * Same drag-to-box rules as PaperTouchStep, but each ribbon gets only the press/release
     * handler and a SlideDragHandler, with no ScaleTouchHandler.
     */
    private class RibbonTouchStep extends JadeStage implements Awaitable {
        @Override
        public void prepareAutoPlay() throws Exception {

        }

        @Override
        public void onStart() {
            disable();
            // Sampled once at step start; a release that overlaps these bounds packs the ribbon.
            Rectangle dst = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(scene2Foreground.findSlotByName("box"));
            ribbons.forEachElement(ribbon -> storeOrgPosition(ribbon));
            ribbons.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpriteEntity>() {
                @Override
                public void onPress(SpriteEntity self, float x, float y) {
                    createSoundNamed("touch_down_14");
                    self.setEnabled(false);
                    self.setZOrder(1);
                }

                @Override
                public void onRelease(SpriteEntity self, float x, float y) {
                    if (self.intersects(dst)) {
                        returnToBox(self);
                    } else {
                        returnHome(self);
                    }
                }
            });
            ribbons.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());
            enable();
        }

        private static void storeOrgPosition(SpriteEntity ribbon) {
            ribbon.put(ViewState.ORG_POSITION, ribbon.getCenter().cpy());
        }

        private void returnHome(SpriteEntity self) {
            Vector2 pos = self.get(ViewState.ORG_POSITION);
            Tween.to(self, 232, 0.5f)
                    .target(pos.x, pos.y)
                    .onComplete(() -> resetEntity(self))
                    .startIn(getActionTarget());
        }

        private static void resetEntity(SpriteEntity self) {
            self.setEnabled(true);
            self.setZOrder(0);
        }

        private void returnToBox(SpriteEntity self) {
            disable();
            // Once one ribbon reaches the box, every ribbon loses its listeners, so only one is
            // packed.
            ribbons.forEachElement(Entity::clearTouchListeners);
            Vector2 dst = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Foreground.findBone("box"));
            Tween.to(self, 232, 0.33333334f)
                    .target(dst.x, dst.y)
                    .onComplete(() -> returnToBox2(self))
                    .startIn(getActionTarget());
        }

        private void returnToBox2(SpriteEntity self) {
            Tween.to(self, 400, 0.1f)
                    .target(0f)
                    .onComplete(() -> packPaper(self))
                    .startIn(getActionTarget());
        }

        private void packPaper(SpriteEntity ribbon) {
            createSoundNamed("pack_2");
            // INDEX picks the tape set. Ribbon INDEX 2 fills tape_1 to tape_7 and tape_knot with
            // box_tape_1_2 through box_tape_7_2 and box_tape_knot_2.
            Integer index = ribbon.get(ViewState.INDEX);
            scene2Foreground.setSlotRegionWithPremultiply("tape_1", asset.getTextureRegion("box_tape_1_" + index), true);
            scene2Foreground.setSlotRegionWithPremultiply("tape_2", asset.getTextureRegion("box_tape_2_" + index), true);
            scene2Foreground.setSlotRegionWithPremultiply("tape_3", asset.getTextureRegion("box_tape_3_" + index), true);
            scene2Foreground.setSlotRegionWithPremultiply("tape_4", asset.getTextureRegion("box_tape_4_" + index), true);
            scene2Foreground.setSlotRegionWithPremultiply("tape_5", asset.getTextureRegion("box_tape_5_" + index), true);
            scene2Foreground.setSlotRegionWithPremultiply("tape_6", asset.getTextureRegion("box_tape_6_" + index), true);
            scene2Foreground.setSlotRegionWithPremultiply("tape_7", asset.getTextureRegion("box_tape_7_" + index), true);
            scene2Foreground.setSlotRegionWithPremultiply("tape_knot", asset.getTextureRegion("box_tape_knot_" + index), true);
            scene2Foreground.setAnimation("box_ribbon")
                    .onComplete(() -> onRibbonOpened());
        }

        private void onRibbonOpened() {
            finish();
        }

        @Override
        public void autoPlay() throws Exception {
            // Once hints are allowed, show dragging a random ribbon onto the box
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // A single hint swipe from a random ribbon to the box slot's center. The step then
            // waits, posting nothing more, until it finishes.
            Vector2 src = RandomUtil.pickFromList(ribbons).getCenter();
            Vector2 dst = com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(scene2Foreground.findSlotByName("box"));
            Plugins.threadExecutor.post(() -> moveToTarget(src, dst));
            while (!hasFinished()) {
                Thread.sleep(50);
            }
        }

        private void moveToTarget(Vector2 src, Vector2 dst) {
            world3.swipeTimed(src, dst, 0.5f);
        }
    }

    private class RibbonDisappearStep extends JadeStage {
        @Override
        public void onStart() {
            createSoundNamed("disappear");
            // Fade out all ribbons
            ribbons.forEachElement(this::fadeRibbon);
        }

        private void fadeRibbon(SpriteEntity ribbon) {
            // Fades every ribbon, including the packed one, over about 0.27 s.
            Tween.to(ribbon, 303, 0.8f / 3f)
                    .target(0)
                    .onComplete(() -> onLastRibbonGone(ribbon))
                    .startIn(getActionTarget());
        }

        private void onLastRibbonGone(SpriteEntity ribbon) {
            // The step ends on the completion of the list's last ribbon. All fades share one start
            // and duration, so that comes when they all end.
            if (ribbon == ribbons.last()) {
                finish();
            }
        }
    }

    private class BoxOutStep extends JadeStage {
        @Override
        public void onStart() {
            playEffectNamed("v_complete")
                    .onComplete(() -> playBoxOut());
        }

        private void playBoxOut() {
            // The sound delay is counted from the start of the box_out animation, and the step
            // ends only when the animation completes.
            delayRun(() -> showBoxOut(), 1.3333334f);
            scene2Foreground.setAnimation("box_out")
                    .onComplete(() -> complete());
        }

        private void showBoxOut() {
            createSoundNamed("box_out");
        }

        private void complete() {
            finish();
        }
    }

    /**
     * Builds rotatable sprites for slots question_2 and question_3 only, because i runs over 1 and
     * 2. Each sprite gets INDEX 2 or 3, which setupRotatable uses to find its bone.
     */
    private void initQuestions(SpineAnimationEntity3 question) {
        EntityList<SpriteEntity> parts = new EntityList<>();
        for (int i = 1; i < 3; i++) {
            String name = "question_" + (i + 1);
            Rectangle rect = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(question.findSlotByName(name));
            SpriteEntity part = new SpriteEntity();
            part.setSize(rect.width, rect.height);
            part.setPosition(rect.x, rect.y);
            // A circle centered in the slot bounds with a radius of half the width. Bounds (40,
            // 60, 80, 80) give a center of (80, 100) and a radius of 40.
            part.setShape(new Circle(rect.x + rect.width / 2, rect.y + rect.height / 2, rect.width / 2));
            part.put(ViewState.INDEX, i + 1);
            // The part is added as its own entity, which is why BoxOpenStep removes the attachment
            // lists separately.
            addEntity(part);
            // Each part starts at a random angle, mirrored on its bone
            float angle = RandomUtil.nextFloatRange(0, 360);
            part.setRotation(angle);
            // Updating the world transform right after setting the bone's rotation makes the
            // skeleton match the sprite before any drag.
            question.findBone(name).setRotation(angle);
            question.findBone(name).updateWorldTransform();
            parts.add(part);
        }
        // QuestionRotateStep reads this list back as its parts.
        question.put(ViewState.ATTACHMENT, parts);
    }

    /**
     * lightMode is the gem's position in gems, used here as an index into colorNames.
     */
    private static void initGem(SpineAnimationEntity3 gem, int lightMode) {
        gem.setAnimation("idle_move")
                .loop();
        gem.playWithoutTrack("idle_light")
                .loop();
        gem.put(ViewState.VALUE, colorNames[lightMode]);
        gem.put(ViewState.ORG_POSITION, gem.getPosition().cpy());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Index 0 of the arguments must exist.
        variant = game.getArguments()[0];
        // A random pick from a copy of colorNames, so selectedColor is always "red" or "green",
        // one of the values initGem stores on the gems.
        selectedColor = RandomUtil.pickFrom(Arrays.copyOf(colorNames, colorNames.length));
        // Scene1(Box) related
        foreground = (SpineAnimationEntity3) getEntity("scene1_fg");
        foreground.playWithoutTrack("line")
                .loop();
        door = (SpineAnimationEntity3) getEntity("scene1_door");
        box = (SpineAnimationEntity3) getEntity("scene1_box");
        box.setAnimationName("in");
        // Shows the chosen color on the box, so the prompt matches the gem that GemTouchStep
        // accepts.
        box.setAttachment("question", "box_question_" + selectedColor);
        // Splits the box's draw order into two ranges at the slot layer_object: one uses that
        // slot's index and the other starts at the index after it.
        box.setZOrderRanges(
                new AnimationTrack(0, 0, box.indexOfSlotByName("layer_object")),
                new AnimationTrack(2, box.indexOfSlotByName("layer_object") + 1));
        questionSets = new EntityList<>(
                (SpineAnimationEntity3) getEntity("scene1_question_upper"),
                (SpineAnimationEntity3) getEntity("scene1_question_lower")
        );
        questionSets.forEachElement(this::initQuestions);
        gems = new EntityList<>(
                (SpineAnimationEntity3) getEntity("scene1_gem_red"),
                (SpineAnimationEntity3) getEntity("scene1_gem_green")
        );
        // Must run after gems is built in red, green order, so each gem's stored VALUE matches its
        // entity.
        gems.forEachPosition(ReviewGame2World::initGem);
        scene1Group = new EntitySet(getEntity("scene1_bg"),
                foreground,
                door,
                box,
                getEntity("scene1_gem_red"),
                getEntity("scene1_gem_green"));

        // Scene2 related
        scene2Foreground = (SpineAnimationEntity3) getEntity("scene2_fg");
        scene2Group = new EntitySet(
                getEntity("scene2_bg"),
                scene2Foreground);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        // The steps are created and started only after the base class marks the game started.
        super.markGameStarted();
        addStates();
    }

    private void addStates() {
        // The order is the game's script. Later steps use fields that earlier steps set:
        // BoxOpenStep removes the questions that QuestionRotateStep used, and each touch and
        // disappear step reads the list that its enter step created.
        JadeStage[] jadeStates = {
                new VOpeningStep(),
                new ZoomDoorQuestion1Step(),
                new QuestionRotateStep(0),
                new ZoomDoorStep(),
                new QuestionRotateStep(1),
                new ZoomCenterStep(),
                new BoxOpenStep(),
                new BoxEnterStep(),
                new GemTouchStep(),
                new BoxExitStep(),
                new ExitScene1Step(),
                new PaperEnterStep(),
                new PaperTouchStep(),
                new PaperDisappearStep(),
                new RibbonEnterStep(),
                new RibbonTouchStep(),
                new RibbonDisappearStep(),
                new BoxOutStep()
        };
        startStages(jadeStates);
    }
}
