/*
 * Shows the notes for one app version. `init` reads a serialized version entity from the intent
 * and puts its version number and title in the header. It then asks the view model for the
 * version's details and fills in the description, author and update date. The intent must be read
 * before `getVersionDetails` runs, because the request uses the entity's id.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import androidx.activity.viewModels
import app.util.launchAndCollect
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.entity.AppVersionEntity
import com.zendevo.architecture.entity.EasyImageGetter
import com.zendevo.commain.databinding.ActivityAboutversionBinding
import com.zendevo.commain.viewmodel.AboutViewModel

@Route(path = "/module_login/AboutVersion")
class AboutVersionActivity :
    com.zendevo.architecture.base.BaseActivity<ActivityAboutversionBinding>() {

    private val viewModel by viewModels<AboutViewModel>()
    private var versionEntity: AppVersionEntity? = null
    override fun init() {
        // 1. 获取版本信息实体
        intent?.let {
            // If the extra is missing, `versionEntity` stays null, and the safe calls below then
            // pass a null id.
            versionEntity = it.getSerializableExtra("verEntity") as AppVersionEntity?
        }

        // 2. 关闭按钮
        binding.ivBack.setThrottledClick {
            finish()
        }

        // 3. 显示版本号标题
        binding.tvAboutVersion.text = "${versionEntity?.app_version}${versionEntity?.version_title}"

        // 4. 加载详情数据
        getVersionDetails()
    }

    private fun getVersionDetails() {
        launchAndCollect({
            viewModel.getVersionDetails(versionEntity?.id)
        }) {
            // 结果回调 - 成功
            setOnSuccess { data ->
                data?.let {
                    // Only `desc` and `version_author` are rendered as HTML, and each is skipped
                    // when null; the date is set as plain text.
                    it.desc?.let { desc ->
                        EasyImageGetter.create().loadHtml(
                            desc,
                            binding.tvAboutDesc
                        )
                    }

                    it.version_author?.let { author ->
                        EasyImageGetter.create().loadHtml(
                            author,
                            binding.tvAboutPerson
                        )
                    }

                    // 更新日期
                    binding.tvAboutTime.text =
                        "更新时间:${it.version_date}"
                }
            }
        }
    }
}
