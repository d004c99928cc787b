package com.zendevo.commain.activity

import com.alibaba.android.arouter.facade.annotation.Route

// No layout of its own exists: the one 表态 layout (activity_post_attitude) names its parts declare_*, so this route opens that same screen.
/**
 * 表态 on a match under the /module_main/Declare route: the attitude page, same extras.
 */
@Route(path = "/module_main/Declare")
class DeclareActivity : PostAttitudeActivity()
