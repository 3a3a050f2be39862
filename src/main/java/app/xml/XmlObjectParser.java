/*
 * Turns XML from app assets into a list of objects of a given class using a SAX handler. Each
 * <data> element creates a new instance through the class's no-argument constructor and sets its
 * id from the id attribute. Child elements named like a declared field call the matching public
 * String setter with their value attribute, and the closing </data> appends the object to results.
 * The two static entry points differ only in how they obtain input from ZipAssetReader.
 */
package app.xml;

import android.content.Context;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class XmlObjectParser extends DefaultHandler {
    /**
     * Names of targetClass's own declared fields, rebuilt at each document start; elements with
     * any other name are ignored.
     */
    public List<String> fieldNames;
    public ArrayList<Object> results = null;
    /**
     * Must be set before parsing, since startDocument and startElement read it; only the
     * one-argument constructor sets it.
     */
    public Class<?> targetClass = null;
    public Object current;

    public XmlObjectParser() {

    }

    public XmlObjectParser(Class<?> clazz) {
        this.targetClass = clazz;
    }

    public final void setFieldValue(String fieldName, Object value, Class type) {
        char firstLetter = Character.toUpperCase(fieldName.charAt(0));
        // Builds a setter name, so field "name" becomes setName, and looks it up as a public
        // method taking exactly type. A missing setter or a failing call is printed and skipped,
        // which leaves that field unset.
        String methodName = "set" + firstLetter + fieldName.substring(1);
        try {
            Method method = targetClass.getMethod(methodName, type);
            method.invoke(current, value);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        super.endElement(uri, localName, qName);
        if (qName.equals("data")) {
            results.add(current);
            current = null;
        }
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        // Results are replaced at every document start, so reusing a handler discards the previous
        // list.
        results = new ArrayList<>();
        fieldNames = getDeclaredFields(targetClass);
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        if (qName.equals("data")) {
            try {
                current = targetClass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // id is set for every data element, whether or not it is a declared field.
            // Integer.valueOf throws NumberFormatException when the attribute is absent or not a
            // number, and that exception ends the parse.
            setFieldValue("id", Integer.valueOf(attributes.getValue("id")), int.class);

        } else if (fieldNames.contains(qName)) {
            setFieldValue(qName, attributes.getValue("value"), String.class);
        }
    }

    public static <T> ArrayList<T> getBenDiTiXing(Context ctx, String assetsPath, Class<T> tClass) throws Exception {
        SAXParser saxParser = SAXParserFactory.newInstance().newSAXParser();
        XMLReader xmlReader = saxParser.getXMLReader();
        // Here the raw stream is wrapped in an InputSource, while getPubLic receives a ready-made
        // InputSource.
        InputStream inputStream = ZipAssetReader.getInputStream(ctx, assetsPath);
        InputSource inputSource = new InputSource(inputStream);
        XmlObjectParser parserHandler = new XmlObjectParser(tClass);
        xmlReader.setContentHandler(parserHandler);
        xmlReader.parse(inputSource);
        return (ArrayList<T>) parserHandler.results;
    }

    public static <T> ArrayList<T> getPubLic(Context ctx, String assetsPath, Class<T> tClass) throws Exception {
        SAXParser saxParser = SAXParserFactory.newInstance().newSAXParser();
        XMLReader xmlReader = saxParser.getXMLReader();
        InputSource inputSource = ZipAssetReader.getAssetsInputStream(ctx, assetsPath);
        XmlObjectParser parserHandler = new XmlObjectParser(tClass);
        xmlReader.setContentHandler(parserHandler);
        xmlReader.parse(inputSource);
        return (ArrayList<T>) parserHandler.results;
    }

    public List<String> getDeclaredFields(Class<?> cls) {
        // Lists only this class's own fields, private ones included, so child elements named after
        // inherited fields are never set.
        Field[] fields = cls.getDeclaredFields();
        List<String> names = new ArrayList<>();
        for (Field field : fields) {
            names.add(field.getName());
        }
        return names;
    }
}
