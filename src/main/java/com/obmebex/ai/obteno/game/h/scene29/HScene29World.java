/*
 * Runs a scene as a fixed chain of stages: an opening cutscene, a ready-go countdown, a
 * match-three gem board played against the hippo, and a closing cutscene. The gem board keeps its
 * model in the gems list, where each gem entity carries its type, row and column as properties;
 * every match and swap check reads these properties, not the drawn positions. A drag swaps two
 * neighbours. A swap that lines up three or more removes the line, lowers hippoHealth and triggers
 * a refill whose falling gems may match again, while a swap without a match is undone and lowers
 * attackPower. The world is disabled from each swap until the board settles, and once hippoHealth
 * reaches zero the board explodes, the hippo locks and the stage finishes; onPrepare must look up
 * the shared entities before any stage uses them.
 */
package com.obmebex.ai.obteno.game.h.scene29;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.tween3.RotationWobble;
import render.ScissorStep;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds the entities that both inner stages reach through the outer instance; the colour constants
 * tint hippo animation slots to the colour of a gem type.
 */
public class HScene29World extends BaseSceneWorld<HScene29Game, HScene29Asset> {

    /**
     * Tint colours, one per gem type, set in the static block at the end of the class;
     * HUNGARY_COLOR also tints the opening cutscene.
     */
    private static final Color HUNGARY_COLOR;
    private static final Color HEDGEHOG_COLOR;

    private static final Color HONEY_COLOR;
    private static final Color HONEYDEW_MELON_COLOR;

    private static final Color HORSE_COLOR;

    /**
     * Scene background; its bone pos_1_1 gives the grid origin and its slot clipping gives the
     * scissor area for falling gems.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * HUD entity whose tracks 1 and 2 show hippo health and attack power as fractions, and whose
     * bone slots hippo and yy are shaken on hits.
     */
    private SpineAnimationEntity3 hudEntity;
    /**
     * Hippo entity whose colour timelines are rewritten in place before each attack animation
     * plays.
     */
    private SpineAnimationEntity3 hippoEntity;
    private SpineAnimationEntity3 fairyEntity125;

    /**
     * Wrapper that takes the place of the yy entity in onPrepare, so talk and attack calls go
     * through it.
     */
    private YangYangEntity yangYangEntity;
    /**
     * Bone slots on hudEntity, shaken by hurtYangYang and hurtHippo respectively.
     */
    private BoneSlotEntity yyBoneSlot;
    private BoneSlotEntity hippoBoneSlot;

    public HScene29World(HScene29Asset asset) {
        super(asset);
    }

    /**
     * Opening cutscene: recolours the hippo's cutscene_1 slots, shows the title, and at the end
     * hands the cutscene entities to addEntities.
     */
    private class CutsceneStage extends FluentSpineStage {

        /**
         * True when the timeline drives the hippo slot with the given name, compared by slot index
         * in the skeleton data.
         */
        private boolean isCutsceneAnimation(String index, Animation.ColorTimeline rgbaTimeline) {

            return rgbaTimeline.getSlotIndex() == hippoEntity.findSlotByName(index).getData().getIndex();
        }

        /**
         * Spine 3 colour timelines store five floats per key frame (time, r, g, b, a); this
         * rewrites r, g and b of every key with HUNGARY_COLOR and keeps each key's time and alpha,
         * so the fade curve stays while the hue changes.
         */
        private static void tintCutsceneAnimation(Animation.ColorTimeline rgbaTimeline) {

            float[] frames = rgbaTimeline.getFrames();

            for (int frameIndex = 0; frameIndex < rgbaTimeline.getFrameCount(); frameIndex++) {

                // Start of frame frameIndex in the flat array, e.g. frame 2 starts at index 10 and
                // its alpha sits at 14.
                int index = frameIndex * 5;
                rgbaTimeline.setFrame( //
                    frameIndex,
                    frames[index], //
                    HScene29World.HUNGARY_COLOR.r, //
                    HScene29World.HUNGARY_COLOR.g, //
                    HScene29World.HUNGARY_COLOR.b, //
                    frames[index + 4] //
                );
            }
        }

        /**
         * The tint is written into the animation's timeline data, so it must happen before
         * cutscene_1 plays, and it stays for any later play of that animation.
         */
        @Override
        public void prepare() {

            // cutscene_1 colour
            Collection timelines = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(hippoEntity.findAnimation("cutscene_1"), Animation.ColorTimeline.class);
            // Only the first colour timeline found for each named slot is tinted; a slot without a
            // colour timeline is left unchanged.
            String[] cutsceneIndices = new String[] { "-1", "-2", "-3", "-4", "-5" };

            for (int index = 0; index < cutsceneIndices.length; index++) {

                String cutsceneIndex = cutsceneIndices[index];

                timelines.stream()
                    .filter(timeline -> isCutsceneAnimation(cutsceneIndex, (Animation.ColorTimeline) timeline))
                    .findFirst()
                    .ifPresent(timeline -> tintCutsceneAnimation((Animation.ColorTimeline) timeline));
            }

            // add cutscene vfx
            setFinishActionSupplier(() -> createCutsceneVfxAction());

            // title
            HScene29World.this.showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
        }

        /**
         * Builds the action run at the end of the stage: one instant call passing the cutscene
         * gem, light, letter and attack entities to addEntities.
         */
        private Action createCutsceneVfxAction() {

            return new InstantFunctionAction() {

                @Override
                public void execute() {

                    HScene29World.this.addEntities( //
                        HScene29World.this.getEntity("cutscene_gem"), //
                        HScene29World.this.getEntity("cutscene_vfx_light"), //
                        HScene29World.this.getEntity("cutscene_letter"), //
                        HScene29World.this.getEntity("cutscene_effect_attack") //
                    );
                }
            };
        }
    }

    /**
     * Match-three board of 3 rows by 9 columns, rows and columns counted from 1; row 1 column 1
     * sits on gridOrigin.
     */
    private class GemBoard extends AutoPlayStage {

        private static final int TYPE_ONE = 1;
        private static final int TYPE_TWO = 2;

        private static final String TYPE_KEY = "TYPE";
        private static final String ROW_KEY = "ROW";
        private static final String COLUMN_KEY = "COLUMN";

