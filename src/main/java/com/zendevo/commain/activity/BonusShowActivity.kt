/*
 * Shows the prize lines of a PrizeBodyEntity, passed in through the launching intent, as a
 * vertical list. `init` reads the extras, copies the entity's `lineList` into `lines`, then binds
 * a `BonusShowAdapter` built from `lines` and `num`.
 */
package com.zendevo.commain.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.setThrottledClick
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.PrizeBodyEntity
import com.zendevo.architecture.entity.PrizeLineEntity
import com.zendevo.commain.adapter.BonusShowAdapter
import com.zendevo.commain.databinding.ActivityBonusshowBinding

@Route(path = "/module_main/BonusShow")
class BonusShowActivity : BaseActivity<ActivityBonusshowBinding>() {
    private var prizeBody: PrizeBodyEntity? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: BonusShowAdapter? = null
    private val lines: MutableList<PrizeLineEntity> by lazy { mutableListOf() }

    /**
     * Defaults to "1" and is replaced only when the "mNum" extra is present.
     */
    private var num: String = "1"

    override fun init() {
        getBinding().imgBonusShowBack.setThrottledClick {
            finish()
        }
        intent.also {
            // A missing extra yields null through the nullable cast, while an extra of another
            // type throws ClassCastException.
            prizeBody = it.getSerializableExtra("PrizeBodyEntity") as PrizeBodyEntity?
            num = it.getStringExtra("mNum") ?: "1"
        }
        // If the body or its `lineList` is null, `lines` stays empty and the list renders no rows.
        prizeBody?.also {
            it.lineList?.also {
                lines.addAll(it)
            }
        }

        recyclerView = getBinding().rvBonusShow
        recyclerView?.layoutManager = LinearLayoutManager(this)
        // `lines` must be filled before this point, since the adapter is created here from the
        // current contents.
        adapter = BonusShowAdapter(lines, num)
        recyclerView?.adapter = adapter
    }
}
