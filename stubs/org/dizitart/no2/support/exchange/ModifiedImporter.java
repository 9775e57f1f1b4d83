/*
 * Stand-in for the importer of nitrite-support (Nitrite's import/export module), under the name
 * ModifiedImporter that the callers in src/main/java use; no served nitrite jar (4.3.2) has a
 * class of that name. Why: no registry serves that module for nitrite 4.3.2 to this build.
 * Written from its callers over nitrite's own API; reads what ModifiedExporter writes (the JSON
 * form is described in ExchangeJson).
 *
 * importFrom(file) opens the database through the options' NitriteFactory; each collection,
 * repository and keyed repository in the file replaces the content of the one of the same name
 * (documents keep their ids), its indices are created where missing, and the database is committed
 * and closed, so that the caller can open it again.
 */
package org.dizitart.no2.support.exchange;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import org.dizitart.no2.Nitrite;
import org.dizitart.no2.collection.Document;
import org.dizitart.no2.collection.NitriteCollection;
import org.dizitart.no2.exceptions.NitriteIOException;
import org.dizitart.no2.index.IndexOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ModifiedImporter {

    private final ImportOptions options;

    private ModifiedImporter(ImportOptions options) {
        this.options = options;
    }

    public static ModifiedImporter withOptions(ImportOptions options) {
        if (options == null || options.getNitriteFactory() == null) {
            throw new IllegalArgumentException("import options need a NitriteFactory");
        }
        return new ModifiedImporter(options);
    }

    public void importFrom(File file) {
        JsonValue root;
        try (InputStream in = new FileInputStream(file);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            root = new JsonReader().parse(reader);
        } catch (IOException | RuntimeException e) {
            throw new NitriteIOException("cannot read the import from " + file, e);
        }
        if (root == null || !root.isObject()) {
            throw new NitriteIOException("the import in " + file + " is not a JSON object");
        }

        Nitrite db = options.getNitriteFactory().create();
        try {
            for (JsonValue entry : children(root.get(ExchangeJson.COLLECTIONS))) {
                importCollection(db.getCollection(entry.getString(ExchangeJson.NAME)), entry);
            }
            for (JsonValue entry : children(root.get(ExchangeJson.REPOSITORIES))) {
                importCollection(ExchangeJson.repositoryCollection(db, entry.getString(ExchangeJson.ENTITY), null), entry);
            }
            for (JsonValue entry : children(root.get(ExchangeJson.KEYED_REPOSITORIES))) {
                importCollection(ExchangeJson.repositoryCollection(db,
                        entry.getString(ExchangeJson.ENTITY), entry.getString(ExchangeJson.KEY)), entry);
            }
            db.commit();
        } finally {
            if (!db.isClosed()) {
                db.close();
            }
        }
    }

    private static List<JsonValue> children(JsonValue array) {
        List<JsonValue> children = new ArrayList<JsonValue>();
        if (array != null) {
            for (JsonValue child = array.child; child != null; child = child.next) {
                children.add(child);
            }
        }
        return children;
    }

    private static void importCollection(NitriteCollection collection, JsonValue entry) {
        for (JsonValue index : children(entry.get(ExchangeJson.INDICES))) {
            String[] fields = index.get(ExchangeJson.INDEX_FIELDS).asStringArray();
            if (!collection.hasIndex(fields)) {
                collection.createIndex(IndexOptions.indexOptions(index.getString(ExchangeJson.INDEX_TYPE)), fields);
            }
        }
        collection.clear();
        for (JsonValue json : children(entry.get(ExchangeJson.DOCUMENTS))) {
            Document document = ExchangeJson.readDocument(json);
            collection.insert(document);
        }
    }
}