        /**
         * Turns a fall distance into a tween duration in seconds, e.g. 252 units take 0.21 s, so
         * every gem falls at the same rate.
         */
        private static final float FALL_SPEED_DIVISOR = 1200;

        /**
         * Cell spacing: a gem at row r, column c is placed at gridOrigin plus ((c - 1) *
         * CELL_WIDTH, (r - 1) * CELL_HEIGHT), e.g. row 2, column 3 at plus (247, 126).
         */
        private static final float CELL_WIDTH = 123.5f;
        private static final float CELL_HEIGHT = 126f;

        /**
         * A run of at least this many gems of one type along a row or column counts as a match.
         */
        private static final int MIN_MATCH = 3;
        /**
         * Also gives the row count as COLUMNS / 3 = 3 in refillColumns, which must agree with the
         * 3 by 9 loops in resetBoard.
         */
        private static final int COLUMNS = 9;

        /**
         * Starting and highest values of hippoHealth and attackPower; the HUD bars show the
         * current value divided by these.
         */
        private static final int INITIAL_HEALTH = 50;
        private static final int INITIAL_ATTACK = 10;

        /**
         * Skin names of the gem types; a gem's TYPE property holds one of these, and getTypeColor
         * has a case for each.
         */
        private final String[] gemTypes = new String[] { "hungary", "hedgehog", "honey", "honeydew_melon", "horse" };

        /**
         * Board model: each gem's ROW and COLUMN properties name its cell, and a cell that no gem
         * claims is empty.
         */
        private List<SpineAnimationEntity3> gems;
        private SlideDragHandler<SpineAnimationEntity3> dragListener;
        private Vector2 gridOrigin;
        /**
         * Drops by the damage of each match, clamped at 0; reaching 0 starts the game over.
         */
        private int hippoHealth = INITIAL_HEALTH;
        /**
         * Lowered by one on each swap that makes no match, never below 1, and shown on YangYang's
         * bar when the hippo's attack hits.
         */
        private int attackPower = INITIAL_ATTACK;
        /**
         * Cleared at game over so no refill starts, including one already waiting on its delay.
         */
        private boolean refillEnabled = true;
        /**
         * Lets startGameOver run once even if later hits find zero health again.
         */
        private boolean gameOver = false;
        /**
         * Counts idle calls so the drag hint plays on every second one.
         */
        private int hintCount;

        /**
         * On idle, gives the gems of the first swap findPossibleSwap finds the hint animation, and
         * on the second, fourth and later calls also plays a drag gesture between the two gems.
         */
        @Override
        public void onIdle() {

            List<SpineAnimationEntity3> pair = findPossibleSwap();

            if (pair == null || pair.size() < 2) {
                return;
            }

            // The gems the swap would line up, e.g. moving a honey gem next to two other honey
            // gems in a row gives those three.
            List<SpineAnimationEntity3> matches = findSwapMatches(pair.get(0), pair.get(1));
            for (SpineAnimationEntity3 gem : matches) {
                gem.setAnimation("hint");
            }

            // The post-increment tests the old count: 0 gives no drag, 1 gives one, 2 gives none,
            // 3 gives one.
            if (hintCount++ % 2 == 1) {
                ((HintEntity) world3.findEntityByName("hint")).playDrag(pair.get(0).getCenter(),
                    pair.get(1).getCenter());
            }
        }

        /**
         * Automatic play, polling every 50 ms: waits until the world is first enabled, then, until
         * the stage finishes, posts a swipe of a matching pair to the thread executor on each poll
         * that finds the world enabled.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    List<SpineAnimationEntity3> pair = findPossibleSwap();
                    if (pair != null && pair.size() >= 2) {
                        Plugins.threadExecutor.post(() -> playHintSwap(pair));
                    }
                }

                Thread.sleep(50);
            }
        }

        /**
         * Swipes the first gem onto the second over 0.1 s through world3, as a drag would.
         */
        private void playHintSwap(List<SpineAnimationEntity3> pair) {
            world3.swipeEntitiesTimed(pair.get(0), pair.get(1), 0.1f);
        }

        /**
         * Sets up the stage; dragListener and gridOrigin must exist before resetBoard, since
         * createGem attaches the listener to each gem and places it from the origin.
         */
        @Override
        public void buildActions() {
            setExitAction(() -> createYangYangIntro());

            HScene29World.this.setIdleHintTimes(3, 3);

            // One drag handler shared by all gems.
            dragListener = new SlideDragHandler<SpineAnimationEntity3>() {

                // Each drag move looks for an orthogonal neighbour under the pointer; when one is
                // found the two gems swap and handleSwap judges the result once the swap tween
                // completes.
                @Override
                public void onDragMove(SpineAnimationEntity3 draggedActor, float x, float y, float downX,
                                       float downY, float deltaX, float deltaY) {

                    SpineAnimationEntity3 target = findGemAtDrag(draggedActor, x, y);

                    // No neighbour under the pointer yet, e.g. the pointer is still inside the
                    // dragged gem, so nothing happens.
                    if (target == null) {
                        return;
                    }

                    Plugins.touchHandler.playFeedback();

                    swapEntities(draggedActor, target, () -> handleSwap(draggedActor, target));
                }

                // Pressing a gem plays the click sound and loops its selected animation.
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    super.onPress(entity, x, y);

                    HScene29World.this.createSoundNamed("click");
                    entity.setAnimation("selected").loop();
                }

                @Override
                public void onRelease(SpineAnimationEntity3 upped, float x, float y) {
                    super.onRelease(upped, x, y);
                    upped.getTracks();
                }

                // A swap that lines up a match removes it with YangYang's attack; otherwise
                // swapGems undoes the swap.
                private void handleSwap(SpineAnimationEntity3 draggedActor, SpineAnimationEntity3 target) {

                    // swapEntities swapped the ROW and COLUMN properties before the tween ran, so
                    // this check sees the board after the swap.
                    if (hasAnyMatch()) {

                        matchAndRemove(true);

                    } else {

                        swapGems(draggedActor, target);
                    }
                }
            };

            // The grid origin is the world position of the scene bone for row 1, column 1.
            gridOrigin = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_1_1"));

            gems = new ArrayList<>();

            resetBoard();

            // The play action starts the random wobbling of gems and the music.
            setPlayAction(() -> {
                return createShakeAction();
            });
        }

