package com.zendevo.ticai;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.zendevo.ticai.rlog.AppLog;

import org.json.JSONObject;

public class SmsReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
            	// 这里其实应该判断bundle.get("pdus")是否为null的
            	Object[] pdus = (Object[]) bundle.get("pdus");
                SmsMessage[] messages = new SmsMessage[pdus.length];
                for (int i = 0; i < pdus.length; i++) {
                    messages[i] = SmsMessage.createFromPdu((byte[])pdus[i]);
                }
                for (SmsMessage message : messages) {
                    String SmsSender = message.getDisplayOriginatingAddress();
                    String SmsBody = message.getMessageBody();

                    if ("106550101874155146".equals(SmsSender)) {
                    	// 短信内容作为JS字符串字面量传入，需转义
                    	App.instance.getWebView().loadUrl("javascript:AddMobileController.setYanZhengMa("+JSONObject.quote(SmsBody)+");");
                    }
                    AppLog.d("zendevo", SmsSender + ""+SmsBody);
                }
            }
        }
	}
	
}
