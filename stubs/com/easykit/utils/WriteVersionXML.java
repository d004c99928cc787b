// Stand-in for the maker's private easykit library (not served): writes version.xml.
package com.easykit.utils;

import android.util.Xml;

import org.xmlpull.v1.XmlSerializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class WriteVersionXML {
    public static boolean WriterXML(String path, Version version) {
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            XmlSerializer xml = Xml.newSerializer();
            xml.setOutput(out, "UTF-8");
            xml.startDocument("UTF-8", true);
            xml.startTag(null, "version");
            text(xml, "codeVer", version.getCodeVer());
            text(xml, "versionNum", version.getVersionNum());
            text(xml, "oldcodeVer", version.getOldcodeVer());
            if (version.getUpdateVerList() != null) {
                for (UpdateVer v : version.getUpdateVerList()) {
                    xml.startTag(null, "updateVer");
                    xml.attribute(null, "update", String.valueOf(v.isUpdate()));
                    xml.text(v.getUpdateVerStr());
                    xml.endTag(null, "updateVer");
                }
            }
            xml.endTag(null, "version");
            xml.endDocument();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void text(XmlSerializer xml, String tag, String value) throws IOException {
        xml.startTag(null, tag);
        xml.text(value == null ? "" : value);
        xml.endTag(null, tag);
    }
}
