/*
 * Stacks a column of TextEntity lines, one for each given string and all in one font, as members
 * of one entity group. computeTextHeight adds up the line heights plus padding between lines, and
 * layoutVertically uses that total to centre the column on the group's centre. The height must be
 * computed before layout, because layout reads textHeight. Renderer changes made on the group also
 * go to each line.
 */
package com.obmebex.ai.obteno.entity.text;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.text.BitmapFontCache;
import com.obmebex.gdx.text.TextEntity;

import render.RenderStep;

import java.util.ArrayList;
import java.util.List;

public class WrappingTextEntity extends EntityGroup {
    // List of textEntities in WrappingTextEntity
    private List<TextEntity> textEntities;

    // Keep track of total height of all texts in entity
    private float textHeight;
    // Padding between all texts in entity
    private float textPadding = 5;

    /**
     * Each line is added both as a group member and to textEntities; an empty array gives no lines
     * and a height of 0.
     */
    public WrappingTextEntity(String[] texts, int fontSize, Color color, BitmapFontCache bitmapFontCache) {
        super();

        textEntities = new ArrayList<TextEntity>();
        for (int i = 0; i < texts.length; i++) {
            TextEntity textEntity = new TextEntity(texts[i], fontSize, color, bitmapFontCache);
            addMember(textEntity);
            textEntities.add(textEntity);
        }

        computeTextHeight();
        layoutVertically();
    }

    // Set padding between texts
    public void setTextPadding(float padding) {
        // Padding is part of the height, so the height is recomputed before the lines are laid out
        // again.
        this.textPadding = padding;
        computeTextHeight();
        layoutVertically();
    }

    // Get list of texts in entity
    public List<TextEntity> getTextEntities() {
        return textEntities;
    }

    // Compute total height of all texts in entity
    public void computeTextHeight() {
        // Example: three lines of height 20 with padding 5 give 20 + 5 + 20 + 5 + 20 = 70; one
        // line gives its own height with no padding, and no lines give 0.
        textHeight = 0;
        if (textEntities.size() > 1) {
            for (int i = 0; i < textEntities.size(); i++) {
                textHeight += textEntities.get(i).getHeight();
                if (i < textEntities.size() - 1) {
                    textHeight += textPadding;
                }
            }
        } else if (textEntities.size() == 1) {
            textHeight = textEntities.get(0).getHeight();
        }
    }

    // Layout all textEntities vertically
    public void layoutVertically() {
        Vector2 center = getCenter();
        // The column starts half its height below the centre, for example a centre y of 100 and a
        // height of 70 give 65.
        float startingPoint = center.y - (textHeight / 2);
        for (int i = 0; i < textEntities.size(); i++) {
            textEntities.get(i).setScaledHeight(getCenterX());
            textEntities.get(i).setScaledWidth(startingPoint);
            // Each step moves on by the line's height plus the padding, so with lines of height 20
            // and padding 5 the positions run 65, 90, 115.
            startingPoint += textEntities.get(i).getHeight() + textPadding;
            textEntities.get(i).setOriginAtVector(center);
        }
    }

    // Override addRenderer to all textEntities
    @Override
    public void addRenderer(RenderStep renderStep) {
        super.addRenderer(renderStep);
        // Each line is also given the step, so every line draws when the group does.
        for (TextEntity textEntity : textEntities) {
            textEntity.addRenderer(renderStep);
        }
    }

    // Override removeRenderer to all textEntities
    @Override
    public void removeRenderer(RenderStep renderStep) {
        super.removeRenderer(renderStep);
        for (TextEntity textEntity : textEntities) {
            textEntity.removeRenderer(renderStep);
        }
    }

    // Override clearRenderers to all textEntities
    @Override
    public void clearRenderers() {
        super.clearRenderers();
        for (TextEntity textEntity : textEntities) {
            textEntity.clearRenderers();
        }
    }
}
