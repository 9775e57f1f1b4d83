/*
 * Runs review game 349 as one fixed run of stages: a marked cutscene, five path-tracing steps on
 * scene1, a second marked cutscene, three letter-dragging word stages and a closing ribbon stage.
 * onPrepare picks the words for the whole run and builds shuffle bags for block colours and
 * sounds, which the stages then share, so it must run before any stage is built. Each WordStage
 * slides in a map, spawns letter blocks that ride map bones, tags drop targets with the expected
 * letters, and ends through triggers once the right blocks are placed. Each CueStep sets up a
 * SpineDragController on one scene1 path and uses the shared traceControl slot for its trail
 * effect.
 */
package com.obmebex.ai.obteno.game.review.game349;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;
import listener.ClickListener;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 复习课 349 World class.
 */
public class ReviewGame349World extends BaseReviewWorld<ReviewGame349Game, ReviewGame349Asset> {

    /**
     * Main scene that holds the trace paths and the traceControl slot used by every CueStep.
     */
    private SpineAnimationEntity3 scene1;

    private SpineAnimationEntity3 scene2;

    /**
     * Shared trail marker that CueStep scales up and down and moves onto the current path bone;
     * WordStage does not use it.
     */
    private BoneSlotEntity traceControl;

    /**
     * Row n-1 holds the words for WordStage n: rows 0 and 1 have one word each, and row 2 has the
     * pair used by stage 3.
     */
    private String[][] wordTable;

    /**
     * Shared across all word stages, so block colours keep cycling from one stage to the next
     * instead of restarting.
     */
    private ShuffleBag<String> colorNames;

    private ShuffleBag<String> effectNames;

    private ShuffleBag<String> starNames;

    public ReviewGame349World(ReviewGame349Asset asset) {
        super(asset);
    }

    /**
     * Picks one of nine fixed word pairs for stage 3, then removes both words from the 25-word
     * pool and samples two of the remaining 23 for stages 1 and 2. All 18 pair words are in the
     * pool, so each remove drops exactly one entry. Example: the pair {"bat","hat"} yields
     * {{w1},{w2},{"bat","hat"}}, where w1 and w2 are the two sampled words.
     */
    private String[][] pickWordPairs() {
        List<String> letters = Arrays.asList(
                "yam", "yak", "dog", "bed", "ham", "van",
                "set", "sit", "pig", "wig", "red", "pet",
                "nap", "tag", "pen", "hen", "leg", "him",
                "fog", "fox", "sun", "fan", "bat", "hat",
                "pan");
        String[] combination = RandomUtil.pickFromList(Arrays.asList(
                new String[]{"yam", "him"},
                new String[]{"dog", "wig"},
                new String[]{"pan", "hen"},
                new String[]{"bat", "hat"},
                new String[]{"pen", "fan"},
                new String[]{"leg", "pig"},
                new String[]{"fog", "tag"},
                new String[]{"van", "sun"},
                new String[]{"pet", "sit"}

        ));
        String first = combination[0];
        String second = combination[1];
        List<String> otherLetters = new ArrayList<>(letters);
        otherLetters.remove(first);
        otherLetters.remove(second);
        List<String> others = ListUtils.sample(otherLetters, 2);
        String other_1 = others.get(0);
        String other_2 = others.get(1);

        String[][] result = {new String[]{other_1}, new String[]{other_2}, new String[]{first, second}};
        return result;
    }

    /**
     * The order of these steps sets the play order. CueStep indices must match the bone and slot
     * names "by_path_1..3" and "sy_path_1..2" in scene1. Index 1 of each type plays its intro, and
     * the highest index of each type plays the closing voice.
     */
    private void scheduleCutscenes() {
        final String type_1 = "by";
        final String type_2 = "sy";

        startStages(
                new BaseReviewWorld.MarkedStep().withName("cutscene_1"),
                new CueStep(type_1, 1), new CueStep(type_1, 2), new CueStep(type_1, 3),
                new CueStep(type_2, 1), new CueStep(type_2, 2),
                new BaseReviewWorld.MarkedStep().withName("cutscene_2"),

                new WordStage(1), new WordStage(2), new WordStage(3),

                new RibbonStage()
        );

    }

