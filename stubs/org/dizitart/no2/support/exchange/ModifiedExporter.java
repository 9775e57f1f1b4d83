/*
 * Stand-in for the exporter of nitrite-support (Nitrite's import/export module), under the name
 * ModifiedExporter that the callers in src/main/java use; no served nitrite jar (4.3.2) has a
 * class of that name. Why: no registry serves that module for nitrite 4.3.2 to this build.
 * Written from its callers over nitrite's own API; the JSON form is described in ExchangeJson.
 *
 * exportTo(file) opens the database through the options' NitriteFactory, writes to the file the
 * chosen document collections (all of them when none are chosen), every repository and every keyed
 * repository, each with its documents and (unless turned off) its indices, and closes the
 * database. Import with ModifiedImporter.
 */
package org.dizitart.no2.support.exchange;

import org.dizitart.no2.Nitrite;
import org.dizitart.no2.collection.Document;
import org.dizitart.no2.collection.NitriteCollection;
import org.dizitart.no2.exceptions.NitriteIOException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class ModifiedExporter {

    private final ExportOptions options;

    private ModifiedExporter(ExportOptions options) {
        this.options = options;
    }

    public static ModifiedExporter withOptions(ExportOptions options) {
        if (options == null || options.getNitriteFactory() == null) {
            throw new IllegalArgumentException("export options need a NitriteFactory");
        }
        return new ModifiedExporter(options);
    }

    public void exportTo(File file) {
        String json;
        Nitrite db = options.getNitriteFactory().create();
        try {
            json = export(db);
        } finally {
            if (!db.isClosed()) {
                db.close();
            }
        }
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new NitriteIOException("cannot create the folder of " + file);
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            out.write(json);
        } catch (IOException e) {
            throw new NitriteIOException("cannot write the export to " + file, e);
        }
    }

    private String export(Nitrite db) {
        StringBuilder out = new StringBuilder();
        out.append('{');

        List<String> names = options.getCollections();
        Set<String> existing = db.listCollectionNames();
        Set<String> chosen = new TreeSet<String>(names == null ? existing : names);
        ExchangeJson.writeString(out, ExchangeJson.COLLECTIONS);
        out.append(":[");
        boolean first = true;
        for (String name : chosen) {
            if (!existing.contains(name)) {
                continue;
            }
            if (!first) {
                out.append(',');
            }
            first = false;
            out.append('{');
            writeField(out, ExchangeJson.NAME, name);
            writeCollection(out, db.getCollection(name));
            out.append('}');
        }
        out.append("],");

        ExchangeJson.writeString(out, ExchangeJson.REPOSITORIES);
        out.append(":[");
        first = true;
        for (String entity : new TreeSet<String>(db.listRepositories())) {
            if (!first) {
                out.append(',');
            }
            first = false;
            out.append('{');
            writeField(out, ExchangeJson.ENTITY, entity);
            writeCollection(out, ExchangeJson.repositoryCollection(db, entity, null));
            out.append('}');
        }
        out.append("],");

        ExchangeJson.writeString(out, ExchangeJson.KEYED_REPOSITORIES);
        out.append(":[");
        first = true;
        // listKeyedRepositories maps each key to the entity names kept under it.
        for (Map.Entry<String, Set<String>> keyed : new TreeMap<String, Set<String>>(db.listKeyedRepositories()).entrySet()) {
            for (String entity : new TreeSet<String>(keyed.getValue())) {
                if (!first) {
                    out.append(',');
                }
                first = false;
                out.append('{');
                writeField(out, ExchangeJson.ENTITY, entity);
                writeField(out, ExchangeJson.KEY, keyed.getKey());
                writeCollection(out, ExchangeJson.repositoryCollection(db, entity, keyed.getKey()));
                out.append('}');
            }
        }
        out.append("]}");
        return out.toString();
    }

    private static void writeField(StringBuilder out, String name, String value) {
        ExchangeJson.writeString(out, name);
        out.append(':');
        ExchangeJson.writeString(out, value);
        out.append(',');
    }

    /** The indices (if exported) and documents of one collection, as fields of the enclosing object. */
    private void writeCollection(StringBuilder out, NitriteCollection collection) {
        if (options.isExportIndices()) {
            ExchangeJson.writeString(out, ExchangeJson.INDICES);
            out.append(':');
            ExchangeJson.writeIndices(out, collection.listIndices());
            out.append(',');
        }
        ExchangeJson.writeString(out, ExchangeJson.DOCUMENTS);
        out.append(":[");
        List<Document> documents = new ArrayList<Document>(collection.find().toList());
        for (int i = 0; i < documents.size(); i++) {
            if (i > 0) {
                out.append(',');
            }
            ExchangeJson.writeDocument(out, documents.get(i));
        }
        out.append(']');
    }
}
