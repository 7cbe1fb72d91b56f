/*
 * Declares parsing an XML input stream into a list of T objects.
 */
package com.jaldevik.susielibrary.xml.realize;

import java.io.InputStream;
import java.util.List;

/**
 * 描    述：xml-pull interface function
 */

public interface XmlPullParserInter<T> {
     List<T> paraerXml(InputStream is);
}
