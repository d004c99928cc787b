// Stand-in for the maker's private easykit library (not served): reads version.xml, or null when there is none.
package com.easykit.utils;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.util.ArrayList;

public class ReadVersionXML {
    public Version ReadXML(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            Version version = new Version();
            version.setUpdateVerList(new ArrayList<>());
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("codeVer".equals(tag)) {
                    version.setCodeVer(parser.nextText());
                } else if ("versionNum".equals(tag)) {
                    version.setVersionNum(parser.nextText());
                } else if ("oldcodeVer".equals(tag)) {
                    version.setOldcodeVer(parser.nextText());
                } else if ("updateVer".equals(tag)) {
                    UpdateVer v = new UpdateVer();
                    v.setUpdate(Boolean.parseBoolean(parser.getAttributeValue(null, "update")));
                    v.setUpdateVerStr(parser.nextText());
                    version.getUpdateVerList().add(v);
                }
            }
            return version;
        } catch (Exception e) {
            return null;
        }
    }
}
