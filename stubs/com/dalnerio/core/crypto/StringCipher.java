// Stand-in for the dalnerio ad SDK's string cipher (not served). It refuses: encrypt() throws, so no
// price is encrypted and callers keep their text unchanged (UrlMacroUtils leaves the URL as it was).
// It holds no key and decrypts nothing.
package com.dalnerio.core.crypto;

public class StringCipher {
    public static String encrypt(String text, String key) {
        throw new UnsupportedOperationException("the stand-in cipher does not encrypt");
    }
}
