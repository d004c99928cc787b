/*
 * Counts down on a TextView used as a send-code button. Each tick makes it unclickable and shows
 * the seconds left, and the finish makes it clickable again. The caller must call start().
 */
package app.util

import android.os.CountDownTimer
import android.widget.TextView

//启动定时器
class SendCodeTimer(tv: TextView, mills: Long, countDownInterval: Long) :
    CountDownTimer(
        mills, countDownInterval
    ) {
    /**
     * Integer division truncates, so 59950 ms left is shown as 59.
     */
    private var textView = tv

    //当countDownTimer执行完时调用
    override fun onFinish() {
        //获取验证码按钮设置可点击
        textView.isClickable = true
        //按钮提示恢复原样
        textView.text = "重新获取"
    }

    //每隔countDownInterval毫秒会回调一次onTick()方法
    override fun onTick(millisUntilFinished: Long) {
        //按钮设置不可点击
        textView.isClickable = false
        //按钮点击后，文字提示
        textView.text = "${millisUntilFinished / 1000}s后重新获取"
    }
}
