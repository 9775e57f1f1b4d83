/*
 * Builds the single-choice screen for quiz 8_1_5: a row of picture cards with the target first and
 * distractors after it. Each card has a hidden selection frame stored as its tag. Selecting a card
 * moves its frame to the card's centre and shows it, and deselecting hides it. All setup happens
 * in onPrepare, which also gives the base class the correct card, the other cards, a tutor voice
 * factory and these actions; init, start and markGameStarted only delegate.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_5;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.obteno.text.TextUtils2;

public class QuizGame8_1_5World extends BaseQuizSingleChoiceWorld<QuizGame8_1_5Game, QuizGame8_1_5Asset, SpriteEntity> {
    public QuizGame8_1_5World(QuizGame8_1_5Asset asset) {
        super(asset);
    }

    private AudioGroup createVoiceAction(){
        return playTalkSound(tutorEntity, "quiz_game8_1_5_q1_yangyang");
    }
    private static void alignToCard(SpriteEntity bg, SpriteEntity imageEntity, Entity tag) {
        bg.setScale(imageEntity.getRadius());
    }
    private Action createSelectAction(SpriteEntity imageEntity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                SpriteEntity backgroundEntity = (SpriteEntity) imageEntity.getTag();
                // Re-centres the frame when the card is selected, so it follows the card wherever
                // it now sits, including after shufflePositions.
                backgroundEntity.setPosition(imageEntity.getCenter());
                backgroundEntity.show();
            }
        };
    }
    private Action createDeselectAction(SpriteEntity imageEntity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                SpriteEntity backgroundEntity = (SpriteEntity) imageEntity.getTag();
                backgroundEntity.setPosition(imageEntity.getCenter());
                backgroundEntity.hide();
            }
        };
    }
    @Override
    public void onPrepare(){
        super.onPrepare();

        setAudioFactory(() -> createVoiceAction());

        List<String> sentences = ListUtils.concatAll(Collections.singletonList(asset.targetWord), asset.distractors);
        float startX = getWorldWidth() / 2f;
        float y = getWorldHeight() / 2 - 80;
        // Centres the row on half the world width, with cards 400 apart. For three cards and a
        // width of 1920, startX_1 is 560 and the cards sit at 560, 960 and 1360.
        float startX_1 = startX - (sentences.size() - 1) * 400 / 2;
        List<SpriteEntity> imageEntities = new ArrayList<>();


        // 生成选项
        for (int i = 0; i < sentences.size(); i++) {
            String sentence = sentences.get(i);

            // 图片
            SpriteEntity entity = new SpriteEntity(asset.getTextureRegion("card_" + TextUtils2.replaceSpaces(sentence)));
            entity.setPosition(400 * i + startX_1,y);
            addEntity(entity);

            // 选择框
            SpriteEntity selectEntity = new SpriteEntity(asset.getTextureRegion("select_frame"));
            // The frame starts on the card's centre and stays hidden until its card is selected.
            selectEntity.setPosition(entity.getCenter());
            addEntity(selectEntity);
            selectEntity.hide();

            selectEntity.addLink((tag) -> {
                alignToCard(selectEntity, entity, tag);
            });

            // The select and deselect actions find the frame through this tag, so the tag must
            // remain the frame.
            entity.setTag(selectEntity);

            // 点击缩放
            entity.addTouchListener(new SmoothScaleOnTouchHandler<Entity>(0.9f));

            imageEntities.add(entity);
        }

        // Taken by index before shufflePositions runs; because the target was listed first, this
        // is the correct card.
        SpriteEntity correctEntity = imageEntities.get(0);
        List<SpriteEntity> extraEntities = ListUtils.without(imageEntities, correctEntity);

        setCorrectEntity(correctEntity);
        setExtraEntities(extraEntities);

        EntityLayoutUtil.shufflePositions(imageEntities);

        setSelectActionProvider((entity) -> createSelectAction(entity));
        setDeselectActionProvider((entity) -> createDeselectAction(entity));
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
        super.markGameStarted();
    }
}
