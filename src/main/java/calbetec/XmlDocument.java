package calbetec;

import org.w3c.dom.Document;

/**
 * Represents an XML document.
 */
public interface XmlDocument extends Document {
}
