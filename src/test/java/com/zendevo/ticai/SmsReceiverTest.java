/*
 * Builds a raw SMS-DELIVER PDU from a sender number and text and hands it to SmsReceiver in an
 * SMS_RECEIVED intent. The message text must then reach the page through
 * AddMobileController.setYanZhengMa once the main looper has run.
 */
package com.zendevo.ticai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {

    /** A GSM SMS-DELIVER PDU in UCS-2, as the radio hands it over. */
    private static byte[] deliverPdu(String sender, String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0);                       // no service centre address
        pdu.write(0x04);                    // SMS-DELIVER
        // The address length counts digits, not bytes, so the 18-digit sender gives 18.
        pdu.write(sender.length());
        pdu.write(0x81);                    // unknown numbering, ISDN
        // An odd number of digits is padded with F to fill the last byte.
        String digits = sender.length() % 2 == 0 ? sender : sender + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            // Each pair is written low digit first, so "10" becomes the byte 0x01.
            pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        pdu.write(0);                       // protocol id
        pdu.write(0x08);                    // UCS-2
        pdu.writeBytes(new byte[]{0x52, 0x11, 0x51, 0x21, 0x43, 0x00, 0x23});
        // UCS-2 takes two bytes per character: "验证码 482913" has 10 characters, so 20 bytes.
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        // The length is one byte; write keeps only the low 8 bits, so a text over 255 bytes would
        // wrap.
        pdu.write(text.length);
        pdu.writeBytes(text);
        return pdu.toByteArray();
    }

    @Test
    public void codeFromTheServiceNumberFillsThePageField() {
        App app = Robolectric.buildActivity(App.class).setup().get();
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{deliverPdu("106550101874155146", "验证码 482913")});

        // Called directly with the application context rather than through a broadcast.
        new SmsReceiver().onReceive(RuntimeEnvironment.getApplication(), sms);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("javascript:AddMobileController.setYanZhengMa(\"验证码 482913\");",
                shadowOf(app.getWebView()).getLastLoadedUrl());
    }
}
