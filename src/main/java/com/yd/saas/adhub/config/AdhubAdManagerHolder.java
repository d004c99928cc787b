/*
 * Helpers for the BeiZi SDK ad source, all static and sharing no state. There is a fixed key
 * lookup and a matching AES encode/decode pair that turn any failure into null. SDK start-up
 * passes the app's privacy switches to the SDK through a controller. A reflection-based extractor
 * reads a loaded ad object's internal fields into a JSON material record tagged with source 15 and
 * the SDK version.
 */
package com.yd.saas.adhub.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.beizi.fusion.BeiZiCustomController;
import com.beizi.fusion.BeiZis;
import com.yd.saas.base.bean.MediaReturnMaterialBean;
import com.yd.saas.base.interfaces.AdMaterial;
import com.yd.saas.common.util.ReflectUtils;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.config.utils.OaidUtils;
import com.yd.saas.config.utils.json.Yson;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AdhubAdManagerHolder {
    /**
     * Returns the Base64-decoded text of a fixed literal, built with the platform default charset.
     */
    public static String getHubKey() {
        return new String(Base64.decode("OGl1YUtjdC5QTU4zOCEhMQ", Base64.DEFAULT));
    }

    /**
     * Encrypts with AES/CBC/PKCS5 under the UTF-8 bytes of secretKey, which must be 16, 24 or 32
     * bytes long or cipher init throws. The ciphertext is Base64 encoded with NO_WRAP, so the
     * result is one line.
     */
    public static String encode(String secretKey, String data) {
        try {
            // An AES IV must be exactly 16 bytes; this literal is 16 ASCII characters and must
            // stay identical to the one in decode, or decryption yields garbage or a padding
            // error.
            String iv = "abcdefghijk1mnop";
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes("UTF-8"));
            byte[] raw = secretKey.getBytes("UTF-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
            // The plaintext uses the platform default charset, matching the default-charset String
            // that decode builds.
            byte[] encrypted = cipher.doFinal(data.getBytes());
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reverses encode: Base64 DEFAULT decoding (which tolerates line breaks), then AES/CBC
     * decryption with the same key rules and IV. A wrong key usually fails the padding check and
     * returns null.
     */
    public static String decode(String key, String data) {
        try {
            String iv = "abcdefghijk1mnop";
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes("UTF-8"));
            byte[] raw = key.getBytes("UTF-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
            byte[] original = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
            return new String(original);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setDownloadDirect(boolean b) {
    }

    /**
     * Starts the SDK with a controller whose answers read the app's global permission flags each
     * time they are asked, rather than copying them at init.
     */
    public static void init(Context context, String appId) {
        try {
            BeiZis.init(context, appId, new BeiZiCustomController() {
                @Override
                public boolean isCanUseLocation() {
                    return DeviceUtil.isCanUseLocation;
                }

                @Override
                public boolean isCanUsePhoneState() {
                    return DeviceUtil.isCanUseIMEI;
                }

                @Override
                public boolean isCanUseWifiState() {
                    return DeviceUtil.isCanUseMac;
                }

                @Override
                public boolean isCanUseAppList() {
                    return DeviceUtil.enableCollectAppInstallStatus;
                }

                @Override
                public boolean isCanUseOaid() {
                    return OaidUtils.isIsCanUseOAID();
                }

                @Override
                public String getDevOaid() {
                    // When OAID use is off, an empty string is handed over instead of the SDK's
                    // own OAID lookup.
                    return OaidUtils.isIsCanUseOAID() ? super.getDevOaid() : "";
                }

                @Override
                public String getOaidVersion() {
                    return super.getOaidVersion();
                }

                @Override
                public boolean isCanUseGaid() {
                    return super.isCanUseGaid();
                }
            });
            LogcatUtil.d("YdSDK-ADHUB", "init");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * arr is a field path walked from ad by ReflectUtils.getFieldRecursionValue, e.g.
     * "a","i","t","a","c" for the express ad. Fields of the object it reaches are then read by
     * name into a MediaReturnMaterialBean.
     */
    public static AdMaterial.AdMaterialData parseAdMaterialData(Object ad, String... arr) {
        String data = "";
        try {
            if (ad != null) {
                Object gdtNMediaAdLoader = ReflectUtils.getFieldRecursionValue(ad, arr);

                if (gdtNMediaAdLoader != null) {
                    MediaReturnMaterialBean bean = new MediaReturnMaterialBean();
                    bean.setImageUrl((String) ReflectUtils.getFieldValue(gdtNMediaAdLoader, "aA"));
                    bean.setVideoUrl((String) ReflectUtils.getFieldValue(gdtNMediaAdLoader, "ay"));
                    // A value that is not an Integer throws ClassCastException, which discards the
                    // whole record and leaves data empty.
                    bean.setDuration((Integer) ReflectUtils.getFieldValue(gdtNMediaAdLoader, "az"));
                    bean.setIcon((String) ReflectUtils.getFieldValue(gdtNMediaAdLoader, "aC"));
                    bean.setTitle((String) ReflectUtils.getFieldValue(gdtNMediaAdLoader, "aw"));
                    bean.setDesc((String) ReflectUtils.getFieldValue(gdtNMediaAdLoader, "ax"));
                    bean.setDeeplinkUrl((String) ReflectUtils.getFieldValue(gdtNMediaAdLoader, "ap"));
                    bean.setDownloadUrl((String) ReflectUtils.getFieldValue(gdtNMediaAdLoader, "aq"));
                    bean.setLandingPageUrl((String) ReflectUtils.getFieldValue(gdtNMediaAdLoader, "ao"));
                    // When "aA" gives a null or empty image URL, field "F" is used instead.
                    if (TextUtils.isEmpty(bean.getImageUrl())) {
                        bean.setImageUrl((String) ReflectUtils.getFieldValue(gdtNMediaAdLoader, "F"));
                    }
                    data = new Yson().toJson(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built outside the try, so a record is always returned; data stays "" when ad is null,
        // the path ends in null, or reflection fails.
        return AdMaterial.AdMaterialData.create(15, BeiZis.getSdkVersion(), data);
    }
}
