/*
 * Records which furniture in one room has been purchased, as a Nitrite entity keyed by room id.
 * The id constructor asks AppGlobals.assetLookup for the room's furniture ids and adds each one as
 * an unpurchased FurnitureInfo, in lookup order. RoomInfoConverter writes the id and furniture
 * list to a Document and reads them back onto a no-arg instance, so loading performs no lookup.
 */
package com.obmebex.ai.obteno.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import com.obmebex.ai.obteno.AppGlobals;

import org.dizitart.no2.collection.Document;
import org.dizitart.no2.common.mapper.EntityConverter;
import org.dizitart.no2.common.mapper.NitriteMapper;
import org.dizitart.no2.repository.annotations.Id;

@Getter
public class RoomInfo implements Serializable {

    public static String KEY_ID = "id";
    public static String KEY_FURNITURES = "furnitures";

    private static final long serialVersionUID = 3094108046441633030L;

    @Id
    private String id;

    /**
     * Empty after the no-arg constructor; filled either by the id constructor or by the converter.
     */
    private List<FurnitureInfo> furnitures = new ArrayList<>();

    public RoomInfo() {}

    public RoomInfo(String id) {
        this.id = id;

        List<String> furnitureIds = AppGlobals.assetLookup.getFurnitureIds(id);

        int index = 0;
        while (index < furnitureIds.size()) { // 家具初始为未购买
            FurnitureInfo furniture = new FurnitureInfo(furnitureIds.get(index), false);
            furnitures.add(furniture);

            index++;
        }
    }

    @Getter
    @NoArgsConstructor
    @AllArgsConstructor
    public static class FurnitureInfo implements Serializable {

        private static final long serialVersionUID = -3050008332323732548L;

        private String id;

        @Setter
        private boolean isPurchased;
    }

    public static class RoomInfoConverter implements EntityConverter<RoomInfo> {
        @Override
        public Document toDocument(RoomInfo entity, NitriteMapper nitriteMapper) {
            return Document.createDocument().put(KEY_ID, entity.getId())
                .put(KEY_FURNITURES, entity.getFurnitures());
        }

        @Override
        public RoomInfo fromDocument(Document document, NitriteMapper nitriteMapper) {
            RoomInfo entity = new RoomInfo();
            entity.id = document.get(KEY_ID, String.class);
            // The stored list is assigned through a raw cast; a missing key leaves furnitures
            // null.
            entity.furnitures = (List) document.get(KEY_FURNITURES);
            return entity;
        }

        @Override
        public Class<RoomInfo> getEntityType() {
            return RoomInfo.class;
        }
    }

}