        /**
         * Exit action: YangYang's talk line.
         */
        private Action createYangYangIntro() {

            return HScene29World.this.playTalkAudio(yangYangEntity, "h_scene29_2_yangyang");
        }

        /**
         * A timed action that registers a repeating wobble of a random sample of gems, starts the
         * music, then stops itself at once.
         */
        private Action createShakeAction() {

            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    HScene29World.this.scheduleRepeat(() -> {

                        List<SpineAnimationEntity3> randomGems =
                            ListUtils.sample(gems, RandomUtil.nextIntRangeInclusive(3, 5, true));

                        for (SpineAnimationEntity3 g : randomGems) {

                            RotationWobble.wobble(g);
                        }
                    }, 1, 3);

                    HScene29World.this.playMusicNamed("bgm_v1_173");

                    stop();
                }
            };
        }

        /**
         * Builds a random board with no match and at least one move: fills all 27 cells, rerolls
         * matched gems one at a time until no line is left, and starts over if no swap could make
         * a match.
         */
        private void resetBoard() {

            // The gems of any earlier board go to addEntityList before the list is cleared.
            HScene29World.this.addEntityList(gems);

            gems.clear();

            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 9; col++) {
                    String typeKey = RandomUtil.pickFrom(gemTypes);
                    SpineAnimationEntity3 gem = createGem(row + 1, col + 1, typeKey);
                    gems.add(gem);
                    HScene29World.this.removeEntity(gem);
                }
            }

            // Each pass rerolls one gem that is part of a match; the new type may match again, so
            // the loop runs until hasAnyMatch is false.
            while (hasAnyMatch()) {
                replaceMatchedGem();
            }

            // A board with no match and no possible move is thrown away and built again by
            // recursion.
            List<SpineAnimationEntity3> possibleSwap = findPossibleSwap();
            if (possibleSwap == null) {
                resetBoard();
            }
        }

        /**
         * Creates a gem with its skin, type and cell properties, placed at its cell and listening
         * to dragListener; row and column are 1-based.
         */
        private SpineAnimationEntity3 createGem(int row, int col, String typeKey) {

            SpineAnimationEntity3 gem =
                new SpineAnimationEntity3(
                    HScene29World.this.asset.getSpine3("gem"));

            gem.setSkinName(typeKey);
            // Z-order 2 draws gems above the wave effects, which use 1.
            gem.setZOrder(2);
            gem.put(TYPE_KEY, typeKey);
            gem.put(ROW_KEY, row);
            gem.put(COLUMN_KEY, col);

            gem.setPosition(gridOrigin.cpy().add((col - 1) * CELL_WIDTH, (row - 1) * CELL_HEIGHT));
            gem.addTouchListener(dragListener);

            return gem;
        }

        /**
         * Removes every current match and applies its damage; the caller must have checked
         * hasAnyMatch, as the effects read the first matched gem. withAttack is true for a player
         * swap, where the hit shows when YangYang's attack lands, and false for a cascade after a
         * refill, where it shows at once.
         */
        private void matchAndRemove(boolean withAttack) {

            List<SpineAnimationEntity3> matchedList = new ArrayList<>();

            for (SpineAnimationEntity3 gem : gems) {

                // A gem already taken by an earlier line is not used as a start again, so a line
                // of three is not collected three times.
                if (matchedList.contains(gem)) {
                    continue;
                }

                List<SpineAnimationEntity3> horizontal = findHorizontalMatch(gem);

                if (horizontal != null) {

                    explodeMatches(horizontal);

                    matchedList.addAll(horizontal);
                }

                List<SpineAnimationEntity3> vertical = findVerticalMatch(gem);

                if (vertical != null) {

                    explodeMatches(vertical);

                    matchedList.addAll(vertical);
                }
            }

            // The letter effect and the sound use the type of the first matched gem, even when
            // lines of different types match at once.
            if (!matchedList.isEmpty()) {

                String type = (String) matchedList.get(0).get(TYPE_KEY);

                SpineEffectFactory.createSpineEffect(world3, "letter",
                        new Vector2(HScene29World.this.getWorldWidth() / 2f, HScene29World.this.getWorldHeight() / 2f))
                    .setAnimationName(type)
                    .build();

                HScene29World.this.playEffectNamed(type + "_en_$");
            }

            // Dropping the matched gems leaves their cells empty for refillColumns to fill.
            gems.removeAll(matchedList);

            // Damage multiplier by matched count: 3 gems deal 3, 4 gems deal 6 (4 × 1.5), 5 gems
            // deal 10 (5 × 2); the product is cut to an int.
            float dmgIncreaseByMatchSize = 2;

            if (matchedList.size() == 4) {
                dmgIncreaseByMatchSize = 1.5f;
            } else if (matchedList.size() < 5) {
                dmgIncreaseByMatchSize = 1;
            }

            // Clamped at 0 so the HUD fraction never goes negative, e.g. 2 health left and a
            // 4-match give 0, not -4.
            hippoHealth =
                Math.max(hippoHealth - ((int) (matchedList.size() * dmgIncreaseByMatchSize)), 0);

            if (withAttack) {
                playYangYangAttack(matchedList);

            } else {
                hurtHippo(hippoHealth);
            }

            // The refill waits 0.75 s for the explode animations; refillBoard checks refillEnabled
            // again because the game may end during that wait.
            if (refillEnabled) {
                HScene29World.this.delayRun(() -> refillBoard(), 0.75f);
            }
        }

        /**
         * Plays explode on each gem of one line, after which the gem goes to removeAfterHitEffect,
         * puts an expanding wave under each gem, and adds one light beam across the line.
         */
        private void explodeMatches(List<SpineAnimationEntity3> matchedList) {

            for (SpineAnimationEntity3 gem : matchedList) {

                gem.setAnimation("explode").setTask(() -> removeAfterHitEffect(gem));

                SpineEffectFactory.createSpineEffect(world3, "vfx_wave", gem.getPosition())
                    .setZOrder(1)
                    .setAnimationName("expand")
                    .build();
            }

            // vfx - line light

            SpineAnimationEntity3 vfx =
                new SpineAnimationEntity3(HScene29World.this.asset.getSpine3("vfx_light"));

            // The beam uses the skin of the line's type.
            String vfxIndex = (String) matchedList.get(0).get(TYPE_KEY);

            vfx.setSkinName(vfxIndex);
            vfx.setZOrder(Integer.MAX_VALUE);

            // The beam is centred on the mean position of the line's gems.
            vfx.setPosition(
                (float) matchedList.stream().mapToDouble(g -> g.getX()).average().orElse(0), //
                (float) matchedList.stream().mapToDouble(g -> g.getY()).average().orElse(0) //
            );

            // All gems of a horizontal line share a row, while those of a vertical line do not, so
            // a vertical line gets a beam turned by 90 degrees.
            float rotation =
                matchedList.get(0).get(ROW_KEY) == matchedList.get(1).get(ROW_KEY) ? 0 : 90;

            vfx.setRotation(rotation);

            // Beam length grows with the line: 3 gems give 0.5, 4 give 0.75, 5 give 1.0; the width
            // is the square root, about 0.71 for 3 gems.
            float vfxScale = 0.5f + 0.25f * (matchedList.size() - 3);

            if (rotation == 0) {

                vfx.setScaleX(vfxScale);
                vfx.setScaleY((float) Math.sqrt(vfxScale));

            } else {

                vfx.setScaleY(vfxScale);
                vfx.setScaleX((float) Math.sqrt(vfxScale));
            }

            HScene29World.this.removeEntity(vfx);

            // When the queued effect animation ends, the beam goes to removeAfterEffect.
            vfx.addAnimation("effect", 0.25f).setTask(() -> removeAfterEffect(vfx));
        }

        private void removeAfterHitEffect(SpineAnimationEntity3 gem) {
            HScene29World.this.addEntity(gem);
        }

        private void removeAfterEffect(SpineAnimationEntity3 vfx) {
            HScene29World.this.addEntity(vfx);
        }

        /**
         * Swaps two gems: disables the world, tweens each gem to the other's position in parallel
         * over 0.2 s and runs onComplete when both arrive. Calling it again with the same pair
         * undoes the swap.
         */
        private void swapEntities(SpineAnimationEntity3 draggedActor, SpineAnimationEntity3 target, Runnable onComplete) {

            Plugins.touchHandler.playFeedback();

            HScene29World.this.disable();

            HScene29World.this.createSoundNamed("swap");

            Vector2 draggedPosition = draggedActor.getPosition();
            Vector2 targetPosition = target.getPosition();

            Timeline.createParallel()
                .push(
                    Tween.to(draggedActor, 210, 0.2f)
                        .target(targetPosition.x, targetPosition.y))
                .push(
                    Tween.to(target, 210, 0.2f)
                        .target(draggedPosition.x, draggedPosition.y))
                .onComplete(onComplete)
                .startIn(HScene29World.this.getActionTarget());

            // Swapping the cell properties right away, before the tween ends, lets the check below
            // and handleSwap see the board after the swap.
            int row1 = (int) draggedActor.get(ROW_KEY);
            int col1 = (int) draggedActor.get(COLUMN_KEY);
            int row2 = (int) target.get(ROW_KEY);
            int col2 = (int) target.get(COLUMN_KEY);

            draggedActor.put(ROW_KEY, row2);
            draggedActor.put(COLUMN_KEY, col2);
            target.put(ROW_KEY, row1);
            target.put(COLUMN_KEY, col1);

            // A swap that makes a match shows a collapsing wave at both starting positions.
            if (hasAnyMatch()) {

                SpineEffectFactory.createSpineEffect(world3, "vfx_wave", draggedPosition).setZOrder(1).setAnimationName("collapse").build();
                SpineEffectFactory.createSpineEffect(world3, "vfx_wave", targetPosition).setZOrder(1).setAnimationName("collapse").build();
            }
        }

        // no match: shake both gems, swap them back and let the hippo strike
        private void swapGems(SpineAnimationEntity3 draggedActor, SpineAnimationEntity3 target) {

            RotationWobble.wobble(draggedActor);

            // The swap back waits for the target's wobble to end.
            RotationWobble.wobble(target).setTask(() -> swapBack(draggedActor, target));

            // Each missed swap costs one attack power, e.g. 10 becomes 9, but it stays at least 1.
            attackPower = Math.max(attackPower - 1, 1);

            playHippoAttack();
        }

        /**
         * Swaps the gems back; swapEntities disables the world again, and onSwapBackFinished
         * enables it only while the hippo has health left.
         */
        private void swapBack(SpineAnimationEntity3 draggedActor, SpineAnimationEntity3 target) {
            swapEntities(draggedActor, target, () -> onSwapBackFinished());
        }

        private void onSwapBackFinished() {
            if (hippoHealth > 0) {
                HScene29World.this.enable();
            }
        }

        /**
         * YangYang's attack for a player match; the hippo's health bar and hit animation follow
         * from the hit event of yy_attack_1. The effect and the hippo animation depend on the
         * match size, and the hippo slots are tinted with the matched type's colour first.
         */
        private void playYangYangAttack(List<SpineAnimationEntity3> matchedList) {

            yangYangEntity.getTrack(0);

            yangYangEntity.setAnimation("yy_attack_1").withListener((action, index) -> {
                onYangYangAttackEvent(action, index);
            });

            String type = (String) matchedList.get(0).get(TYPE_KEY);

            // Three or fewer gems give the plain attack effect, more give the combo one, both
            // named after the type, e.g. attack_2_honey for four honey gems.
            if (matchedList.size() <= 3) {

                // vfx
                SpineEffectFactory.createSpineEffect(world3, "effect_attack",
                        new Vector2(HScene29World.this.getWorldWidth() / 2f, HScene29World.this.getWorldHeight() / 2f))
                    .setAnimationName("attack_1_" + type)
                    .build();

            } else {

                // vfx - combo
                SpineEffectFactory.createSpineEffect(world3, "effect_attack",
                        new Vector2(HScene29World.this.getWorldWidth() / 2f, HScene29World.this.getWorldHeight() / 2f))
                    .setAnimationName("attack_2_" + type)
                    .build();
            }

            // Size picks the hippo reaction: 3 or fewer play hippo_boom, exactly 4 play
            // yy_attack_2, 5 or more play yy_attack_1 with the larger slot set -6 to -15.
            if (matchedList.size() <= 3) {

                playAttackAnimations( //
                    "hippo_boom", //
                    new String[] { "-1", "-2", "-3", "-4", "-5" }, //
                    getTypeColor(type) //
                );

                hippoEntity.playWithoutTrack("hippo_boom");

            } else if (matchedList.size() == 4) {

                playAttackAnimations( //
                    "yy_attack_2", //
                    new String[] { "-1", "-2", "-3", "-4", "-5" }, //
                    getTypeColor(type) //
                );

                hippoEntity.playWithoutTrack("yy_attack_2");

            } else {

                playAttackAnimations( //
                    "yy_attack_1", //
                    new String[] { "-6", "-7", "-8", "-9", "-10", "-11", "-12", "-13", "-14", "-15" }, //
                    getTypeColor(type) //
                );

                hippoEntity.playWithoutTrack("yy_attack_1");
            }
        }

        /**
         * On the hit event of YangYang's attack, the health already lowered in matchAndRemove is
         * shown and the hippo plays hit.
         */
        private void onYangYangAttackEvent(SpineTrackAction action, String event) {

            if (event.equals("hit")) {

                hurtHippo(hippoHealth);
                hippoEntity.setAnimation("hit");
            }
        }

        /**
         * The gem at the cell if it has the given type, else null; cells outside the board hold no
         * gem, so the run scans stop at the edge.
         */
        private SpineAnimationEntity3 findGemOfType(int row, int col, String type) {

            return gems.stream().filter(g -> isSameTypeAt(row, col, type, g)).findFirst()
                .orElse(null);
        }

        private static boolean isSameTypeAt(int row, int col, String type, SpineAnimationEntity3 g) {

            return (int) g.get(ROW_KEY) == row && (int) g.get(COLUMN_KEY) == col &&
                g.get(TYPE_KEY).equals(type);
        }

        /**
         * True if any gem starts a horizontal or vertical run of at least MIN_MATCH; checks the
         * whole board, so it also sees matches not made by the last swap.
         */
        private boolean hasAnyMatch() {
            for (SpineAnimationEntity3 gem : gems) {
                if (findHorizontalMatch(gem) != null || findVerticalMatch(gem) != null) {
                    return true;
                }
            }

            return false;
        }

        /**
         * The gem at the cell or null, found by a linear scan of the list.
         */
        private SpineAnimationEntity3 findGemAt(int row, int col) {

            return gems.stream().filter(g -> isAtCell(row, col, g)).findFirst().orElse(null);
        }

        private static boolean isAtCell(int row, int col, SpineAnimationEntity3 g) {

            return (int) g.get(ROW_KEY) == row && (int) g.get(COLUMN_KEY) == col;
        }

        /**
         * Tries the swap on the cell properties only, returns the first line found through g1
         * (horizontal, then vertical) or else through g2, and restores both gems before returning;
         * null if neither gem lines up.
         */
        private List<SpineAnimationEntity3> findSwapMatches(SpineAnimationEntity3 g1, SpineAnimationEntity3 g2) {

            List<SpineAnimationEntity3> matchList = new ArrayList<>();

            int row1 = (int) g1.get(ROW_KEY);
            int col1 = (int) g1.get(COLUMN_KEY);
            int row2 = (int) g2.get(ROW_KEY);
            int col2 = (int) g2.get(COLUMN_KEY);

            g1.put(ROW_KEY, row2);
            g1.put(COLUMN_KEY, col2);
            g2.put(ROW_KEY, row1);
            g2.put(COLUMN_KEY, col1);

            List<SpineAnimationEntity3> matches = findHorizontalMatch(g1);

            if (matches == null) {
                matches = findVerticalMatch(g1);
            }

            if (matches == null) {
                matches = findHorizontalMatch(g2);
            }

            if (matches == null) {
                matches = findVerticalMatch(g2);
            }

            g1.put(ROW_KEY, row1);
            g1.put(COLUMN_KEY, col1);
            g2.put(ROW_KEY, row2);
            g2.put(COLUMN_KEY, col2);

            return matches;
        }

        /**
         * Collects the gem and its contiguous same-type neighbours in its row, walking left then
         * right until a cell is empty or of another type. The list holds the gem, then the left
         * run, then the right run, and is returned only with at least MIN_MATCH gems, e.g. honey
         * at columns 3, 4 and 5 starting from column 4 gives columns 4, 3, 5.
         */
        private List<SpineAnimationEntity3> findHorizontalMatch(SpineAnimationEntity3 gem) {

            int row = (int) gem.get(ROW_KEY);
            int col = (int) gem.get(COLUMN_KEY);
            String type = (String) gem.get(TYPE_KEY);

            List<SpineAnimationEntity3> matchList = new ArrayList<>();
            matchList.add(gem);

            // findGemOfType runs twice per step, once to test and once to add; both see the same
            // list.
            for (int c = col - 1; findGemOfType(row, c, type) != null; c--) {
                matchList.add(findGemOfType(row, c, type));
            }

            for (int c = col + 1; findGemOfType(row, c, type) != null; c++) {
                matchList.add(findGemOfType(row, c, type));
            }

            if (matchList.size() < MIN_MATCH) {
                return null;
            }

            return matchList;
        }

        /**
         * Same walk as findHorizontalMatch along the column, lower row numbers first, then higher.
         */
        private List<SpineAnimationEntity3> findVerticalMatch(SpineAnimationEntity3 gem) {

            int row = (int) gem.get(ROW_KEY);
            int col = (int) gem.get(COLUMN_KEY);
            String type = (String) gem.get(TYPE_KEY);

            List<SpineAnimationEntity3> matchList = new ArrayList<>();
            matchList.add(gem);

            for (int r = row - 1; findGemOfType(r, col, type) != null; r--) {
                matchList.add(findGemOfType(r, col, type));
            }

            for (int r = row + 1; findGemOfType(r, col, type) != null; r++) {
                matchList.add(findGemOfType(r, col, type));
            }

            if (matchList.size() < MIN_MATCH) {
                return null;
            }

            return matchList;
        }

        /**
         * Replaces the first gem in list order that is part of a match with a random-type gem in
         * the same cell and list slot, then returns.
         */
        private void replaceMatchedGem() {

            for (int i = 0; i < gems.size(); i++) {

                SpineAnimationEntity3 gem = gems.get(i);

                List<SpineAnimationEntity3> hMatches = findHorizontalMatch(gem);
                List<SpineAnimationEntity3> vMatches = findVerticalMatch(gem);

                if (hMatches != null || vMatches != null) {

                    String newType = RandomUtil.pickFrom(gemTypes);
                    SpineAnimationEntity3 newGem =
                        createGem((int) gem.get(ROW_KEY), (int) gem.get(COLUMN_KEY), newType);
                    gems.set(i, newGem);

                    HScene29World.this.addEntity(gem);
                    HScene29World.this.removeEntity(newGem);

                    return;
                }
            }
        }

        /**
         * Runs after the delay in matchAndRemove; skipped once the game is over.
         */
        private void refillBoard() {
            if (refillEnabled) {
                refillColumns();
            }
        }

        /**
         * Refills each column holding fewer than three gems: kept gems take the highest row
         * numbers in their order, new random gems take the rest and start at y positions under
         * gridOrigin.y, and all tween into their cells. Before the fall, new gems are recoloured
         * until some move exists; after the longest fall, cascades are checked.
         */
        private void refillColumns() {

            // freshGems holds the kept gems that only move; reusedGems holds the gems created
            // here.
            List<SpineAnimationEntity3> freshGems = new ArrayList<>();
            List<SpineAnimationEntity3> reusedGems = new ArrayList<>();

            for (int col = 1; col <= 9; col++) {

                int column = col;

                List<SpineAnimationEntity3> columnGems = gems.stream()
                    .filter(gem -> isInColumn(column, gem))
                    .sorted((g1, g2) -> compareRows(g1, g2))
                    .collect(Collectors.toList());

                // A full column keeps its gems where they are.
                if (columnGems.size() >= COLUMNS / 3) {
                    continue;
                }

                int rowIndex = 0;

                // Kept gems are sorted highest row first and renumbered from row 3 down, e.g. gems
                // left in rows 3 and 1 become rows 3 and 2.
                for (; rowIndex < columnGems.size(); rowIndex++) {

                    SpineAnimationEntity3 entity = columnGems.get(rowIndex);

                    entity.put(ROW_KEY, COLUMNS / 3 - rowIndex);

                    freshGems.add(entity);
                }

                // spawn new gems above the board for the empty cells
                for (int k = 0; rowIndex < COLUMNS / 3; rowIndex++, k++) {

                    // The k-th new gem of a column starts (k + 1) cells under gridOrigin.y; with
                    // one kept gem, the new ones get rows 2 and 1 and start at origin.y - 126 and
                    // origin.y - 252, so each moves two cells.
                    SpineAnimationEntity3 fresh =
                        createGem(COLUMNS / 3 - rowIndex, column, RandomUtil.pickFrom(gemTypes));

                    fresh.setY(gridOrigin.y - (k + 1) * CELL_HEIGHT);

                    HScene29World.this.removeEntity(fresh);

                    gems.add(fresh);

                    reusedGems.add(fresh);
                }
            }

            List<SpineAnimationEntity3> pair = findPossibleSwap();

            // Until a move exists, one new gem at a time gets a different random type and skin;
            // kept gems are never recoloured.
            while (pair == null) {

                SpineAnimationEntity3 entity = RandomUtil.pickFromList(reusedGems);

                String swapType =
                    RandomUtil.pickFromList(
                        ListUtils.without(Arrays.asList(gemTypes), (String) entity.get(TYPE_KEY)));

                entity.put(TYPE_KEY, swapType);
                entity.setSkinName(swapType);

                pair = findPossibleSwap();
            }

            // set scissor
            Rectangle scissorBounds = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(sceneEntity.findSlotByName("clipping"));

            // The new gems start outside the board, so they are drawn only inside the clipping
            // slot's bounds until checkMatchesAfterFall clears their renderers.
            for (SpineAnimationEntity3 recycledGem : reusedGems) {

                recycledGem.addRenderer(new ScissorStep(HScene29World.this.getViewport(), scissorBounds));
            }

            // maxStop ends as the longest fall duration, so the match check waits for the last
            // gem.
            float maxStop = 0;

            for (SpineAnimationEntity3 gem : ListUtils.concatAll(freshGems, reusedGems)) {

                float targetY = gridOrigin.y + ((int) gem.get(ROW_KEY) - 1) * CELL_HEIGHT;
                // Named speed but used as the tween duration, distance / 1200, e.g. 252 units give
                // 0.21 s; a gem that stays put gets 0.
                float speed = (targetY - gem.getY()) / FALL_SPEED_DIVISOR;

                gem.tweenY(targetY, speed) //
                    .ease(Quad.IN) //
                    .setTask(() -> bounceEntity(gem, targetY));

                if (speed > maxStop) {
                    maxStop = speed;
                }
            }

            HScene29World.this.createSoundNamed("fall_to");

            // 0.1 s after the longest fall, the board is checked for matches the fall made.
            HScene29World.this.delayRun(() -> checkMatchesAfterFall(reusedGems), maxStop + 0.1f);
        }

        /**
         * After a refill, removes the scissor from the new gems, then either removes cascade
         * matches, which refills again, or with no match left enables the world for the next swap;
         * at 0 health it does neither.
         */
        private void checkMatchesAfterFall(List<SpineAnimationEntity3> reusedGems) {

            for (SpineAnimationEntity3 gem : reusedGems) {

                gem.clearRenderers(); // clean scissor
            }

            // auto match
            if (hasAnyMatch()) {

                if (hippoHealth > 0) {

                    matchAndRemove(false);
                }

            } else {

                if (hippoHealth > 0) {

                    HScene29World.this.enable();
                }
            }
        }

        /**
         * After landing, the gem dips 8 units and comes back, 0.075 s each way.
         */
        private static void bounceEntity(SpineAnimationEntity3 gem, float targetY) {
            gem.tweenY(targetY - 8, 0.075f).ease(Quad.OUT).yoyo(1);
        }

        private static boolean isInColumn(int column, SpineAnimationEntity3 gem) {
            return (int) gem.get(COLUMN_KEY) == column;
        }

        /**
         * Sorts by descending row, e.g. rows 1, 3, 2 come out 3, 2, 1.
         */
        private static int compareRows(SpineAnimationEntity3 g1, SpineAnimationEntity3 g2) {
            return (int) g2.get(ROW_KEY) - (int) g1.get(ROW_KEY);
        }

        /**
         * Returns the first gem in list order, with an orthogonal neighbour, whose swap would
         * leave any match on the board, or null if no swap would.
         */
        private List<SpineAnimationEntity3> findPossibleSwap() {

            for (SpineAnimationEntity3 gem : gems) {

                int row = (int) gem.get(ROW_KEY);
                int col = (int) gem.get(COLUMN_KEY);

                if (findGemAt(row - 1, col) != null) {
                    SpineAnimationEntity3 neighbor = findGemAt(row - 1, col);
                    if (neighbor != null && trySwap(gem, neighbor)) {
                        return Arrays.asList(gem, neighbor);
                    }
                }

                if (findGemAt(row + 1, col) != null) {
                    SpineAnimationEntity3 neighbor = findGemAt(row + 1, col);
                    if (neighbor != null && trySwap(gem, neighbor)) {
                        return Arrays.asList(gem, neighbor);
                    }
                }

                if (findGemAt(row, col - 1) != null) {
                    SpineAnimationEntity3 neighbor = findGemAt(row, col - 1);
                    if (neighbor != null && trySwap(gem, neighbor)) {
                        return Arrays.asList(gem, neighbor);
                    }
                }

                if (findGemAt(row, col + 1) != null) {
                    SpineAnimationEntity3 neighbor = findGemAt(row, col + 1);
                    if (neighbor != null && trySwap(gem, neighbor)) {
                        return Arrays.asList(gem, neighbor);
                    }
                }
            }

            return null;
        }

        /**
         * Swaps the two gems' cell properties, tests the whole board with hasAnyMatch, and
         * restores the properties before returning; positions are not touched.
         */
        private boolean trySwap(SpineAnimationEntity3 g1, SpineAnimationEntity3 g2) {

            int row1 = (int) g1.get(ROW_KEY);
            int col1 = (int) g1.get(COLUMN_KEY);
            int row2 = (int) g2.get(ROW_KEY);
            int col2 = (int) g2.get(COLUMN_KEY);

            g1.put(ROW_KEY, row2);
            g1.put(COLUMN_KEY, col2);
            g2.put(ROW_KEY, row1);
            g2.put(COLUMN_KEY, col1);

            boolean res = hasAnyMatch();

            g1.put(ROW_KEY, row1);
            g1.put(COLUMN_KEY, col1);
            g2.put(ROW_KEY, row2);
            g2.put(COLUMN_KEY, col2);

            return res;
        }

        /**
         * Finds the gem one cell left, right, above or below the dragged gem whose area contains
         * the pointer, or null; diagonal gems never count.
         */
        private SpineAnimationEntity3 findGemAtDrag(SpineAnimationEntity3 dragged, float x, float y) {

            int row = (int) dragged.get(ROW_KEY);
            int col = (int) dragged.get(COLUMN_KEY);

            return gems.stream().filter(g -> isAdjacentTo(row, col, x, y, g)).findFirst().orElse(null);
        }

        private static boolean isAdjacentTo(int row, int col, float x, float y, SpineAnimationEntity3 g) {

            return (((int) g.get(ROW_KEY) == row && Math.abs((int) g.get(COLUMN_KEY) - col) == 1) ||
                ((int) g.get(COLUMN_KEY) == col && Math.abs((int) g.get(ROW_KEY) - row) == 1)) &&
                g.containsPoint(x, y);
        }

        /**
         * Shows health on the hippo bar as a fraction of INITIAL_HEALTH, e.g. 44 of 50 moves track
         * 1 to 0.88, and shakes the hippo bone slot. At 0 health the game over starts, only on the
         * first such call because of gameOver.
         */
        private void hurtHippo(float health) {

            if (health <= 0 && !gameOver) {
                startGameOver();
            }

            // animate hp
            hudEntity.createTrackMoveTween(1, health / INITIAL_HEALTH, 0.25f);

            // Stopping earlier shake tweens keeps shakes from piling up on repeated hits.
            hippoBoneSlot.stopOwnTweens();

            for (int i = 0; i < RandomUtil.nextIntRangeInclusive(3, 5, true); i++) {

                // Each shake step moves the slot 10 units in a random direction and back, 0.05 s
                // each way, the steps staggered by 0.1 s.
                float rotation = (float) Math.toRadians(RandomUtil.nextFloat(360));
                double radians = rotation;

                Vector2 targetPos =
                    hippoBoneSlot.getPosition()
                        .add(
                            new Vector2((float) Math.cos(radians), (float) Math.sin(rotation))
                                .scl(10));

                hippoBoneSlot.tweenPosition(targetPos, 0.05f)
                    .ease(Quad.OUT)
                    .yoyo(1)
                    .delay(0.1f * i);
            }
        }

        /**
         * On the hit event of hippo_attack, YangYang's bar drops to the current attack power and
         * YangYang's talk line plays.
         */
        private void onHippoAttackEvent(SpineTrackAction action, String event) {

            if (event.equals("hit")) {

                hurtYangYang(attackPower);

                HScene29World.this.playTalkAudio(yangYangEntity, "h_scene29_game1_wrong$_yangyang");
            }
        }

        /**
         * Same bar and shake as hurtHippo, on track 2 and yyBoneSlot, e.g. attack power 7 of 10
         * moves the bar to 0.7.
         */
        private void hurtYangYang(float attackPower) {

            // animate hp
            hudEntity.createTrackMoveTween(2, attackPower / INITIAL_ATTACK, 0.25f);

            yyBoneSlot.stopOwnTweens();

            for (int i = 0; i < RandomUtil.nextIntRangeInclusive(3, 5, true); i++) {

                float rotation = (float) Math.toRadians(RandomUtil.nextFloat(360));
                double radians = rotation;

                Vector2 targetPos =
                    yyBoneSlot.getPosition()
                        .add(
                            new Vector2((float) Math.cos(radians), (float) Math.sin(rotation))
                                .scl(10));

                yyBoneSlot.tweenPosition(targetPos, 0.05f)
                    .ease(Quad.OUT)
                    .yoyo(1)
                    .delay(0.1f * i);
            }
        }

        /**
         * Hippo counterattack after a missed swap: hippo_attack, whose hit event hurts YangYang, a
         * centred effect, and YangYang's hit animation right away.
         */
        private void playHippoAttack() {
            hippoEntity.setAnimation("hippo_attack").withListener((action, i) -> onHippoAttackEvent(action, i));

            SpineEffectFactory.createSpineEffect(world3, "effect_attack",
                    new Vector2(HScene29World.this.getWorldWidth() / 2f, HScene29World.this.getWorldHeight() / 2f))
                .setAnimationName("hippo_attack")
                .build();

            yangYangEntity.setAnimation("hit");
        }

        /**
         * Ends the board: disables the world and each gem, stops refills, explodes every gem after
         * a random delay, and plays the lock animation 1.5 s later.
         */
        private void startGameOver() {

            HScene29World.this.disable();

            Plugins.touchHandler.playFeedback();

            refillEnabled = false;
            gameOver = true;

            for (SpineAnimationEntity3 gem : gems) {

                gem.disable();

                gem.addAnimation("explode", RandomUtil.nextFloat(0.5f)).setTask(() -> removeAfterExplosion(gem));
            }

            HScene29World.this.delayRun(() -> playLockAnimation(), 1.5f);
        }

        private void playLockAnimation() {

            hippoEntity.setAnimation("lock").setTask(() -> onLockFinished());
        }

        /**
         * When the lock ends, the hippo keeps the idle_lock keyword, the scene fades over 3, the
         * title ends and the stage finishes.
         */
        private void onLockFinished() {

            hippoEntity.setDefaultSlotKeyword("idle_lock");

            HScene29World.this.fadeOut(3);

            HScene29World.this.endTitle();

            finish();
        }

        private void removeAfterExplosion(SpineAnimationEntity3 entity) {
            HScene29World.this.addEntity(entity);
        }

        /**
         * Colour of a gem type for tinting the hippo; each entry of gemTypes has a case, so null
         * comes only for other strings.
         */
        private Color getTypeColor(String type) {

            switch (type) {

                case "hedgehog":
                    return getHedgehogColor();

                case "hungary":
                    return getHungaryColor();

                case "horse":
                    return getHorseColor();

                case "honey":
                    return getHoneyColor();

                case "honeydew_melon":
                    return getHoneydewMelonColor();

                default:
                    return null;
            }
        }

        /**
         * Same slot-index test as isCutsceneAnimation in CutsceneStage.
         */
        private boolean isAnimationNamed(String suffix, Animation.ColorTimeline slotLayer) {

            return slotLayer.getSlotIndex() == hippoEntity.findSlotByName(suffix).getData().getIndex();
        }

        /**
         * Same five-floats-per-frame rewrite as tintCutsceneAnimation, with any colour.
         */
        private static void tintAnimation(Color color, Animation.ColorTimeline rgbaTimeline) {

            float[] frames = rgbaTimeline.getFrames();

            for (int i = 0; i < rgbaTimeline.getFrameCount(); i++) {

                final int j = 5 * i;

                rgbaTimeline.setFrame(i, frames[j], color.r, color.g, color.b, frames[j + 4]);
            }
        }

        /**
         * Tints the first colour timeline of each listed hippo slot in the named animation; the
         * change stays in the animation until the next tint, so it must run before the animation
         * plays.
         */
        private void playAttackAnimations(String animName, String[] animIndexList, final Color color) {

            Collection slotLayers =
                com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(hippoEntity.findAnimation(animName), Animation.ColorTimeline.class);

            for (String animIndex : animIndexList) {

                slotLayers.stream()
                    .filter(group -> isAnimationNamed(animIndex, (Animation.ColorTimeline) group))
                    .findFirst()
                    .ifPresent(group -> tintAnimation(color, (Animation.ColorTimeline) group));
            }
        }
    }

    /**
     * Accessors for the tint colours that getTypeColor returns.
     */
    private static Color getHoneyColor() {
        return HONEY_COLOR;
    }

    private static Color getHoneydewMelonColor() {
        return HONEYDEW_MELON_COLOR;
    }

    private static Color getHorseColor() {
        return HORSE_COLOR;
    }

    private static Color getHungaryColor() {
        return HUNGARY_COLOR;
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Looks up the entities before any stage runs: the background region, both HUD bars, the
     * hippo, the hidden fairy, the YangYang wrapper and the HUD bone slots. The cutscene gem gets
     * the hungary skin, the type whose colour CutsceneStage tints into cutscene_1.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        hudEntity = (SpineAnimationEntity3) getEntity("hud");
        // Track time 1 matches the full fraction that hurtHippo and hurtYangYang later pass, so
        // both bars start full.
        hudEntity.queueAnimation(1, "hippo_progress");
        hudEntity.setTrackTime(1, 1);
        hudEntity.queueAnimation(2, "yy_progress");
        hudEntity.setTrackTime(2, 1);

        hippoEntity = (SpineAnimationEntity3) getEntity("hippo");
        hippoEntity.setSlotKeyword(0, "idle");

        fairyEntity125 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity125.setSlotKeyword(0, "idle");
        fairyEntity125.setSlotKeyword(1, "site_star");
        fairyEntity125.hide();

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity.setSlotKeyword(0, "idle");
        // The wrapper takes the place of the yy entity in the world.
        this.replaceEntity(getEntity("yy"), yangYangEntity);

        yyBoneSlot = hudEntity.getBoneSlot("yy");
        hippoBoneSlot = hudEntity.getBoneSlot("hippo");

        ((SpineAnimationEntity3)(getEntity("cutscene_gem"))).setSkinName("hungary");
    }

    /**
     * Resets cutscene_1, loops the desert ambience and starts the stages.
     */
    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_desert").loop();
        startCutscenes();
    }

    /**
     * Stages in order: opening cutscene, ready-go, the gem board, closing cutscene.
     */
    private void startCutscenes() {
        startStages(new CutsceneStage().withName("cutscene_1"), new ReadyGoScene(), new GemBoard(), new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private static Color getHedgehogColor() {
        return HEDGEHOG_COLOR;
    }

    static {
        // Tint colours parsed from hex RGB strings.
        HUNGARY_COLOR = Color.valueOf("dd0c51");
        HEDGEHOG_COLOR = Color.valueOf("14f8ff");
        HONEY_COLOR = Color.valueOf("ffcc00");
        HONEYDEW_MELON_COLOR = Color.valueOf("7eff00");
        HORSE_COLOR = Color.valueOf("f64129");
    }
}