    @Override
    public void onPrepare() {
        // onPrepare must fill wordTable and the colour bag here, because WordStage.setupMap reads
        // both when its actions are built.
        super.onPrepare();

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");

        // scene2 and the hint start hidden; nothing shown here shows them again.
        scene2.hide();
        getEntity("cutscene_hint").hide();

        // Fetched once and kept in the field, because every CueStep moves and scales this same
        // slot.
        traceControl = scene1.getBoneSlot("trace_control");

        wordTable = pickWordPairs();

        String[] colorNamesArr = new String[]{"blue", "brown", "deep_green", "green", "light_blue", "light_brown", "pink", "purple", "red", "yellow"};
        // Ten colours, so the six blocks of stage 3 (and fewer elsewhere) can get different
        // colours in one stage, as long as the bag deals without repeats.
        colorNames = new ShuffleBag<>(colorNamesArr);

        String[] effectNamesArr = new String[]{"effect_1", "effect_2", "effect_6"};
        effectNames = new ShuffleBag<>(effectNamesArr);

        String[] starNamesArr = new String[]{"right_answer_1", "star_2"};
        starNames = new ShuffleBag<>(starNamesArr);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops any animation still playing on "cutscene_1" before the stage run that starts with
        // that marked step is scheduled.
        stopAnimations("cutscene_1");
        scheduleCutscenes();
    }

    /**
     * Spine block that shows one letter in one colour. It can ride a skeleton bone until the
     * player takes it, and it records where it was taken from and which target it was placed on.
     */
    private class Block extends SpineAnimationEntity3 {

        private String letter;

        private com.esotericsoftware.spine.Bone boneFollowing;

        /**
         * Captured when the map finishes sliding in; a rejected drop tweens the block back here.
         */
        private Vector2 originalPosition;

        private boolean isFollowing;

        /**
         * Set together with isMatched once the snap tween onto a target ends. The last step of the
         * stage then makes the block follow this target's bone.
         */
        private BoneSlotEntity matchedArea;

        private boolean isMatched;

        public Block(String letter, String color) {
            // Each block gets its own skeleton instance, so its attachments and hidden cube_2 slot
            // do not affect other blocks.
            super(new SpineSkeleton3(asset.getSpine3("block"), true));

            this.letter = letter;
            // The block adds itself to the world, so callers only keep it in their list; WordStage
            // removes it again through removeEntityList.
            ReviewGame349World.this.addEntity(this);

            {
                String type = "cube_1";
                String name = type + "_" + color;
                setAttachment(type, name);
            }
            {
                String type = "cube_2";
                String name = type + "_" + color;
                setAttachment(type, name);
            }
            {
                String type = "letter";
                String name = type + "_" + letter;
                setAttachment(type, name);
            }
        }

        public void setBoneFollowing(com.esotericsoftware.spine.Bone boneFollowing) {
            this.boneFollowing = boneFollowing;
        }

