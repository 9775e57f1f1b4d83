/*
 * Holds a user's name, gender and age as a Nitrite entity, and its nested converter maps these to
 * and from a document field by field under the KEY_ names.
 */
package com.obmebex.ai.obteno.data;

import java.io.Serializable;

import org.dizitart.no2.collection.Document;
import org.dizitart.no2.common.mapper.EntityConverter;
import org.dizitart.no2.common.mapper.NitriteMapper;
import org.dizitart.no2.repository.annotations.Entity;
import org.dizitart.no2.repository.annotations.Id;

import marker.ActionInfoMarker;

@Entity
public class UserProfile implements Serializable, ActionInfoMarker {

    public static final String GENDER_BOY = "boy";
    public static final String GENDER_GIRL = "girl";
    public static String KEY_ID = "id";
    public static String KEY_NAME = "name";
    public static String KEY_GENDER = "gender";
    public static String KEY_AGE = "age";

    private static final long serialVersionUID = -8972148953601404918L;
    /**
     * Defaults to "1" in every instance, so profiles share one id unless setId changes it.
     */
    @Id
    private String id = "1";

    private String name;
    private String gender;
    private int age;

    public UserProfile() {
    }

    public String getName() {
        return name;
    }
    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Leaves id at its default "1".
     */
    public UserProfile(String name, String gender, int age) {
        this.name = name;
        this.gender = gender;
        this.age = age;
    }

    /**
     * ObtenoDatabase.openDatabase registers this converter, so every UserProfile repository reads
     * and writes through it.
     */
    public static class UserProfileConverter implements EntityConverter<UserProfile> {

        @Override
        public Class<UserProfile> getEntityType() {
            return UserProfile.class;
        }

        @Override
        public Document toDocument(UserProfile entity, NitriteMapper nitriteMapper) {
            // Writes the four fields under the KEY_ names; fromDocument reads them back under the
            // same names.
            return Document.createDocument()
                    .put(KEY_ID, entity.id)
                    .put(KEY_NAME, entity.name)
                    .put(KEY_GENDER, entity.gender)
                    .put(KEY_AGE, entity.age);
        }

        @Override
        public UserProfile fromDocument(Document document, NitriteMapper nitriteMapper) {
            UserProfile userProfile = new UserProfile();
            // A stored id of any type becomes a string through String.valueOf (e.g. 5 becomes
            // "5"); a document without an id gets "1".
            userProfile.id = document.containsKey(UserProfile.KEY_ID) ? String.valueOf(document.get(UserProfile.KEY_ID)) : "1";
            userProfile.name = document.get(UserProfile.KEY_NAME, String.class);
            userProfile.gender = document.get(UserProfile.KEY_GENDER, String.class);
            // A missing age becomes 7; a missing name or gender stays null.
            userProfile.age = document.get(UserProfile.KEY_AGE, Integer.class) != null ? document.get(UserProfile.KEY_AGE, Integer.class) : 7;

            return userProfile;
        }
    }
}
