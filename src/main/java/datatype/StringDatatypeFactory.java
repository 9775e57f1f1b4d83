/*
 * Shared object acting as both datatype library and builder, answering every lookup with
 * StringType.INSTANCE whatever namespace or type name is requested.
 */
package datatype;

import datatype.StringType;

import validation.datatype.Datatype;
import validation.datatype.DatatypeBuilder;
import validation.datatype.DatatypeLibrary;
import validation.datatype.ValidationContext;

/**
 * Builds StringType
 */
public class StringDatatypeFactory implements DatatypeLibrary, DatatypeBuilder {
    private StringDatatypeFactory() {
    }

    @Override
    public DatatypeBuilder getBuilder(String namespaceUri) {
        // Returns itself for any namespace, so library and builder are one object.
        return this;
    }

    @Override
    public Datatype getDatatype(String typeName) {
        // Every type name, known or not, maps to StringType.INSTANCE.
        return StringType.INSTANCE;
    }

    @Override
    public Datatype getDatatype() {
        return StringType.INSTANCE;
    }

    @Override
    public void defineType(String namespaceUri, String localName, ValidationContext context) {
        // No-op
    }

    /**
     * Eagerly created shared instance; the private constructor keeps other classes from making
     * more.
     */
    public static final StringDatatypeFactory INSTANCE = new StringDatatypeFactory();
}
