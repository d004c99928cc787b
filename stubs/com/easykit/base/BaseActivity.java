// Stand-in for the maker's private easykit library (not served): the base of its activities.
package com.easykit.base;

import android.app.Activity;

public class BaseActivity extends Activity {
}
