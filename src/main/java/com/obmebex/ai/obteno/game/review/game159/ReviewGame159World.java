/*
 * Runs a review game as a fixed chain of stages: intro cutscenes, a colouring round on sceneOne, a
 * step that re-adds scene entities, a card-finding round on a horizontally dragged sceneTwo, and a
 * closing celebration stage. onPrepare caches the three spine entities, swaps their background
 * regions and hides the cutscene entities; start then stops cutscene_1's animations and launches
 * the chain. In the colouring round, selectedBrush is shared by the colour controls' click
 * listeners and the area press handler, and the round ends once every area's FLAG is true. The
 * card round shuffles 5 correct and 12 wrong pictures onto 17 cards and uses touchX, the scroll
 * offset saved at touch down, to reject touches that turned into drags.
 */
package com.obmebex.ai.obteno.game.review.game159;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import listener.ClickListener;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.DragTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.entityorder.EntityDirectionOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame159World extends BaseReviewWorld<ReviewGame159Game, ReviewGame159Asset> {
    /**
     * Largest scroll distance, in content units, between touch down and touch up for a card press
     * to still count as a tap; read by both matchesTouch and createWrongCardAction.
     */
    private static final float TOLERANCE = 10f;

    /**
     * These three are assigned in onPrepare, so the stages that use them depend on onPrepare
     * having run before start.
     */
    private SpineAnimationEntity3 sceneOne;
    private SpineAnimationEntity3 sceneTwo;
    private SpineAnimationEntity3 fairy;

    public ReviewGame159World(ReviewGame159Asset asset) {
        super(asset);
    }

    private void playCutsceneSequence() {
        // Stages run in the order they are passed; the card round depends on ScenePresetStage and
        // ColorPaintStage coming before it.
        startStages(new IntroStep().withName("cutscene_0"),
                new ReviewIntroStage().withName("cutscene_1"),
                new ColorPaintStage(),
                new ScenePresetStage().withName("cutscene_2"),
                new CardMatchStage(), new JadeStage() {
                    private void finishStage() {
                        finish();
                    }

                    private void onEffectEnd() {
                        delayRun(this::finishStage, 1f);
                    }

                    // The closing stage places a ribbon effect at the camera centre, plays one of
                    // six celebration sounds and calls finishReview; the stage finishes 1 second
                    // after the effect animation ends.
                    @Override
                    public void onStart() {
                        SpineAnimationEntity3 effect = new SpineAnimationEntity3(world3.getAsset().getSpine3("ribbon"));
                        effect.setPosition(getCamera().position.x, getCamera().position.y);
                        // Integer.MAX_VALUE puts the ribbon above every other entity.
                        effect.setZOrder(Integer.MAX_VALUE);
                        addEntity(effect);
                        effect.setAnimation("effect").setTask(this::onEffectEnd);
                        String sound = RandomUtil.pickFrom(new String[]{"celebrate_1", "celebrate_2",
                                "celebrate_7", "celebrate_8", "celebrate_10", "celebrate_11"});
                        createSoundNamed(sound);
                        showPauseButtonDelayed();
                        finishReview();
                    }
                });
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
        // The texture region bg1 replaces sceneOne's "bg" attachment.
        sceneOne.setRegion("bg", asset.getTextureRegion("bg1"));

        sceneTwo = (SpineAnimationEntity3) getEntity("scene_2");
        // The bounds are inclusive, so all seven slots bg1 to bg7 get the same bg2 texture.
        for (int i = 1; i <= 7; i++) {
            sceneTwo.setRegion("bg" + i, asset.getTextureRegion("bg2"));
        }
        // sceneTwo stays hidden until CardMatchStage.setupStage shows it and moves it to x 3900.
        sceneTwo.hide();

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");

        ((SpineAnimationEntity3) getEntity("cutscene_scene_2")).setRegion("bg1", asset.getTextureRegion("bg2"));
        ((SpineAnimationEntity3) getEntity("cutscene_scene_2")).setRegion("bg2", asset.getTextureRegion("bg2"));
        // Both cutscene entities start hidden; CardMatchStage hides cutscene_scene_2 again when it
        // sets up.
        getEntity("cutscene_scene_2").hide();
        getEntity("cutscene_hint").hide();
    }

    @Override
    public void init() {
        super.init();

        // The 3900 used by CardMatchStage for sceneTwo's x and the scroll is half of this height.
        setScreenHeight(7800);
    }

    @Override
    public void start() {
        super.start();
        // Stops the animations named cutscene_1 before the stage chain, which includes a stage of
        // that name, is started.
        stopAnimations("cutscene_1");
        playCutsceneSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Has no steps of its own beyond a start action that adds six already defined entities
     * (scene_1, sz_fairy, yy, cutscene_scene_2, cutscene_hint, cover) back to the world before the
     * card round.
     */
    private class ScenePresetStage extends MarkedStep {
        @Override
        protected void buildSteps() {
            setStartActionSupplier(this::createSceneSetupAction);
        }

        private Action createSceneSetupAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(
                            getEntity("scene_1"),
                            getEntity("sz_fairy"),
                            getEntity("yy"),
                            getEntity("cutscene_scene_2"),
                            getEntity("cutscene_hint"),
                            getEntity("cover")
                    );
                }
            };
        }
    }

    /**
     * Colouring round: the player picks a colour control, then presses areas to paint them. An
     * area is correct when its INDEX equals the tag of the brush used. The same number, minus one,
     * indexes colorControls in the hint, so control tags and list order must agree.
     */
    private class ColorPaintStage extends EntityStage<BoneSlotEntity> {
        private List<BoneSlotEntity> colorControls;
        private List<BoneSlotEntity> areas;
        /**
         * Null until the first control is clicked; while it is null, area presses are ignored.
         */
        private BoneSlotEntity selectedBrush;

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_46");
            AudioGroup hintGroup = playEffectNamed("f_game159_4_yangyang");
            // Adds an entry named hint at 4 seconds to the first audio of the group; playHintOnEnd
            // ignores its arguments and plays sceneOne's "hint" animation.
            hintGroup.getAudio(0).addEntry("hint", 4f);
            hintGroup.addListener(this::playHintOnEnd);
            setHintFactory(this::createBrushAction);
            setPreAction(this::createHintAction);

            // Colours are given out by list position, so the i-th control found gets colors[i];
            // more than five controls would overflow this array.
            Color[] colors = {
                    Color.valueOf("2add0c"),
                    Color.valueOf("010b3f"),
                    Color.valueOf("fbfbfb"),
                    Color.valueOf("f14aab"),
                    Color.valueOf("e11017")
            };

            colorControls = sceneOne.findBoneSlots("color_$_control");
            for (int i = 0; i < colorControls.size(); i++) {
                BoneSlotEntity control = colorControls.get(i);
                control.put(ViewState.VALUE, colors[i]);
                // Clicking the brush that is already selected does nothing; otherwise the old
                // brush plays its unselect animation before the new one plays select and is
                // stored.
                control.addTouchListener(new ClickListener<BoneSlotEntity>() {
                    @Override
                    public void onClick(BoneSlotEntity entity) {
                        if (selectedBrush != entity) {
                            if (selectedBrush != null) {
                                onBrushDeselected(selectedBrush);
                            }
                            onBrushSelected(entity);
                            selectedBrush = entity;
                        }
                    }
                });
            }

            areas = sceneOne.findBoneSlots("area_$");
            // Only the first three areas receive an INDEX, and the code needs at least three. For
            // example, the first area is correct only when painted with the brush tagged 2.
            areas.get(0).put(ViewState.INDEX, 2);
            areas.get(1).put(ViewState.INDEX, 3);
            areas.get(2).put(ViewState.INDEX, 5);
            setEntityList(areas);
            // A press on an area paints it only after a brush has been chosen.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    if (selectedBrush != null) {
                        applyBrush(entity);
                    }
                }
            });

            // finishRound runs once allCorrect reports that every area is flagged true.
            createTrigger(this::allCorrect, this::finishRound);
        }

        private Action createHintAction() {
            return ReviewGame159World.this.playEffectNamed("f_game159_5_yangyang");
        }

        private void playHintOnEnd(Audio audio, String name) {
            sceneOne.playWithoutTrack("hint");
        }

        /**
         * The hint ignores its entity argument. It finds the first area not yet flagged true,
         * clicks the control at INDEX - 1 and, 1 second later, clicks the area. For example, if
         * the first area is done and the second (INDEX 3) is not, it clicks colorControls.get(2)
         * and then the second area. If every area is done, it shows nothing.
         */
        private Action createBrushAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    for (BoneSlotEntity area : areas) {
                        if (area.contains(ViewState.FLAG) && (boolean) area.get(ViewState.FLAG)) {
                            continue;
                        }

                        // Point at the matching colour first, then at the unpainted area
                        int index = (int) area.get(ViewState.INDEX);
                        BoneSlotEntity control = colorControls.get(index - 1);
                        hintEntity.playClickOnEntity(control);
                        delayRun(() -> showHintOn(area), 1f);
                        return;
                    }
                }

                private void showHintOn(BoneSlotEntity area) {
                    hintEntity.playClickOnEntity(area);
                }
            };
        }

        private boolean allCorrect() {
            return areas.stream().allMatch(this::isCorrect);
        }

        // Auto-play: picks the colour of the first unpainted area and taps the area with it
        @Override
        public void autoPlay() throws Exception {
            // Touches are posted to Plugins.threadExecutor rather than run from this loop; input must be
            // enabled before the first one.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // Each pass takes the first enabled unmatched area and the enabled control whose tag
            // equals its INDEX. It taps the control only if that control is not already the brush,
            // then taps the area; the 50 ms sleeps space these posted taps apart.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    BoneSlotEntity target = areas.stream()
                            .filter(this::isUnmatched)
                            .findFirst().orElse(null);

                    if (target != null) {
                        int index = (int) target.get(ViewState.INDEX);
                        BoneSlotEntity control = colorControls.stream().filter(s -> hasIndex(index, s)).findFirst().orElse(null);
                        if (control != null) {
                            if (selectedBrush != control) {
                                // showSelected and showDeselected both simply tap their argument.
                                // Tapping the control goes through its click listener and selects
                                // it; tapping the area goes through onPress and paints it.
                                Plugins.threadExecutor.post(() -> showSelected(control));
                                Thread.sleep(50L);
                            }

                            Plugins.threadExecutor.post(() -> showDeselected(target));
                            Thread.sleep(50L);
                        }
                    }
                }

                Thread.sleep(50L);
            }
        }

        private void showSelected(BoneSlotEntity target) {
            world3.tapEntity(target);
        }

        private void showDeselected(BoneSlotEntity target) {
            world3.tapEntity(target);
        }

        /**
         * Disables input for the whole world and stops every playing Audio before the closing
         * effect. The brush's unselect animation is played so no control stays highlighted. The
         * closing sound and placeEntity on each area wait for runWhenIdle.
         */
        private void finishRound() {
            ReviewGame159World.this.disable();
            Plugins.gameLauncher.stopAllOfClass(Audio.class);

            if (selectedBrush != null) {
                onBrushDeselected(selectedBrush);
            }
            runWhenIdle(this::playEffectAndFinish);
        }

        private void playEffectAndFinish() {
            ReviewGame159World.this.createSoundNamed("effect_5");
            for (BoneSlotEntity area : areas) {
                placeEntity(area);
            }
        }

        private void applyBrush(BoneSlotEntity entity) {
            Entity brush = selectedBrush;
            entity.setAlpha(1f);
            // Color.set copies the brush colour's components into the slot's own colour, so later
            // changes to the slot do not alter the brush's stored Color.
            entity.getSlot().getColor().set((Color) brush.get(ViewState.VALUE));
            createSoundNamed("brush_6");

            // The brush's tag is compared with the area's INDEX. The area's own tag picks the
            // colour-name voice pair, and the brush's tag picks the wrong-answer voice.
            int brushIndex = (int) brush.getTag();
            int areaIndex = (int) entity.getTag();
            // Example: the brush tagged 2 on the first area (INDEX 2) sets FLAG true and, if that
            // area's tag is 1, plays the blue pair. The brush tagged 4 on that area takes the
            // wrong branch and plays wrong1.
            if ((int) entity.get(ViewState.INDEX) == brushIndex) {
                entity.put(ViewState.FLAG, true);
                // Only area tags 1 to 3 have a voice pair; any other tag sets FLAG with no voice.
                switch (areaIndex) {
                    case 1:
                        playEffectNames("blue_en_$", "blue_zh_$");
                        break;
                    case 2:
                        playEffectNames("white_en_$", "white_zh_$");
                        break;
                    case 3:
                        playEffectNames("red_en_$", "red_zh_$");
                        break;
                }
            } else {
                // Disabling the area keeps isUnmatched and autoPlay from choosing it while its
                // sequence plays. Four 1/3-second tweens alternate tween type 2 on the slot
                // between 0.3 and 1, then a half-second tween takes it to 0, about 1.83 s in all
                // with a 0.5 s delay on the timeline. After that, hideEntity runs.
                entity.put(ViewState.FLAG, false);
                entity.disable();
                // Blink the wrongly painted area, then fade it out
                Timeline.createSequence()
                        .push(Tween.to(entity.getSlot(), 2, 1f / 3f).target(0.3f))
                        .push(Tween.to(entity.getSlot(), 2, 1f / 3f).target(1f))
                        .push(Tween.to(entity.getSlot(), 2, 1f / 3f).target(0.3f))
                        .push(Tween.to(entity.getSlot(), 2, 1f / 3f).target(1f))
                        .push(Tween.to(entity.getSlot(), 2, 1f / 2f).target(0f))
                        .delay(0.5f)
                        .setTask(() -> hideEntity(entity)).startIn(getActionTarget());
                // Brush tags 1 to 5 each map to one wrong-colour voice; any other tag plays only
                // the random wrong sound below.
                switch (brushIndex) {
                    case 1:
                        playEffectNamed("f_game159_game1_wrong2_yangyang");
                        break;
                    case 2:
                        playEffectNamed("f_game159_game1_wrong3_yangyang");
                        break;
                    case 3:
                        playEffectNamed("f_game159_game1_wrong5_yangyang");
                        break;
                    case 4:
                        playEffectNamed("f_game159_game1_wrong1_yangyang");
                        break;
                    case 5:
                        playEffectNamed("f_game159_game1_wrong4_yangyang");
                        break;
                }
                createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_6"}));
            }
        }

        private void hideEntity(BoneSlotEntity entity) {
            // Re-enables the area so isUnmatched and autoPlay can pick it again; its FLAG stays
            // false.
            entity.enable();
        }

        private boolean isCorrect(BoneSlotEntity area) {
            // A missing FLAG counts as not correct, so an area never painted fails allCorrect.
            return area.contains(ViewState.FLAG) && (boolean) area.get(ViewState.FLAG);
        }

        private boolean hasIndex(int index, BoneSlotEntity entity) {
            // Disabled controls never match, even when their tag is equal.
            return entity.isEnabled() && (int) entity.getTag() == index;
        }

        private boolean isUnmatched(BoneSlotEntity entity) {
            // An area that is disabled during its wrong-colour sequence is skipped; an enabled
            // area counts when FLAG is missing or false.
            return entity.isEnabled() && (!entity.contains(ViewState.FLAG) || !(boolean) entity.get(ViewState.FLAG));
        }

        private void onBrushSelected(BoneSlotEntity control) {
            // The tag serves as both the track number and the animation prefix; for example, tag 3
            // sets track 3 to "3_select".
            int index = (int) control.getTag();
            sceneOne.setTrackAnimation(index, index + "_select");
        }

        private void onBrushDeselected(BoneSlotEntity control) {
            int index = (int) control.getTag();
            sceneOne.setTrackAnimation(index, index + "_unselect");
        }
    }

    /**
     * Adds nothing to MarkedStep; it is used only as the intro stage named cutscene_1.
     */
    private class ReviewIntroStage extends MarkedStep {
    }

    /**
     * Find-the-correct-card round on sceneTwo. The player drags the content sideways and taps
     * cards; only the five correct pictures are targets, and the wrong ones are extra entities
     * that trigger the fail action.
     */
    private class CardMatchStage extends BaseFindEntityStage<SpineAnimationEntity3> {
        private List<SpineAnimationEntity3> cards;
        /**
         * Scroll offset saved by the touch-down action; the touch-up checks measure drag distance
         * against it.
         */
        private float touchX;

        @Override
        public void setupStage() {
            playEffectNamed("f_game159_9_yangyang");
            setHintProvider(this::createPanAction);
            setIdleActionSupplier(this::createPromptAction);

            getEntity("cutscene_scene_2").hide();
            // Before sceneTwo moves to 3900, oldY holds its x, and the scroll starts at 3900 minus
            // that x. For example, if sceneTwo was at x 1000, the scroll starts at 2900.
            float oldY = sceneTwo.getX();
            sceneTwo.show();
            sceneTwo.setX(3900f);
            DragTouchHandler touchHandler = new DragTouchHandler(ReviewGame159World.this, ReviewGame159World.this.getContent());
            // Elastic scrolling is turned off for this drag handler.
            touchHandler.setElastic(false);
            touchHandler.setScrollX(-oldY + 3900f);
            getContent().addTouchListener(touchHandler);

            BoneSlotEntity starSlot = sceneTwo.getBoneSlot("score");
            // Runs every frame to keep the score slot tied to the current scroll.
            addUpdateListener((world, delta) -> moveScoreToTouch(starSlot, touchHandler, world, delta));

            List<String> correctImages = ObjectListHelper.listOf("correct_picture_1", "correct_picture_2",
                    "correct_picture_3", "correct_picture_4", "correct_picture_5");

            // The 5 correct and 12 wrong names make 17 in a shuffled order, so the loop below uses
            // every picture once, one per bone card_1 to card_17.
            List<String> images = ListUtils.shuffle(ListUtils.concatAll(correctImages,
                    ImmutableListFactory.unmodifiableListOf(new String[]{"wrong_picture_1", "wrong_picture_2", "wrong_picture_3",
                            "wrong_picture_4", "wrong_picture_5", "wrong_picture_6", "wrong_picture_7",
                            "wrong_picture_8", "wrong_picture_9", "wrong_picture_10", "wrong_picture_11",
                            "wrong_picture_12"})));

            cards = new ArrayList<>();
            for (int i = 0; i < 17; i++) {
                String image = images.get(i);
                Bone ik = sceneTwo.findBone("card_" + (i + 1));
                SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("card"));
                card.setAttachment("picture", image);
                // FLAG marks cards that hold a correct picture; isFlagged and isNotFlagged split
                // the cards on it below.
                card.put(ViewState.FLAG, correctImages.contains(image));
                // Each card sits on its bone with up to ±5 units of x and ±15 units of y jitter
                // and up to ±5 of rotation.
                card.setPosition(ik.getWorldX() + RandomUtil.nextFloatRange(-5, 5f), ik.getWorldY() + RandomUtil.nextFloatRange(-15, 15f));
                card.setRotation(RandomUtil.nextFloatRange(-5, 5f));
                // Cards stay hidden until the start action flies them in.
                card.hide();
                addEntity(card);
                cards.add(card);
            }

            setEntities(cards.stream().filter(this::isFlagged).collect(Collectors.toList()));
            setExtraEntities(cards.stream().filter(this::isNotFlagged).collect(Collectors.toList()));
            setPressAction((entity, vec) -> createTouchDownAction(touchHandler, entity, vec));
            setStartActionSupplier(this::createCardsInAction);
            // Matching waits for touch up, and the entity filter then rejects any touch that
            // became a drag. Correct cards get the stamp action, and wrong cards get the
            // wrong-card action.
            setMatchTrigger(MatchTrigger.TouchUp);
            setEntityFilter((x) -> matchesTouch(touchHandler, x));
            setSuccessAction((entity) -> createStampAction(entity));
            setFailAction((entity) -> createWrongCardAction(touchHandler, entity));
            setCompleteActionSupplier(this::createCardNoAction);
        }

        // A touch only counts when the content was not dragged further than TOLERANCE since touch down
        private Boolean matchesTouch(DragTouchHandler touchHandler, SpineAnimationEntity3 entity) {
            // The entity is ignored; only drag distance matters. For example, touch down at scroll
            // 2900 and touch up at 2908 gives 8, which counts; touch up at 2915 gives 15, which is
            // rejected.
            return Math.abs(touchHandler.getScrollX() - touchX) <= TOLERANCE;
        }

        private boolean isFlagged(SpineAnimationEntity3 card) {
            return (boolean) card.get(ViewState.FLAG);
        }

        private boolean isNotFlagged(SpineAnimationEntity3 card) {
            return !(boolean) card.get(ViewState.FLAG);
        }

        private Action createTouchDownAction(DragTouchHandler touchHandler, SpineAnimationEntity3 entity, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_paper");
                    // The touch point argument is not used; only the scroll offset at press time
                    // is recorded.
                    touchX = touchHandler.getScrollX();
                }
            };
        }

        private Action createCardsInAction() {

            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("paper_in");
                    for (SpineAnimationEntity3 card : cards) {
                        // Each card flies in after its own random delay of 0 to 0.3 seconds, so
                        // the cards arrive staggered.
                        delayRun(() -> flyCardIn(card), RandomUtil.nextFloatRange(0, 0.3f));
                    }
                }

                private void flyCardIn(SpineAnimationEntity3 card) {
                    card.show();
                    card.setAnimation("card_in").setTask(this::onCardsCountReady);
                }

                private void onCardsCountReady() {
                    // Each card_in animation that completes sets the action's delay to
                    // 1/cards.size(), which is 1/17 of a second with 17 cards.
                    setDelay(1f / cards.size());
                }
            };
        }

        private Action createPromptAction() {
            return ReviewGame159World.this.playEffectNamed("f_game159_10_yangyang");
        }

        /**
         * The hint ignores its entity; 2 seconds after the hint fires, panToFirstCard points at a
         * card.
         */
        private Action createPanAction(SpineAnimationEntity3 entity) {
            return delayRun(this::panToFirstCard, 2f);
        }

        private void panToFirstCard() {
            // The cards kept are enabled, correct, and have an x within camera.x ±
            // getContentOriginY()/2; they are then sorted left to right.
            List<SpineAnimationEntity3> target = cards.stream().filter(this::isCardInRange)
                    .sorted(EntityDirectionOrder.leftToRight).collect(Collectors.toList());

            // If no correct card is in view, no hint is shown.
            if (!target.isEmpty()) {
                Entity entity = target.get(0);
                // The x is made relative to the window's left edge. For example, with camera x
                // 4000 and getContentOriginY() 1200, the window spans 3400 to 4600, so a card
                // centred at 3600 gives a hint at x 200.
                Vector2 pos = new Vector2(entity.getCenterX() - (getMainCamera().position.x - getContentOriginY() / 2), entity.getCenterY());
                hintEntity.playClick(pos);
            }
        }

        private boolean isCardInRange(SpineAnimationEntity3 target) {
            return target.isEnabled() && (boolean) target.get(ViewState.FLAG) &&
                    target.getX() >= getMainCamera().position.x - getContentOriginY() / 2 &&
                    target.getX() <= getMainCamera().position.x + getContentOriginY() / 2;
        }

        private Action createStampAction(SpineAnimationEntity3 entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("stamp");

                    String sound = RandomUtil.pickFrom(new String[]{"right_answer_30", "right_answer_18",
                            "right_answer_28", "right_answer_32", "effect_2", "star_2"});
                    createSoundNamed(sound);

                    // The voice and the card_match animation each call setDelay(0.5f) when they
                    // complete.
                    playEffectNamed("france_en_$").setTask(this::onStampFinished);
                    entity.setAnimation("card_match").setTask(this::onCardFinished);
                    // sceneTwo's "no" attachment shows the name no_ followed by the stage's
                    // current matched count.
                    sceneTwo.setAttachment("no", "no_" + CardMatchStage.this.getMatchedCount());
                }

                private void onStampFinished() {
                    setDelay(0.5f);
                }

                private void onCardFinished() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createWrongCardAction(DragTouchHandler touchHandler, SpineAnimationEntity3 entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The drag check is repeated here. A touch that moved more than TOLERANCE
                    // stops at once with no feedback; otherwise the wrong sounds and card_fail
                    // play, and the action stops when the animation ends.
                    if (Math.abs(touchHandler.getScrollX() - touchX) <= TOLERANCE) {
                        String wrong = RandomUtil.pickFrom(new String[]{"wrong_answer_1", "wrong_answer_8", "wrong_answer_12"});
                        createSoundNamed(wrong);
                        playEffectNamed("f_game159_game2_wrong$_yangyang");

                        entity.setAnimation("card_fail").setTask(this::onWrongFinished);
                    } else {
                        stop();
                    }
                }

                private void onWrongFinished() {
                    stop();
                }
            };
        }

        private Action createCardNoAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The action stops only after the closing voice finishes.
                    playEffectNamed("f_game159_11_z").setTask(this::onNoCardFinished);
                }

                private void onNoCardFinished() {
                    stop();
                }
            };
        }

        // Updates the score slot from the current scroll offset every frame
        private void moveScoreToTouch(BoneSlotEntity star, DragTouchHandler touchHandler, GameWorld world, float delta) {
            // Score slot x is the scroll plus 941, so a scroll of 2900 puts it at 3841; any
            // running sceneTwo tweens are stopped on every frame.
            star.setX(touchHandler.getScrollX() + 941f);
            sceneTwo.stopTweens();
        }
    }
}
