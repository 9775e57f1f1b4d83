/*
 * Part of the stand-in for nitrite-support's import/export module (see ModifiedExporter and
 * ModifiedImporter), written for this build: the JSON form of Nitrite documents and their values,
 * and the lookup of repositories by entity name. Not a class of the library.
 *
 * Values keep their Java type across a round trip: String, Boolean and null are JSON's own;
 * Integer is a JSON integer and Double a JSON number with a fraction or exponent; a Document is a
 * JSON object and a List a JSON array. Other values are tagged objects {"$type": T, "$value": V}:
 * long, float, short, byte, char, bigint, decimal and non-finite double as text; "id" (NitriteId)
 * as its long value in text; "date" as epoch milliseconds; "bytes" as Base64; "set" and "map"
 * (a list of [key, value] pairs) recursively; "document" for a document that has a "$type" field
 * of its own; and "java" (Base64 of Java serialization) for any other Serializable value.
 */
package org.dizitart.no2.support.exchange;

import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.JsonValue;

import org.dizitart.no2.Nitrite;
import org.dizitart.no2.collection.Document;
import org.dizitart.no2.collection.NitriteCollection;
import org.dizitart.no2.collection.NitriteId;
import org.dizitart.no2.common.tuples.Pair;
import org.dizitart.no2.exceptions.NitriteIOException;
import org.dizitart.no2.index.IndexDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ExchangeJson {

    static final String COLLECTIONS = "collections";
    static final String REPOSITORIES = "repositories";
    static final String KEYED_REPOSITORIES = "keyedRepositories";
    static final String NAME = "name";
    static final String ENTITY = "entity";
    static final String KEY = "key";
    static final String INDICES = "indices";
    static final String INDEX_TYPE = "type";
    static final String INDEX_FIELDS = "fields";
    static final String DOCUMENTS = "documents";

    private static final String TYPE = "$type";
    private static final String VALUE = "$value";

    private ExchangeJson() {
    }

    // --- repositories ---

    /** The document collection behind the repository of the named entity (and key, if any). */
    static NitriteCollection repositoryCollection(Nitrite db, String entityName, String key) {
        Class<?> type = entityClass(entityName);
        return key == null
                ? db.getRepository(type).getDocumentCollection()
                : db.getRepository(type, key).getDocumentCollection();
    }

    private static Class<?> entityClass(String entityName) {
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        try {
            return Class.forName(entityName, false, context != null ? context : ExchangeJson.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            try {
                return Class.forName(entityName, false, ExchangeJson.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError again) {
                throw new NitriteIOException("no entity class named " + entityName + " for its repository", again);
            }
        }
    }

    // --- writing ---

    static void writeIndices(StringBuilder out, Collection<IndexDescriptor> indices) {
        out.append('[');
        boolean first = true;
        for (IndexDescriptor index : indices) {
            if (!first) {
                out.append(',');
            }
            first = false;
            out.append('{');
            writeString(out, INDEX_TYPE);
            out.append(':');
            writeString(out, index.getIndexType());
            out.append(',');
            writeString(out, INDEX_FIELDS);
            out.append(":[");
            List<String> names = index.getFields().getFieldNames();
            for (int i = 0; i < names.size(); i++) {
                if (i > 0) {
                    out.append(',');
                }
                writeString(out, names.get(i));
            }
            out.append("]}");
        }
        out.append(']');
    }

    static void writeDocument(StringBuilder out, Document document) {
        boolean tagged = document.containsKey(TYPE);
        if (tagged) {
            out.append('{');
            writeString(out, TYPE);
            out.append(":\"document\",");
            writeString(out, VALUE);
            out.append(':');
        }
        out.append('{');
        boolean first = true;
        for (Pair<String, Object> field : document) {
            if (!first) {
                out.append(',');
            }
            first = false;
            writeString(out, field.getFirst());
            out.append(':');
            writeValue(out, field.getSecond());
        }
        out.append('}');
        if (tagged) {
            out.append('}');
        }
    }

    static void writeValue(StringBuilder out, Object value) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof String) {
            writeString(out, (String) value);
        } else if (value instanceof Boolean) {
            out.append(value.toString());
        } else if (value instanceof Integer) {
            out.append(value.toString());
        } else if (value instanceof Double) {
            double d = (Double) value;
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                writeTagged(out, "double", value.toString());
            } else {
                out.append(Double.toString(d));
            }
        } else if (value instanceof Document) {
            writeDocument(out, (Document) value);
        } else if (value instanceof List) {
            writeArray(out, (List<?>) value);
        } else if (value instanceof Long) {
            writeTagged(out, "long", value.toString());
        } else if (value instanceof Float) {
            writeTagged(out, "float", value.toString());
        } else if (value instanceof Short) {
            writeTagged(out, "short", value.toString());
        } else if (value instanceof Byte) {
            writeTagged(out, "byte", value.toString());
        } else if (value instanceof Character) {
            writeTagged(out, "char", value.toString());
        } else if (value instanceof BigInteger) {
            writeTagged(out, "bigint", value.toString());
        } else if (value instanceof BigDecimal) {
            writeTagged(out, "decimal", value.toString());
        } else if (value instanceof NitriteId) {
            writeTagged(out, "id", Long.toString(((NitriteId) value).getIdValue()));
        } else if (value instanceof Date && value.getClass() == Date.class) {
            writeTagged(out, "date", Long.toString(((Date) value).getTime()));
        } else if (value instanceof byte[]) {
            writeTagged(out, "bytes", new String(Base64Coder.encode((byte[]) value)));
        } else if (value instanceof Set) {
            out.append('{');
            writeString(out, TYPE);
            out.append(":\"set\",");
            writeString(out, VALUE);
            out.append(':');
            writeArray(out, new ArrayList<Object>((Set<?>) value));
            out.append('}');
        } else if (value instanceof Map) {
            out.append('{');
            writeString(out, TYPE);
            out.append(":\"map\",");
            writeString(out, VALUE);
            out.append(":[");
            boolean first = true;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!first) {
                    out.append(',');
                }
                first = false;
                out.append('[');
                writeValue(out, entry.getKey());
                out.append(',');
                writeValue(out, entry.getValue());
                out.append(']');
            }
            out.append("]}");
        } else if (value instanceof Serializable) {
            writeTagged(out, "java", new String(Base64Coder.encode(serialize(value))));
        } else {
            throw new NitriteIOException("cannot export a value of type " + value.getClass().getName());
        }
    }

    private static void writeArray(StringBuilder out, List<?> values) {
        out.append('[');
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                out.append(',');
            }
            writeValue(out, values.get(i));
        }
        out.append(']');
    }

    private static void writeTagged(StringBuilder out, String type, String text) {
        out.append('{');
        writeString(out, TYPE);
        out.append(':');
        writeString(out, type);
        out.append(',');
        writeString(out, VALUE);
        out.append(':');
        writeString(out, text);
        out.append('}');
    }

    static void writeString(StringBuilder out, String text) {
        out.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }

    private static byte[] serialize(Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new NitriteIOException("cannot export a value of type " + value.getClass().getName(), e);
        }
    }

    // --- reading ---

    static Document readDocument(JsonValue json) {
        if (json.isObject() && json.has(TYPE)) {
            if (!"document".equals(json.getString(TYPE))) {
                throw new NitriteIOException("expected a document, found a tagged " + json.getString(TYPE));
            }
            json = json.get(VALUE);
        }
        if (!json.isObject()) {
            throw new NitriteIOException("expected a document, found " + json.type());
        }
        Document document = Document.createDocument();
        for (JsonValue field = json.child; field != null; field = field.next) {
            document.put(field.name, readValue(field));
        }
        return document;
    }

    static Object readValue(JsonValue json) {
        switch (json.type()) {
            case nullValue:
                return null;
            case stringValue:
                return json.asString();
            case booleanValue:
                return json.asBoolean();
            case longValue: {
                long number = json.asLong();
                if (number < Integer.MIN_VALUE || number > Integer.MAX_VALUE) {
                    throw new NitriteIOException("integer out of range: " + number);
                }
                return (int) number;
            }
            case doubleValue:
                return json.asDouble();
            case array: {
                List<Object> list = new ArrayList<Object>(json.size);
                for (JsonValue item = json.child; item != null; item = item.next) {
                    list.add(readValue(item));
                }
                return list;
            }
            case object:
                if (!json.has(TYPE)) {
                    return readDocument(json);
                }
                return readTagged(json.getString(TYPE), json.get(VALUE), json);
            default:
                throw new NitriteIOException("unexpected JSON value " + json.type());
        }
    }

    private static Object readTagged(String type, JsonValue value, JsonValue whole) {
        switch (type) {
            case "document":
                return readDocument(whole);
            case "long":
                return Long.valueOf(value.asString());
            case "double":
                return Double.valueOf(value.asString());
            case "float":
                return Float.valueOf(value.asString());
            case "short":
                return Short.valueOf(value.asString());
            case "byte":
                return Byte.valueOf(value.asString());
            case "char":
                return value.asString().charAt(0);
            case "bigint":
                return new BigInteger(value.asString());
            case "decimal":
                return new BigDecimal(value.asString());
            case "id":
                return NitriteId.createId(Long.parseLong(value.asString()));
            case "date":
                return new Date(Long.parseLong(value.asString()));
            case "bytes":
                return Base64Coder.decode(value.asString());
            case "set": {
                Set<Object> set = new LinkedHashSet<Object>();
                for (JsonValue item = value.child; item != null; item = item.next) {
                    set.add(readValue(item));
                }
                return set;
            }
            case "map": {
                Map<Object, Object> map = new LinkedHashMap<Object, Object>();
                for (JsonValue entry = value.child; entry != null; entry = entry.next) {
                    map.put(readValue(entry.get(0)), readValue(entry.get(1)));
                }
                return map;
            }
            case "java":
                return deserialize(Base64Coder.decode(value.asString()));
            default:
                throw new NitriteIOException("unknown value type " + type);
        }
    }

    private static Object deserialize(byte[] bytes) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new NitriteIOException("cannot import a serialized value", e);
        }
    }
}
