/*
 * Turns XML into a list of objects by reflection: a subclass fixes T, T's @Element names the tag
 * that opens one record, and T's @Node fields name the tags whose text or first attribute is
 * copied in. paraerXml walks the pull-parser events: a record start tag creates a new T, each
 * start tag is passed to fillInstance, and the record end tag adds the T to the list. fillInstance
 * matches the tag name against the @Node fields and uses obtainValue to read and convert the
 * value. getInstance and getElement find T through the subclass's generic superclass.
 */
package com.jaldevik.susielibrary.xml.realize;

import android.util.Xml;

import com.jaldevik.susielibrary.utility.Logger;
import com.jaldevik.susielibrary.xml.annotation.Attribute;
import com.jaldevik.susielibrary.xml.annotation.Element;
import com.jaldevik.susielibrary.xml.annotation.Node;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 描    述：xml-pull的解析实现类，自行强转
 */

public abstract class XmlPullParserImpl<T> implements XmlPullParserInter<T> {

    private final static String TAG = "XmlPullParserImpl";

    /**
     * Any exception stops parsing; the list then holds only the records finished so far, possibly
     * none.
     */
    @Override
    public List<T> paraerXml(InputStream is) {
        List<T> list = new ArrayList<>();
        XmlPullParser parser = Xml.newPullParser();
        try {
            // 为Pull 设置要解析的XML数据
            parser.setInput(is, "UTF-8");

            // Null outside a record, so fillInstance ignores tags between records.
            T instance = null;

            int eventType = parser.getEventType();// 解析事件的类型
            while (eventType != XmlPullParser.END_DOCUMENT) {// 只要不是文档的结束，那么就继续执行
                switch (eventType) {
                    case XmlPullParser.START_TAG:// 开始标签的时候进入此判断

                        // getElement runs on every start and end tag and builds a new T each time
                        // to read its annotation; if T has no @Element it returns null, nothing
                        // matches, and the list stays empty.
                        if (parser.getName().equals(getElement())) {
                            instance = getInstance();
                        }

                        // Also runs for the record tag itself, so a @Node naming that tag can read
                        // its attribute.
                        fillInstance(instance, parser);

                        break;

                    case XmlPullParser.END_TAG:// 结束标签的时候进入此判断
                        if (parser.getName().equals(getElement())) {
                            // With @Element("book") and an int field marked @Node(value="id",
                            // type=NodeType.INT_TYPE_INDEX), "<book><id>7</id></book>" creates a T
                            // at book, sets id to 7 at id, and adds it here.
                            list.add(instance);
                            instance = null;
                        }
                        break;
                    default:
                        break;
                }
                // After nextText the parser already stands on the field's END_TAG, so this call
                // moves past it and only record end tags reach the switch.
                eventType = parser.next();// 进入下一次循环
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, e.toString() + "----你觉得我是什么错误");
        }

        return list;
    }

    /****
     * <p>描   述：  填充数据</p>
     *
     * @param instance 对象
     * @param parser   xml-pull
     */
    private void fillInstance(T instance, XmlPullParser parser) {

        if (instance != null) {// 不为空时，那就要开始判断了

            // getDeclaredFields returns only T's own fields, so inherited fields are never filled.
            Field[] fields = instance.getClass().getDeclaredFields();

            for (Field f : fields) {// 都进行

                f.setAccessible(true);

                Object value = null;

                // 没有Node 注解的字段返回空，跳过
                Node node = f.getAnnotation(Node.class);

                if (node != null) {
                    String mName = node.value();
                    int type = node.type();

                    // 满足就进行赋值
                    if (parser.getName().equals(mName)) {


                        Attribute attribute = f.getAnnotation(Attribute.class);

                        // attribute 如果有并且字段是true表示是从属性中获得值，否则文本中
                        final boolean isAttribute = attribute == null ? false : attribute.attribute();

                        try {
                            // A bad number, such as "abc" for an INT field, is printed and the
                            // field keeps its value.
                            value = obtainValue(parser, type, isAttribute);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Null means no matching tag, an unknown type, or a failed read; the field is left
                // unchanged.
                if (value != null) {
                    try {
                        // Field.set unboxes Integer or Long into int or long fields; a mismatch
                        // throws and is printed.
                        f.set(instance, value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }
        }


    }

    /****
     * <p>描   述：  取值赋值</p>
     *
     * @param parser     xml-pull
     * @param type       值类型，NodeType
     * @param isAttribute true 从属性中获得值，false 从节点文本中获得值
     */
    private Object obtainValue(XmlPullParser parser, int type, boolean isAttribute) throws NumberFormatException, XmlPullParserException, IOException {
        Object object = null;

        switch (type) {
            case NodeType.INT_TYPE_INDEX:
                // getAttributeValue(0) takes the first attribute whatever its name; nextText reads
                // the element's text and moves to its END_TAG.
                object = isAttribute ? Integer.parseInt(parser.getAttributeValue(0)) :
                        Integer.parseInt(parser.nextText());

                break;
            case NodeType.LONG_TYPE_INDEX:
                object = isAttribute ? Long.parseLong(parser.getAttributeValue(0)) :
                        Long.parseLong(parser.nextText());

                break;
            case NodeType.STRING_TYPE_INDEX:
                object = isAttribute ? parser.getAttributeValue(0) :
                        parser.nextText();

                break;

            // Type codes other than 0, 5 and 10 give null.
            default:
                break;
        }
        return object;
    }


    /****
     * <p>描   述：   开始标签节点，默认为 ： Element 的值 </p>
     */
    private String getElement() {
        Element element = getInstance().getClass().getAnnotation(Element.class);
        return element == null ? null : element.value();
    }


    /****
     * <p>描   述：   得到泛型T 的真正实例对象</p>
     */
    private T getInstance() {
        // The subclass must extend XmlPullParserImpl with a concrete class argument, such as
        // XmlPullParserImpl<Book>; otherwise one of the casts throws.
        Type tType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T instance = null;

        try {
            // T needs an accessible no-argument constructor; if creation fails this returns null,
            // and getElement's getClass call then throws inside paraerXml's try.
            instance = ((Class<T>) tType).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return instance;
    }
}
