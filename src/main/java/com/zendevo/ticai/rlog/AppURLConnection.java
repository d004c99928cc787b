/*
 * Sends HTTP requests for AppConnect with the Apache HttpClient, either directly or through a
 * carrier WAP proxy chosen by the isCmwap flag, which AppConnect sets once from the active
 * network. connectToURL does GET requests and returns the body text or null. connectPostToURL
 * gzips a string through getData and hands the bytes to post.
 */
package com.zendevo.ticai.rlog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class AppURLConnection {
    private static final String URL_CONNECTION = "AppURLConnection";
    private boolean isCmwap = false;

    public boolean isCmwap() {
        return this.isCmwap;
    }

    public void setCmwap(boolean cmwap) {
        this.isCmwap = cmwap;
    }

    /**
     * Returns the response body, or null on any exception. The direct path appends "&at=" plus the
     * current milliseconds so each URL differs, encodes spaces, and allows 150 s to connect and
     * 300 s per read.
     */
    public String connectToURL(String baseUrl, String params) {

        boolean isCmWap = this.isCmwap();

        try {
            if (!isCmWap) {
                String url = baseUrl + params + "&at=" + System.currentTimeMillis();
                url = url.replaceAll(" ", "%20");
                HttpGet get = new HttpGet(url);
                BasicHttpParams httpParams = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(httpParams, 150000);
                HttpConnectionParams.setSoTimeout(httpParams, 300000);
                DefaultHttpClient client = new DefaultHttpClient(httpParams);
                HttpResponse response = client.execute(get);
                HttpEntity entity = response.getEntity();
                return EntityUtils.toString(entity);
            } else {
                // Route through the carrier WAP gateway proxy.
                baseUrl = baseUrl + params;
                String proxyAddress = "10.0.0.172";
                int proxyPort = 80;
                HttpHost proxy = new HttpHost(proxyAddress, proxyPort, "http");
                HttpHost target = null;
                if (baseUrl.startsWith("http://app")) {
                    target = new HttpHost("stats.example", 80, "http");
                    baseUrl = baseUrl.replaceAll(" ", "%20");
                    baseUrl = baseUrl.replaceFirst("http://stats.example", "");
                }


                HttpGet get = new HttpGet(baseUrl);
                BasicHttpParams httpParams = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(httpParams, 15000);
                HttpConnectionParams.setSoTimeout(httpParams, 30000);
                DefaultHttpClient client = new DefaultHttpClient(httpParams);
                client.getParams().setParameter("http.route.default-proxy", proxy);
                HttpResponse response = client.execute(target, get);
                HttpEntity entity = response.getEntity();
                String result = EntityUtils.toString(entity);
                return result;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Always returns an empty string; the result of post is not passed on.
     */
    public String connectPostToURL(String url, String data) {
        byte[] body = this.getData(data);
        this.post(body, url);
        return "";
    }

    /**
     * Gzips the string's bytes in the platform default charset. The stream is closed before
     * toByteArray because closing flushes the buffered layer and writes the gzip trailer; reading
     * earlier would return truncated data. If writing fails, whatever was produced is still
     * returned.
     */
    public byte[] getData(String data) {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        DataOutputStream dataStream = new DataOutputStream(byteStream);
        GZIPOutputStream gzipStream = null;

        try {
            gzipStream = new GZIPOutputStream(new BufferedOutputStream(dataStream));
            gzipStream.write(data.getBytes());
        } catch (Exception e) {
        } finally {
            if (gzipStream != null) {
                try {
                    gzipStream.close();
                } catch (IOException e) {
                }
            }

        }

        return byteStream.toByteArray();
    }

    /**
     * Posts body with an Accept-Encoding gzip header, through the proxy when isCmwap is set.
     * Request errors are swallowed and every path returns false, so the return value carries no
     * result.
     */
    public boolean post(byte[] body, String post_url) {
        ByteArrayEntity entity = new ByteArrayEntity(body);
        HttpPost post = new HttpPost(post_url);
        post.setEntity(entity);
        post.setHeader("Accept-Encoding", "gzip");
        DefaultHttpClient client = new DefaultHttpClient();

        if (isCmwap) {
            String proxyAddress = "10.0.0.172";
            int proxyPort = 80;
            HttpHost proxy = new HttpHost(proxyAddress, proxyPort, "http");
            HttpHost target = null;
            if (post_url.startsWith("http://app")) {
                target = new HttpHost("stats.example", 80, "http");
                post_url = post_url.replaceAll(" ", "%20");
                post_url = post_url.replaceFirst("http://stats.example", "");
            }

            client.getParams().setParameter("http.route.default-proxy", proxy);

            try {
                HttpResponse response = client.execute(target, post);
                int statusCode = response.getStatusLine().getStatusCode();
            } catch (Exception e) {
            }
        } else {
            try {
                HttpResponse response = client.execute(post);
                int statusCode = response.getStatusLine().getStatusCode();
            } catch (Exception e) {
            }
        }

        return false;
    }

}
