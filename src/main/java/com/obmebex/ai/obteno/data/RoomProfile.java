/*
 * Stores diamond counts and the lists of completed quizzes and collected medals as one Nitrite
 * record. Every instance starts with the id "2", including those made by the four-argument
 * constructor, and the converter falls back to that id when a document lacks one.
 * RoomProfileConverter maps each field to its own Document key and, when reading, fills in 0 for
 * missing numeric fields.
 */
package com.obmebex.ai.obteno.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.dizitart.no2.collection.Document;
import org.dizitart.no2.common.mapper.EntityConverter;
import org.dizitart.no2.common.mapper.NitriteMapper;
import org.dizitart.no2.repository.annotations.Id;

@Getter
public class RoomProfile implements Serializable {

    public static String KEY_ID = "id";
    public static String KEY_TOTAL_DIAMOND = "totalDiamond";
    public static String KEY_CONSUMED_DIAMOND = "consumedDiamond";
    public static String KEY_COMPLETE_QUIZS = "completeQuizs";
    public static String KEY_COLLECTED_MEDALS = "collectedMedals";

    private static final long serialVersionUID = 8503027226371559648L;

    /**
     * Fixed default id; no constructor or setter changes it, so only the converter can set another
     * value, taken from a stored document.
     */
    @Id
    private String id = "2";

    @Setter
    private int totalDiamond;

    @Setter
    private int consumedDiamond;

    @Setter
    private List<String> completeQuizs = new ArrayList<>();

    @Setter
    private List<String> collectedMedals = new ArrayList<>();

    public RoomProfile() {
    }

    /**
     * The lists are kept as the references passed in, and id stays "2".
     */
    public RoomProfile(int totalDiamond, int consumedDiamond, List<String> completeQuizs, List<String> collectedMedals) {
        this.totalDiamond = totalDiamond;
        this.consumedDiamond = consumedDiamond;
        this.completeQuizs = completeQuizs;
        this.collectedMedals = collectedMedals;
    }

    public static class RoomProfileConverter implements EntityConverter<RoomProfile> {
        @Override
        public Document toDocument(RoomProfile entity, NitriteMapper nitriteMapper) {
            return Document.createDocument()
                    .put(KEY_ID, entity.getId())
                    .put(KEY_TOTAL_DIAMOND, entity.getTotalDiamond())
                    .put(KEY_CONSUMED_DIAMOND, entity.getConsumedDiamond())
                    .put(KEY_COMPLETE_QUIZS, entity.getCompleteQuizs())
                    .put(KEY_COLLECTED_MEDALS, entity.getCollectedMedals());
        }

        @Override
        public RoomProfile fromDocument(Document document, NitriteMapper nitriteMapper) {
            RoomProfile entity = new RoomProfile();
            // String.valueOf turns a stored id that is not a string, such as the number 2, into
            // "2".
            entity.id = document.containsKey(KEY_ID)
                    ? String.valueOf(document.get(KEY_ID)) : "2";

            // A missing or null diamond count reads as 0; the lookup runs twice, once for the null
            // check and once for the value.
            entity.setTotalDiamond((document.get(KEY_TOTAL_DIAMOND, Integer.class)
                    != null ? document.get(KEY_TOTAL_DIAMOND, Integer.class) : 0));
            entity.setConsumedDiamond((document.get(KEY_CONSUMED_DIAMOND, Integer.class)
                    != null ? document.get(KEY_CONSUMED_DIAMOND, Integer.class) : 0));
            // Unlike the counts, the lists get no default: a missing key replaces the empty lists
            // with null.
            entity.setCompleteQuizs((List) document.get(KEY_COMPLETE_QUIZS));
            entity.setCollectedMedals((List) document.get(KEY_COLLECTED_MEDALS));
            return entity;
        }

        @Override
        public Class<RoomProfile> getEntityType() {
            return RoomProfile.class;
        }
    }
}
