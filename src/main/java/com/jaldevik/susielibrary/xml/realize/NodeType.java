package com.jaldevik.susielibrary.xml.realize;

/**
 * 描    述：  类型，0: int 5: long 10：String
 * 如果类型，可是 float 或者 double 等等，可以 自己在此加上type值，然后改变对应的 xml-pull的 解析代码
 */


public class NodeType {

    public final static int INT_TYPE_INDEX = 0;

    public final static int LONG_TYPE_INDEX = INT_TYPE_INDEX + 5;

    public final static int STRING_TYPE_INDEX = LONG_TYPE_INDEX + 5;

}