        private void attachEntity(Entity entity) {
            // Copies the followed bone's world position onto the entity; the link added in
            // startFollowing runs this to keep the block on the bone.
            entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneFollowing));
        }

        /**
         * setBoneFollowing must be called first, because the position is read from the followed bone
         * here and again through the added link.
         */
        public void startFollowing() {
            isFollowing = true;

            // Sets the position once right away, so the block is already on the bone before the
            // link first runs.
            setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneFollowing));
            addLink(in -> attachEntity(in));
        }

        public void stopFollowing() {
            isFollowing = false;

            // Removes every link on the block, not only the follow link, so the block stays where
            // it is until it is dragged or tweened.
            clearLinks();
        }

    }

    /**
     * One word-building round: slide a map in, let the player drag letter blocks onto matching
     * targets, celebrate each finished word, then slide the map out (stages 1 and 2) or just end
     * (stage 3).
     */
    private class WordStage extends AutoPlayStage {

        private String[] words;

        private List<String> letters;

        private SpineAnimationEntity3 map;

        private List<Block> blocks;

        private List<BoneSlotEntity> targets;

        private List<SpineAnimationEntity3> speakers;

        /**
         * Raised on every press and used as the pressed block's z-order, so the block the player
         * last touched draws above the others; starting at 1000 keeps it above the other entities,
         * assuming they use lower z values.
         */
        private int score = 1000;

        private ShuffleBag<String> touchDownSounds = new ShuffleBag<>(new String[]{"touch_down_36", "touch_down_39"});

        private ShuffleBag<String> rightSounds = new ShuffleBag<>(new String[]{"right_answer_2_stone", "right_answer_6_stone", "right_answer_17_stone", "right_answer_21_stone", "right_answer_40_stone", "right_answer_51_stone"});

        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[]{"wrong_answer_11", "wrong_answer_20", "wrong_answer_25", "wrong_answer_26", "wrong_answer_27", "wrong_answer_28"});


        private int stageNumber;

        public WordStage(int stageNumber) {
            this.stageNumber = stageNumber;
        }

        private void setupMap() {
            // stageNumber is 1-based, so stage 1 reads wordTable[0].
            words = wordTable[stageNumber - 1];

            map = new SpineAnimationEntity3(asset.getSpine3("map_" + stageNumber));
            // Places the map one world width to the right of the content centre, off screen, until
            // the first step tweens it in.
            map.setPosition(getContent().getCenter().add(getWorldWidth(), 0));
            addEntity(map);

            // Stages 1 and 2 spell one word; stage 3 builds letters from both words of the pair.
            if(stageNumber == 1 || stageNumber == 2) {
                setupSingleWord();
            }
            else {
                setupCompoundWord();
            }

        }

        private void setupSingleWord() {
            letters = new ArrayList<>();
            // Splits the word into one-letter strings, e.g. "dog" gives d, o, g; this list sets
            // the target order.
            for (int i=0;i<words[0].length();i++) {
                String letter = String.valueOf(words[0].charAt(i));
                letters.add(letter);
            }
            List<String> all = new ArrayList<>();
            all.addAll(letters);
            if(stageNumber == 2) {
                // This local list holds the alphabet and hides the letters field only inside this
                // block, so the field still holds the word's letters.
                List<String> letters = new ArrayList<>();
                for (int i=0;i<26;i++) {
                    char letter = (char)('a' + i);
                    letters.add(String.valueOf(letter));
                }
                // Adds one distractor letter that is not in the word, so stage 2 has one more
                // block than targets, e.g. d, o, g plus k.
                String left = ListUtils.sampleExcluding(letters, 1, all).get(0);
                all.add(left);
            }
            // Shuffles the block order so the blocks do not simply line up as the word.
            ListUtils.shuffleChecked(all, true);

            blocks = new ArrayList<>();
            for (int i=0;i<all.size();i++) {
                String letter = all.get(i);
                String color = colorNames.next();
                Block block = new Block(letter, color);
                // Block i rides bone "block_(i+1)" on the map, so the map must have at least as
                // many block bones as there are blocks.
                block.setBoneFollowing(map.findBone("block_" + (i+1)));
                block.startFollowing();
                blocks.add(block);
            }

            targets = map.findBoneSlots("word_$_target");
            for(int i=0;i<targets.size();i++) {
                BoneSlotEntity target = targets.get(i);
                // Tags targets in list order with the word's letters, so a drop is right only when
                // the block's letter equals the tag. There must be no more targets than letters,
                // or get(i) throws.
                target.setTag(letters.get(i));
            }

            speakers = new ArrayList<>();
            final SpineAnimationEntity3 spine = new SpineAnimationEntity3(asset.getSpine3("speaker"));
            // The speaker follows the map's "speaker" bone through a link, so it moves with the
            // map as it slides.
            spine.addLink(target -> {
                spine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("speaker")));
            });
            addEntity(spine);
            spine.addTouchListener(new ScaleTouchHandler<>(0.9F));
            spine.addTouchListener(new ClickListener<Entity>() {

                @Override
                public void onClick(Entity entity) {
                    playTalkAudio(spine, "y_game349_game1_" + words[0]);
                }

            });
            // Kept disabled until the map finishes sliding in, so the word cannot be played while
            // the map is moving.
            spine.disable();
            speakers.add(spine);
        }

        private void setupCompoundWord() {
            letters = new ArrayList<>();
            // Takes the first three letters of the first word and the first two of the second,
            // e.g. {"bat","hat"} gives b, a, t, h, a. A repeated letter tags two targets the same,
            // so either matching block fits either target.
            for (int i=0;i<3;i++) {
                String letter = String.valueOf(words[0].charAt(i));
                letters.add(letter);
            }
            for (int i=0;i<2;i++) {
                String letter = String.valueOf(words[1].charAt(i));
                letters.add(letter);
            }

            List<String> all = new ArrayList<>();
            all.addAll(letters);
            {
                List<String> lettersAll = new ArrayList<>();
                for (int i=0;i<26;i++) {
                    char letter = (char)('a' + i);
                    lettersAll.add(String.valueOf(letter));
                }
                // One distractor not in the five letters is added, giving six blocks for stage 3.
                String left = ListUtils.sampleExcluding(lettersAll, 1, all).get(0);
                all.add(left);
            }
            // Reshuffles until the first block is not the word's first letter. The loop ends
            // because the distractor differs from that letter, so some order always passes.
            while (all.get(0).equals(letters.get(0))) {
                ListUtils.shuffle(all);
            }

            blocks = new ArrayList<>();
            for (int i=0;i<all.size();i++) {
                String letter = all.get(i);
                String color = colorNames.next();
                Block block = new Block(letter, color);
                block.setBoneFollowing(map.findBone("block_" + (i+1)));
                block.startFollowing();
                blocks.add(block);
            }

            targets = map.findBoneSlots("word_$_target");
            for(int i=0;i<targets.size();i++) {
                BoneSlotEntity target = targets.get(i);
                target.setTag(letters.get(i));
            }

            speakers = new ArrayList<>();
            // One speaker per word, on bones "speaker_1" and "speaker_2"; each copies its own word
            // into the final local so its click plays that word.
            for (int i = 0; i < 2; i++) {
                final String word = words[i];

                final SpineAnimationEntity3 spine = new SpineAnimationEntity3(asset.getSpine3("speaker"));
                com.esotericsoftware.spine.Bone target = map.findBone("speaker" + "_" + (i + 1));
                spine.addLink(t -> {
                    spine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target));
                });
                addEntity(spine);
                spine.addTouchListener(new ScaleTouchHandler<>(0.9F));
                spine.addTouchListener(new ClickListener<Entity>() {

                    @Override
                    public void onClick(Entity entity) {
                        playTalkAudio(spine, "y_game349_game1_" + word);
                    }

                });
                spine.disable();
                speakers.add(spine);
            }
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_42");

            // Plays the closing voice line when the stage exits.
            setExitAction(() -> {
                return getYangyangAction();
            });

            // The map and blocks must exist before runStageSequence, whose steps read blocks,
            // speakers and targets.
            setupMap();

            runStageSequence();
        }

        private Action getYangyangAction() {
            return playEffectNamed("y_game349_10_yangyang");
        }

        /**
         * Three chained steps: reveal, play, exit. Each step moves on when it calls stop() or
         * setDelay, and the whole sequence finishes the stage through onStageDone.
         */
        private void runStageSequence() {
            ChainedSequenceAction sequence = Action.sequence();

            sequence.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("select_in_18");

                    // Slides the map from one world width right of centre to x = half the world
                    // width over 0.5 s; the blocks and speakers follow it through their links.
                    map.tweenX(getWorldWidth() / 2, 0.5f).setTask(() -> {
                        finishReveal();
                    });
                }

                private void finishReveal() {
                    speakers.stream().forEach(spine -> enableSpeaker(spine));
                    blocks.stream().forEach(block -> resetBlock(block));

                    // Ends the reveal step only after the speakers are enabled and each block has
                    // saved its rest position.
                    stop();
                }

                private void enableSpeaker(SpineAnimationEntity3 spine) {
                    spine.enable();
                }

                private void resetBlock(Block block) {
                    // Blocks stop riding the map here, so from now on only drags and tweens move
                    // them.
                    block.stopFollowing();

                    block.originalPosition = block.getPosition();
                }

            });

            sequence.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Touch handlers are added only now, so blocks cannot be dragged during the
                    // reveal; autoPlay's isFreeBlock checks for these listeners.
                    blocks.stream().forEach(block -> attachBlock(block));

                    if(stageNumber == 1) {
                        createTrigger(() -> allBlocksMatched(), () -> celebrateSingleWord());
                    }
                    else if(stageNumber == 2) {
                        // Stage 2 checks only blocks whose letter is in the word, so the
                        // distractor can stay unplaced.
                        List<Block> all = blocks.stream().filter(block -> isWordLetter(block)).collect(Collectors.toList());
                        createTrigger(() -> allMatched(all), () -> celebrateLetterWord());
                    }
                    else {
                        // Stage 3 splits blocks by word using contains, so a block whose letter is
                        // in both words, such as "a" in bat and hat, counts toward both triggers.
                        List<Block> first = blocks.stream().filter(block -> inFirstWord(block)).collect(Collectors.toList());
                        List<Block> second = blocks.stream().filter(block -> inSecondWord(block)).collect(Collectors.toList());
                        createTrigger(() -> allMatched(first), () -> celebrateFirstWord());
                        createTrigger(() -> allMatched(second), () -> celebrateSecondWord());
                    }
                }

                private void attachBlock(Block block) {
                    block.addTouchListener(new SlideDragHandler<Entity>() {

                        @Override
                        public void onPress(Entity entity, float x, float y) {
                            super.onPress(entity, x, y);

                            // Each press pulls the next touch sound from the bag and moves the
                            // block to the top through a new, higher z-order.
                            createSoundNamed(touchDownSounds.next());

                            score += 1;
                            block.setZOrder(score);
                        }

                        @Override
                        public void onDragEnd(Entity entity, float startX, float startY, float x, float y, float deltaX, float deltaY) {
                            super.onDragEnd(entity, startX, startY, x, y, deltaX, deltaY);

                            // Disabled at once so the block cannot be grabbed again while it snaps
                            // or returns. The return path re-enables it; a placed block stays
                            // disabled.
                            block.disable();

                            // nearest enabled target that the dropped block overlaps
                            BoneSlotEntity area = targets.stream().filter(It -> It.isEnabled() && It.intersectsEntity(block))
                                    .sorted(Comparator.comparing(It -> It.getCenter().dst(block.getPosition())))
                                    .findFirst().orElse(null);
                            // Wrong when the drop hits no enabled target or the nearest hit
                            // target's tag differs from the block's letter.
                            boolean isRight = area != null && area.getTag().equals(block.letter);

                            if(isRight) {
                                placeBlock(block, area);
                            }
                            else {
                                onBlockRejected(block);
                            }
                        }

                    });
                }

                private void celebrateLetterWord() {
                    // The star shows on target index 1; stages 1 and 2 then play the word and end
                    // the play step when the audio is done.
                    SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", targets.get(1).getPosition()).setScale(0.6f)
                            .build();

                    playEffectNamed("y_game349_game1_" + words[0]).setTask(() -> {
                        stop();
                    });
                }

                private void celebrateSecondWord() {
                    SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", targets.get(4).getPosition()).setScale(0.6f)
                            .build();

                    // The second word's star shows on target index 4, the last of the five tagged
                    // targets; after its audio this callback calls setDelay(0.5f) instead of
                    // stop().
                    queueEffectVariants("y_game349_game1_" + words[1]).setTask(() -> {
                        setDelay(0.5f);
                    });
                }

                private void celebrateFirstWord() {
                    SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", targets.get(1).getPosition()).setScale(0.6f)
                            .build();

                    queueEffectVariants("y_game349_game1_" + words[0]).setTask(() -> {
                        setDelay(0.5f);
                    });
                }

                private boolean isWordLetter(Block block) {
                    String letter = block.letter;
                    return letters.contains(letter);
                }

                private void celebrateSingleWord() {
                    SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", targets.get(1).getPosition()).setScale(0.6f)
                            .build();

                    playEffectNamed("y_game349_game1_" + words[0]).setTask(() -> {
                        stop();
                    });
                }

                private boolean allMatched(List<Block> list) {
                    // Keeps only the unmatched blocks, so an empty list, including an empty input,
                    // counts as matched.
                    list = list.stream().filter(It -> !isMatched(It)).collect(Collectors.toList());
                    return list.size() == 0;
                }

                private boolean inSecondWord(Block block) {
                    String letter = block.letter;
                    return words[1].contains(letter);
                }

                private boolean inFirstWord(Block block) {
                    String letter = block.letter;
                    return words[0].contains(letter);
                }

                private boolean allBlocksMatched() {
                    return blocks.stream().allMatch(block -> isMatched(block));
                }

                private boolean isMatched(Block block) {
                    return block.isMatched;
                }
            });

            sequence.append(new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Stages 1 and 2 slide the map off to the left; stage 3 waits half a second
                    // and ends, leaving the map and blocks in place.
                    if (stageNumber < 3) {
                        // Makes the blocks ride bones again before the slide, so they leave with
                        // the map: placed blocks ride their target's bone, and any other block
                        // rides its original block bone.
                        blocks.stream().forEach(block -> resetBlock(block));

                        // Moves one world width left of where the map is now, the reverse of the
                        // reveal.
                        float x = map.getX() - getWorldWidth();
                        map.tweenX(x, 0.5f).setTask(() -> {
                            slideOut();
                        });
                    }
                    else {
                        delayRun(() -> {
                            finishLoop();
                        }, 0.5f);
                    }
                }

                private void slideOut() {
                    createSoundNamed("select_out_8");

                    // Removes this stage's blocks and map from the world before the next WordStage
                    // adds its own.
                    ReviewGame349World.this.removeEntityList(blocks);
                    ReviewGame349World.this.removeEntity(map);
                    stop();
                }

                private static void resetBlock(Block block) {
                    // matchedArea is set only for placed blocks; other blocks keep the bone they
                    // followed before.
                    if (block.matchedArea != null) {
                        block.setBoneFollowing(block.matchedArea.getBone());
                    }
                    block.startFollowing();
                }

                private void finishLoop() {
                    stop();
                }

            });
            // Runs after all three steps have ended and finishes the stage.
            sequence.setTask(() -> {
                onStageDone();
            });

            sequence.startIn(asActionRoot());
        }

        private void onStageDone() {
            finish();
        }

        // Autoplay: repeatedly drag a free block onto a matching empty target.
        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 is enabled before simulating any input.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                // blocks and targets stay null until setupMap runs, so the loop only acts once
                // they exist.
                if (world3.isEnabled() && blocks != null && targets != null) {
                    // Picks the first draggable, unplaced block that has an enabled, free target
                    // with its letter; the distractor never has one, so it is skipped.
                    Block currentBlock = blocks.stream().filter(block -> isFreeBlock(block))
                            .filter(block -> canAcceptAny(block)).findFirst().orElse(null);
                    if (currentBlock != null) {
                        BoneSlotEntity area = targets.stream().filter(It -> isAvailableFor(currentBlock, It))
                                .findFirst().orElse(null);
                        if (area != null) {
                            // The swipe is posted through Plugins.threadExecutor and not run on
                            // this loop's thread.
                            Plugins.threadExecutor.post(() -> {
                                moveBlockToArea(currentBlock, area);
                            });
                            // Waits 1.2 s of game time before the next move, scaled by timeScale;
                            // for example, timeScale 2 gives 600 ms, so the snap can finish and
                            // the target is no longer offered.
                            Thread.sleep((int) (1.2F / FrameTiming.timeScale * 1000f));
                        }
                    }
                }
                Thread.sleep(50);
            }
        }

        private void moveBlockToArea(Block block, BoneSlotEntity area) {
            // Simulates a 0.5 s swipe from the block's centre to the target's centre, which goes
            // through the same drag handler as a real drag.
            world3.swipeTimed(block.getCenter(), area.getCenter(), 0.5f);
        }

        private boolean isFreeBlock(Block block) {
            if (!block.isEnabled()) {
                return false;
            }
            // Touch listeners are attached only in the play step, so blocks with none are still in
            // the reveal.
            if (block.getTouchListeners().isEmpty()) {
                return false;
            }
            if (block.isMatched) {
                return false;
            }
            return true;
        }

        private boolean canAcceptAny(Block block) {
            return targets.stream().anyMatch(It -> canAcceptBlock(block, It));
        }

        private boolean isTakenBy(BoneSlotEntity area, Block block) {
            return block.isMatched && block.matchedArea == area;
        }

        /**
         * A target accepts a block when it is enabled, its tag equals the block's letter and no
         * placed block records it as its matchedArea.
         */
        private boolean canAcceptBlock(Block block, BoneSlotEntity area) {
            if (!area.isEnabled()) {
                return false;
            }
            boolean isRight = block.letter.equals(area.getTag());
            if (!isRight) {
                return false;
            }
            boolean isFree = blocks.stream().noneMatch(It -> isTakenBy(area, It));
            return isFree;
        }

        private boolean isOccupiedBy(BoneSlotEntity area, Block block) {
            return block.isMatched && block.matchedArea == area;
        }

        /**
         * Same three checks as canAcceptBlock. autoPlay uses this one to choose a target after
         * canAcceptAny has chosen the block.
         */
        private boolean isAvailableFor(Block block, BoneSlotEntity area) {
            if (!area.isEnabled()) {
                return false;
            }
            boolean isRight = block.letter.equals(area.getTag());
            if (!isRight) {
                return false;
            }
            boolean isFree = blocks.stream().noneMatch(It -> isOccupiedBy(area, It));
            return isFree;
        }

        private void placeBlock(Block block, BoneSlotEntity area) {
            createSoundNamed(rightSounds.next());

            // The target is disabled before the snap tween, so during the 0.5 s before lockBlock
            // sets isMatched, both drops and autoPlay already treat it as taken.
            area.disable();
            block.tweenPosition(area.getPosition(), 0.5f).setTask(() -> lockBlock(block, area));

            // cube_2 is hidden 0.35 s into the 0.5 s snap, before the block reaches the target.
            delayRun(() -> hideSecondCube(block), 0.35f);
        }

        private void onBlockRejected(Block block) {
            createSoundNamed(wrongSounds.next());

            // Wobbles the block, then tweens it back to the position saved at reveal.
            RotationWobble.wobble(block).setTask(() -> returnToOrigin(block));
        }

        private void returnToOrigin(Block block) {
            block.tweenPosition(block.originalPosition, 0.5f).setTask(() -> removeBlock(block));
        }

        private void removeBlock(Block block) {
            // Re-enables the block after its return tween, so the player can drag it again.
            block.enable();
        }

        private void lockBlock(Block block, BoneSlotEntity area) {
            // Marking the block here, at the end of the snap, is what fires the triggers; it is
            // also why they do not fire while the block is still moving.
            block.isMatched = true;
            block.matchedArea = area;
        }

        private void hideSecondCube(Block block) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(block.findSlotByName("cube_2"), false);
        }
    }

    /**
     * One path-tracing step on scene1. The path name is built from type and index, and the
     * SpineDragController factories set what plays when the player starts, moves, ends, cancels
     * and completes the trace.
     */
    private class CueStep extends SpineDragController {

        private int index;

        private String type;

        /**
         * For example, type "sy" and index 2 give "sy_path_2", the name used for the bone and the
         * slot.
         */
        private String pathName;

        private Action getFirstYangyangAction() {
            return playEffectNamed("y_game349_3_yangyang");
        }

        private Action getSecondYangyangAction() {
            return playEffectNamed("y_game349_5_yangyang");
        }

        /**
         * Cancel action: shows the trail again with the select sound and ends when the trail has
         * scaled up.
         */
        private Action buildReplyAction() {
            class ACTION extends TimedFunctionAction {
                @Override
                public void execute() {
                    createSoundNamed("select_in_18");

                    playTrail(() -> {
                        stop();
                    });
                }
            }

            return new ACTION();
        }

        private Action buildMagicPaintAction(Vector2 first, Vector2 second) {
            class ACTION extends InstantFunctionAction {

                @Override
                public void execute() {
                    // Starts the paint sound only if it is not already playing, so the many move
                    // events of a drag do not stack copies.
                    if (findSoundByName("magic_paint_1") == null) {
                        createSoundNamed("magic_paint_1");
                    }
                }

            }

            return new ACTION();
        }

        private Action buildClearPaintAction(Vector2 path) {
            class ACTION extends InstantFunctionAction {

                @Override
                public void execute() {
                    // Stops the paint loop started by the move actions when the drag ends.
                    stopSoundNamed("magic_paint_1");
                }
            }

            return new ACTION();
        }

        private Action buildPlayTrailAction() {
            class ACTION extends TimedFunctionAction {
                @Override
                public void execute() {
                    // "by" steps draw their sound from effectNames and "sy" steps from starNames;
                    // both bags are shared across all steps of a type.
                    if (type.equals("by")) {
                        createSoundNamed(effectNames.next());
                    }
                    else {
                        createSoundNamed(starNames.next());
                    }

                    SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", traceControl.getPosition()).setScale(0.4f)
                            .build();

                    // The last step of each type, by 3 and sy 2, waits for the "y_$" effect before
                    // setting its delay; the sy case waits another 0.5 s. Other steps set the
                    // delay at once.
                    if (type.equals("by") && index == 3) {
                        playEffectNamed("y_$").addTask(() -> {
                            setDelay(0.5f);
                        });
                    }
                    else if (type.equals("sy") && index == 2) {
                        playEffectNamed("y_$").addTask(() -> {
                            delayRun(() -> {
                                setDelay(0.5f);
                            }, 0.5f);
                        });
                    }
                    else {
                        setDelay(0.5f);
                    }

                    // Shrinks the trail marker to zero, then resets scene1 track 0 before setting
                    // the delay.
                    traceControl.tweenScale(0, 0.5f).setTask(() -> {
                        scene1.resetTrack(0);

                        setDelay(0.5f);
                    });

                }
            }

            return new ACTION();
        }

        void playTrail(Runnable handler) {
            // Places the shared marker on the path bone with the bone's rotation, then scales it
            // up over 0.5 s and runs the handler.
            traceControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone(pathName)));
            traceControl.setRotation(scene1.findBone(pathName).getRotation());
            traceControl.tweenScale(1f, 0.5f).setTask(handler);
        }

        @Override
        public void prepare() {
            // Only the first step of each type plays the intro, so the "by" music starts once for
            // the whole run of trace steps.
            if (type.equals("by")) {
                if (index == 1) {
                    playMusicNamed("bgm_v1_280");
                    playEffectNamed("y_game349_2_yangyang");
                }
                setEndActionFactory(() -> {
                    return getFirstYangyangAction();
                });
            }
            else if (type.equals("sy")) {
                if (index == 1) {
                    playEffectNamed("y_game349_4_yangyang");
                }
                setEndActionFactory(() -> {
                    return getSecondYangyangAction();
                });
            }
            // Origin y is set to zero before initSpine receives traceControl.
            traceControl.setOriginY(0);

            setCancelActionFactory(() -> {
                return buildReplyAction();
            });

            initSpine(scene1, pathName, scene1.findBone(pathName), scene1.findSlotByName(pathName), traceControl);
            // Per-step sound name for the drag controller, kept as given.
            setSoundName("funny_yyy_$");

            setMoveFactory((path, dest) -> {
                return buildMagicPaintAction(path, dest);
            });
            setDragEndFactory((path) -> {
                return buildClearPaintAction(path);
            });

            setStartActionFactory(() -> {
                return buildPlayTrailAction();
            });
        }

        private CueStep(String type, int index) {
            this.type = type;
            this.index = index;
            this.pathName = type + "_path_" + index;
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
