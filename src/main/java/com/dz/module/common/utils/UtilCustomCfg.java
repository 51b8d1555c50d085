/*
 * Reads text substitutions from the asset conf/replace.xml and serves them in two ways. The
 * company getters look them up by id and fall back to a built-in default. replace() applies them
 * to any string as an ordered list of literal from/to pairs. Parsing is lazy: the first getter or
 * replace() call that finds the static collections null runs initReplace. A failed parse leaves
 * them null, so callers get defaults or unchanged input, and the next call tries again.
 */
package com.dz.module.common.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * 自定义信息，一般用于修改公司标识类信息
 */
public class UtilCustomCfg {

    /**
     * Both stay null until initReplace succeeds and are then assigned together. The list keeps
     * document order and duplicate ids, while the map keeps only the last element read for each
     * id.
     */
    public static List<MyReplace> repList;
    public static HashMap<String, MyReplace> repMap;

    /**
     * 品牌名称
     */

    public static String getCompany(Context context) {
        return getRepValue(context, "company_l", "本公司");
    }

    public static String getCompany2(Context context) {
        return getRepValue(context, "company_ll", "");
    }

    /**
     * 英文品牌名称
     */
    public static String getCompanyEn(Context context) {
        return getRepValue(context, "company_en", "Acmesoft");
    }

    /**
     * 全称
     */
    public static String getCompanyFull(Context context) {
        return getRepValue(context, "company", "本公司");
    }


    /**
     * A missing attribute yields an empty string rather than null.
     */
    private static String getNodeValue(NamedNodeMap map, String name) {
        Node node = map.getNamedItem(name);
        if (node == null) return "";
        return node.getNodeValue();
    }

    /**
     * An entry whose to value is empty counts as absent. For example, if company_l maps to an
     * empty string, getCompany still returns its default.
     */
    private static String getRepValue(Context context, String key, String def) {
        if (repMap == null) {
            initReplace(context);
        }

        if (repMap != null) {
            MyReplace replace;
            replace = repMap.get(key);
            if (replace != null) {
                String value = replace.to;
                if (TextUtils.isEmpty(value)) {
                    return def;
                }
                return value;
            }
        }
        return def;
    }

    /**
     * Builds into local collections and publishes them only after every element is read, so any
     * exception from opening, closing or parsing the asset keeps the previous state. The stream is
     * closed before the elements are walked.
     */
    public synchronized static void initReplace(Context context) {
        try {
            HashMap<String, MyReplace> stringMyReplaceHashMap = new HashMap<>();
            List<MyReplace> myReplaceList = new ArrayList<>();
            InputStream is = context.getAssets().open("conf/replace.xml");
            Element replacement;
            try {
                replacement = parse(is);
            } finally {
                is.close();
            }
            NodeList nodeList = replacement.getElementsByTagName("replace");
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                NamedNodeMap map = node.getAttributes();
                MyReplace replace = new MyReplace();
                replace.from = getNodeValue(map, "from");
                replace.to = getNodeValue(map, "to");
                String key = getNodeValue(map, "id");
                stringMyReplaceHashMap.put(key, replace);
                myReplaceList.add(replace);
            }
            repMap = stringMyReplaceHashMap;
            repList = myReplaceList;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 解析replace文件
     */
    private static Element parse(InputStream is) throws IOException, ParserConfigurationException, SAXException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document document = builder.parse(is);
        return document.getDocumentElement();
    }

    public static class MyReplace {
        public String from;
        public String to;
    }

    /**
     * Applies pairs in document order, so a later pair sees the output of earlier ones; from is
     * quoted so it matches literally. Example: pairs A→B then B→C turn "A" into "C". A pair whose
     * replaceAll throws is skipped.
     */
    public static String replace(Context context, String input) {

        if (repList == null) {
            initReplace(context);
        }
        if (repList == null) return input;
        for (MyReplace replace : repList) {
            try {
                input = input.replaceAll(Pattern.quote(replace.from), replace.to);
            } catch (Exception ex) {

            }
        }
        return input;
    }

    /**
     * After the usual substitution, also deletes every occurrence of the company_ll value. When
     * that value or the substituted text is empty, the text is returned as is.
     */
    public static String replaceExitApp(Context context, String input) {
        String oriString = replace(context, input);
        String company = getCompany2(context);
        if (!TextUtils.isEmpty(company) && !TextUtils.isEmpty(oriString)) {
            return oriString.replace(company, "");
        } else {
            return oriString;
        }
    }
}
