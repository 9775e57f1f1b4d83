/*
 * Stores whether one tutorial, keyed by id, is complete, and maps that flag to and from a Nitrite
 * Document under two keys. mergeProgress carries completion over from another record, and the
 * converter reads a missing flag as not complete.
 */
package com.obmebex.ai.obteno.data;

import com.obmebex.gdx.log.ExceptionHandler;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

import org.dizitart.no2.collection.Document;
import org.dizitart.no2.common.mapper.EntityConverter;
import org.dizitart.no2.common.mapper.NitriteMapper;
import org.dizitart.no2.repository.annotations.Entity;
import org.dizitart.no2.repository.annotations.Id;

@Getter
@Setter
@Entity
public class TutorialInfo implements Serializable, marker.ActionInfoMarker {

    public static String KEY_ID = "id";
    /**
     * Stored under the snake_case key "is_complete", which differs from the field name.
     */
    public static String KEY_IS_COMPLETE = "is_complete";

    public static class TutorialInfoConverter implements EntityConverter<TutorialInfo> {

        @Override
        public Document toDocument(TutorialInfo entity, NitriteMapper nitriteMapper) {
            return Document.createDocument().put(KEY_ID, entity.id).put(KEY_IS_COMPLETE, entity.isComplete);
        }

        @Override
        public TutorialInfo fromDocument(Document document, NitriteMapper nitriteMapper) {
            TutorialInfo entity = new TutorialInfo();
            entity.setId(document.get(KEY_ID, String.class));
            // Lombok names the setter for the boolean isComplete setComplete; a missing or null
            // stored flag becomes false.
            entity.setComplete(document.get(KEY_IS_COMPLETE, Boolean.class) != null
                ? document.get(KEY_IS_COMPLETE, Boolean.class) : false);
            return entity;
        }

        @Override
        public Class<TutorialInfo> getEntityType() {
            return TutorialInfo.class;
        }
    }

    private static final long serialVersionUID = -8807216957519519011L;

    @Id
    private String id;

    private boolean isComplete;

    public TutorialInfo() {

    }

    public TutorialInfo(String id) {
        this.id = id;
    }

    /**
     * ORs the two flags, so a tutorial completed in either record stays complete and a merge never
     * resets it.
     */
    public void mergeProgress(TutorialInfo tutorialInfo) {
        try {
            isComplete = isComplete || tutorialInfo.isComplete;
        } catch (Exception e) {
            ExceptionHandler.reportException(e);
        }
    }

}
