package app.xmlevent;

import java.io.Writer;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;

/**
 * Event kinds are offered both as is* tests and as an int from getEventType. Converters exist only
 * for characters, start elements and end elements. Other kinds must be cast by the caller. writeTo
 * reports failures as XMLStreamException even though it writes to a plain Writer.
 */
public interface XmlEvent extends javax.xml.stream.XMLStreamConstants
{
    /**
     * Get this event as a Characters event
     *
     * @return the characters event
     */
    XmlCharacters asCharacters();

    /**
     * Test if this event is a characters event
     *
     * @return true if this event is a characters event
     */
    public boolean isCharacters();

    /**
     * Gets this event as a start element event
     *
     * @return the start element event
     */
    public XmlStartElement asStartElement();

    /**
     * Test if this event is a StartElement event
     *
     * @return true if this event is a StartElement event
     */
    public boolean isStartElement();


    /**
     * Test if this event is an EndElement event
     *
     * @return true if this event is an EndElement event
     */
    public boolean isEndElement();


    /**
     * Test if this event is an StartDocument event
     *
     * @return true if this event is an StartDocument event
     */
    public boolean isStartDocument();

    /**
     * Test if this event is an EndDocument event
     *
     * @return true if this event is an EndDocument event
     */
    public boolean isEndDocument();

    public int getEventType();

    /**
     * @return the QName representing the schema type of the current event.
     */
    public QName getSchemaType();

    /**
     * Test if this event is an EntityReference event
     *
     * @return true if this event is an EntityReference event
     */
    public boolean isEntityReference();

    /**
     * Test if this event is an ProcessingInstruction event
     *
     * @return true if this event is an ProcessingInstruction event
     */
    public boolean isProcessingInstruction();

    /**
     * Test if this event is an Attribute event
     *
     * @return true if this event is an Attribute event
     */
    public boolean isAttribute();

    /**
     * Test if this event is an Namespace event
     *
     * @return true if this event is an Namespace event
     */
    public boolean isNamespace();

    /**
     * Writes this event to the given writer
     */
    public void writeTo(Writer writer) throws XMLStreamException;

    public XmlEndElement asEndElement();

    javax.xml.stream.Location getLocation();

}
