// Stand-in for xUtils 2 (not served): query parameters, and body fields or files.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    public final List<String[]> query = new ArrayList<>();
    public final List<String[]> body = new ArrayList<>();
    public final List<Object[]> files = new ArrayList<>();

    public void addQueryStringParameter(String name, String value) {
        query.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, String value) {
        body.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, File file) {
        addBodyParameter(name, file, "application/octet-stream");
    }

    public void addBodyParameter(String name, File file, String mimeType) {
        files.add(new Object[]{name, file, mimeType});
    }
}
