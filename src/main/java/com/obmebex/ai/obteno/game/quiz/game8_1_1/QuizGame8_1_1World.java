/*
 * Builds a sentence-ordering scene from the asset's chosen sentence: a groove row placed at the
 * skeleton's groove bone and a shuffled row of word boards placed at its board bone, one of each
 * per word. Boards are dragged into grooves; dragging plays the word's voice, and a match tweens
 * the board onto its groove. The board list, the mouth slot and its shader are captured by
 * listeners that init registers. Every frame the mouth is enabled only once all boards sit in
 * matched areas, and clicking it plays the word voices in the boards' left-to-right order.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_1;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.TextureDrawable;
import com.obmebex.gdx.shader.ColorFilterShader;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.util.ListUtils;
import app.entityorder.EntityDirectionOrder;
import app.phrases.PhraseTable;
import render.ShaderStep;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class QuizGame8_1_1World extends BaseQuizMoveEntityWorld<QuizGame8_1_1Game, QuizGame8_1_1Asset, SpriteEntity, SpriteEntity> {

    //选框与选框的距离
    private static final float LARGE_GAP = 25f;
    private static final float MEDIUM_GAP = 20f;
    /**
     * Horizontal space between neighbouring boards in the choice row.
     */
    private static final float CHOICE_GAP = 3f;

    /**
     * Horizontal space between neighbouring grooves in the target row.
     */
    private static final float GROOVE_GAP=13f;

    public QuizGame8_1_1World(QuizGame8_1_1Asset asset) {
        super(asset);
    }

    /**
     * Supplies the question prompt; init registers it as the audio factory, and the key names the
     * VoiceInfo entry whose template plays the sentence voices.
     */
    private AudioGroup createQuestionAudio() {
        // Play question audio
        return playTalkSound(tutorEntity, "quiz_game8_1_1_q1_yangyang");
    }


    /**
     * Runs every frame as a board updater, so the word text follows the board's center, scale and
     * z-order while the board is dragged or tweened; only text and entity are read.
     */
    private static void alignTextToEntity(TextEntity text, SpriteEntity entity, Entity host, float dt) {
        text.setPosition(entity.getCenter());
        text.setScale(entity.getRadius());
        text.setZOrder(entity.getZOrder());
    }

    /**
     * 选择词语,播放目标词语音
     */
    private Action createChoiceAction(SpriteEntity choice, Vector2 anchor) {
        // Plays the voice keyed v_choice_ plus the board's tag, so picking up the third word's
        // board plays v_choice_3; the anchor argument is not used.
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                playEffectNamed("v_choice_" + choice.getTag());
            }
        };
    }

    /**
     * Moves a board onto its groove over 0.3 s, at the groove's anchored position raised by 5, and
     * turns and scales it only when rotation or radius differ; the action stops itself when the
     * position tween ends.
     */
    private Action createMoveToMatchAction(SpriteEntity choice, SpriteEntity match) {
        return new TimedFunctionAction() {

            private void onTweenDone() {
                stop();
            }

            @Override
            public void execute() {
                // Each stopOwnTweensOfType call runs before its tween starts, so a repeated match
                // restarts the movement rather than leaving an older tween still running.
                choice.stopOwnTweensOfType(210);

                Vector2 anchor = match.getAnchoredPosition().add(0, 5);
                choice.tweenPosition(anchor, 0.3f).setTask(this::onTweenDone);

                choice.stopOwnTweensOfType(100);
                if (match.getRotation() != choice.getRotation()) {
                    choice.tweenRotation(match.getRotation(), 0.3f);
                }

                choice.stopOwnTweensOfType(303);
                if (match.getRadius() != choice.getRadius()) {
                    choice.tweenScale(match.getRadius(), 0.3f);
                }
            }
        };
    }

    /**
     * True only when the board has a MatchedArea entry and that entry is not null.
     */
    private static boolean isEntityMatched(SpriteEntity entity) {
        return entity.contains(EntityState.MatchedArea) && (entity.get(EntityState.MatchedArea) != null);
    }

    /**
     * With every board matched the mouth is enabled and the filter alpha drops to 0; otherwise it
     * is disabled and dimmed back to 0.5. An empty list counts as all matched, since allMatch
     * returns true for an empty stream.
     */
    private static void updateMouthState(List choices, BoneSlotEntity mouth, ShaderStep shader, GameWorld gameWorld, float dt) {
        boolean allMatched = choices.stream().allMatch((x ->
                isEntityMatched((SpriteEntity) x)));
        if (allMatched) {
            mouth.enable();
            ((ColorFilterShader) shader.getShader()).getFilterAlpha().value = 0f;
        } else {
            mouth.disable();
            ((ColorFilterShader) shader.getShader()).getFilterAlpha().value = 0.5f;
        }
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

    }

    @Override
    public void init() {
        super.init();

        // Black color filter at alpha 0.5 on the mouth slot; updateMouthState rewrites its alpha
        // every frame.
        ShaderStep renderer = new ShaderStep(new ColorFilterShader(asset, Color.BLACK, 0.5f));

        QuizGame8_1_1World world = this;

        setAudioFactory(() -> world.createQuestionAudio());

        //question
        Bone groove = questionEntity.findBone("groove_y");
        Bone board = questionEntity.findBone("board_y");
        BoneSlotEntity mouth = questionEntity.getBoneSlot("mouth");
        mouth.suspendBoneSlots();
        mouth.addRenderer(renderer);


        // Board text comes from PhraseTable's English form of the sentence while voice keys come
        // from the raw sentence's words, so both must split into the same number of words for tags
        // to line up with v_choice keys.
        String sentence_en = PhraseTable.findEnglish(asset.sentence);
        // Three sentences get a smaller font, e.g. "do you want some popcorn" uses 40; equals is
        // case-sensitive, and any other sentence uses 70.
        int font_size=0;
        if(asset.sentence.equals("can we be friends")){
            font_size=65;
        }
        else if(asset.sentence.equals("can i have my teddy bear")){
            font_size=55;
        }
        else if(asset.sentence.equals("do you want some popcorn")){
            font_size=40;
        }
        else{
            font_size=70;
        }
        String sentence_en_list[]=sentence_en.split(" ");
        List<SpriteEntity> choices = new ArrayList<>();
        float choice_max_width = 0;
        for (int i=0;i<sentence_en_list.length;i++) {
            String word=sentence_en_list[i];
            //board
            Sprite boardDrawable = new TextureDrawable( asset.getTextureRegion("board"), 16, 16, 10, 20);
            SpriteEntity board_choice = new SpriteEntity(boardDrawable);
            board_choice.setZOrder(1);
            // Tags count from 1 in sentence order, and the v_choice_ keys use the same numbering.
            board_choice.setTag(i+1);
            addEntity(board_choice);

            TextEntity textWord = new TextEntity(word, font_size, Color.valueOf("df632b"), asset.getFont(Fonts.HELVETICA_BOLD));
            addEntity(textWord);
            // Board width is the text width plus 50, but never below the texture's own width; text
            // 180 wide gives a board 230 wide.
            float w = Math.max(textWord.getWidth() + 50, boardDrawable.getWidth());
            board_choice.setWidth(w);
            boardDrawable.setSize(w, boardDrawable.getHeight());
            board_choice.addUpdater(
                    (entity, dt) -> alignTextToEntity(textWord, board_choice, entity, dt)
            );
            board_choice.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            board_choice.addTouchListener(new LayerRestoreHandler<>());
            choices.add(board_choice);

            // Tracks the widest word text; every groove is then sized from it, so all grooves
            // share one width.
            if(textWord.getWidth()>choice_max_width){
                choice_max_width=textWord.getWidth();
            }
        }
        List<SpriteEntity> targets = new ArrayList<>();
        for (int i = 0; i < sentence_en_list.length; i++) {
            //grooveDrawable
            Sprite grooveDrawable = new TextureDrawable( asset.getTextureRegion("groove"), 16, 16, 10, 20);
            SpriteEntity groove_target = new SpriteEntity(grooveDrawable);
            addEntity(groove_target);
            // Groove width is the widest word plus 40, or the texture width if that is larger.
            float w=Math.max(40+choice_max_width,grooveDrawable.getWidth());
            groove_target.setWidth(w);
            grooveDrawable.setSize(w, grooveDrawable.getHeight());
            targets.add(groove_target);
        }
        //组装target
        float total_gap_width = -GROOVE_GAP;
        for (SpriteEntity a : targets) {
            total_gap_width += (a.getWidth()+GROOVE_GAP );
        }
        //边距
        float edge_gap = (getWorldWidth() - total_gap_width) / 2;
        for (int i = 0; i < targets.size(); i++) {
            if (i == 0) {
                targets.get(i).setX(edge_gap);
            } else {
                // Each later groove takes the previous groove's getAlignedX(Entity.RIGHT) plus GROOVE_GAP.
                targets.get(i).setX(targets.get(i - 1).getAlignedX(Entity.RIGHT) + GROOVE_GAP);
            }
            targets.get(i).setScaledWidth( groove.getWorldY());
        }

        // Only the on-screen order is shuffled, and on a copy; choices keeps sentence order for
        // tags and for matching.
        List<SpriteEntity> shuffle_choices= ListUtils.shuffle(new ArrayList<>(choices));
        //组装choice
        float choice_total_gap_width = -CHOICE_GAP;
        for (SpriteEntity a : shuffle_choices) {
            choice_total_gap_width += (a.getWidth()+CHOICE_GAP );
        }
        //边距
        float choice_edge_gap = (getWorldWidth() - choice_total_gap_width) / 2;
        for (int i = 0; i < shuffle_choices.size(); i++) {
            if (i == 0) {
                shuffle_choices.get(i).setX(choice_edge_gap);
            } else {
                shuffle_choices.get(i).setX(shuffle_choices.get(i - 1).getAlignedX(Entity.RIGHT) + CHOICE_GAP);
            }
            shuffle_choices.get(i).setScaledWidth(board.getWorldY()+5);
        }

        // choices is still in sentence order here, the same order in which targets was built.
        setTargets(choices, new IndexMatchStrategy(targets));


        // 设置干扰物拖动情况下的动作
        setOnDragStartAction(world::createChoiceAction);

        // play sound when touch
        mouth.addTouchListener(new ClickListener<BoneSlotEntity>() {
            @Override
            public void onClick(BoneSlotEntity e) {
                // Sorts boards by screen position rather than sentence order, so the voices play
                // in the order the learner has arranged them.
                List<SpriteEntity> sort_choices=choices.stream().sorted(EntityDirectionOrder.leftToRight).collect(Collectors.toList());
                String choice_list[] =new String[sort_choices.size()];
                for(int i=0;i<sort_choices.size();i++){
                    choice_list[i]="v_choice_"+sort_choices.get(i).getTag();
                }
                // Each key is v_choice_ plus a board tag, played in the sorted order.
                world.playEffectNames(choice_list);
            }
        });
        mouth.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

        // 设置碰撞到目标点成功后的对应matchAction
        setOnMatchAction(world::createMoveToMatchAction);

        // 本方法会一直在游戏运行循环中进行
        // If all question entities are in position, turn on mouth
        addUpdateListener((gw, dt) -> updateMouthState(choices, mouth, renderer, gw, dt));
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
