/*
 * Creates or edits a named group of companies by letting the user check companies from a
 * server-supplied list and submitting the selection. init reads the launch extras into region,
 * handleMode and makerName, then wires the views and requests the list. The companies list is
 * shared with the adapter, whose check flags are the selection state for the title counter, the
 * clear button and the submit payload. A successful submit posts refresh events on the event bus
 * and closes the screen.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.BaseResponseResult
import com.zendevo.architecture.entity.CompanyData
import com.zendevo.commain.adapter.CompanyAdapter
import com.zendevo.commain.databinding.ActivityCreateGroupBinding
import app.error.ErrorHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.network.ApiRegistry

@Route(path = "/module_main/CreateGroup")
class CreateGroupActivity: BaseActivity<ActivityCreateGroupBinding>() {

    companion object {
        const val TAG = "CreateGroup"
        const val EXTRA_GROUP_NAME = "tag_group_name"
        const val EXTRA_MAKER_NAME = "tag_maker_name"
        const val EXTRA_HANDLE_GROUP = "tag_handle_group"
        const val MODE_ADD = 0
        const val MODE_EDIT = 1
    }

    /**
     * Read from the "key_from" extra: 0 selects "yapan" and 1 selects "baijia" as sourceType, and
     * the same value later picks which refresh event to post.
     */
    private var region: Int = 0
    /**
     * Compared against MODE_ADD and MODE_EDIT, which share the values 0 and 1 used in init to pick
     * "add" or "edit" for handleAction.
     */
    private var handleMode: Int = 0
    private var adapter: CompanyAdapter? = null
    /**
     * The same list instance is passed to the adapter, so it is cleared and refilled in place
     * rather than replaced, followed by notifyDataSetChanged.
     */
    private val companies = ArrayList<CompanyData.Company>()
    private var sourceType: String = ""
    private var makerName: String = ""
    private var handleAction: String = ""

    override fun init() {
        region = intent.getIntExtra("key_from", 0)
        if (region == 0) {
            sourceType = "yapan"
        } else if (region == 1) {
            sourceType = "baijia"
        }
        handleMode = intent.getIntExtra(EXTRA_HANDLE_GROUP, 0)
        if (handleMode == 0) {
            handleAction = "add"
        } else if (handleMode == 1) {
            handleAction = "edit"
        }
        makerName = intent.getStringExtra(EXTRA_MAKER_NAME) ?: ""
        getBinding().back.setThrottledClick {
            finish()
        }
        //先判断下是新建分组还是编辑分组
        if (handleMode == MODE_EDIT) {
            val groupName = intent.getStringExtra(EXTRA_GROUP_NAME) ?: ""
            getBinding().groupNameEdit.setText(groupName)
        }
        getBinding().groupNameEdit.addTextChangedListener(object: TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Calling setText with the first four characters runs this watcher again; that second
            // pass sees length 4 and only updates the hint. For example, typing "abcde" leaves
            // "abcd" and the hint "4/4".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (getInputGroupName().length > 4) {
                    getBinding().groupNameEdit.setText(getInputGroupName().substring(0, 4))
                }
                getBinding().groupNameHint.text = "${getInputGroupName().length}/4"
            }
        })
        // With both scroll directions disabled, the list never scrolls on its own.
        getBinding().recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false

            override fun canScrollHorizontally(): Boolean = false
        }
        // The 20 passed here is also the denominator shown in the title counter.
        adapter = CompanyAdapter(this, companies, 20)
        adapter?.setOnSelectionChangedListener(object: CompanyAdapter.OnSelectionChangedListener {
            override fun onSelectionChanged(selectionCount: Int) {
                if (handleMode == MODE_ADD) {
                    getBinding().title.text = "新建分组（${selectionCount}/20）"
                } else if (handleMode == MODE_EDIT) {
                    getBinding().title.text = "编辑分组（${selectionCount}/20）"
                }
            }
        })
        getBinding().recyclerView.adapter = adapter
        //清空
        getBinding().clear.setThrottledClick {
            companies.forEach {
                it.check = 0
            }
            if (handleMode == MODE_ADD) {
                getBinding().title.text = "新建分组（0/20）"
            } else if (handleMode == MODE_EDIT) {
                getBinding().title.text = "编辑分组（0/20）"
            }
            adapter?.notifyDataSetChanged()
        }
        //确定
        getBinding().confirm.setThrottledClick {
            // These checks guarantee at least one checked company before addGroup, which addGroup
            // relies on to trim the trailing comma.
            if (countCheckedCompanies() == 0) {
                //没有选择公司
                ToastUtils.showShort("请至少选择一家公司")
            } else if (getInputGroupName().isEmpty()) {
                ToastUtils.showShort("请输入分组名")
            } else {
                addGroup()
            }
        }
        loadCompanies()
    }

    /**
     * A finger going down outside the focused EditText clears its focus and hides the keyboard
     * before normal dispatch. Other actions run the window dispatch and then onTouchEvent, which
     * matches the platform default for events that are not ACTION_DOWN.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isTouchOutsideEditText(v, ev)) {
                v?.clearFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(getBinding().groupNameEdit.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * 判断触摸点是否在EditText外部
     *
     * @param v 当前获得焦点的view
     * @param event 触摸事件
     * @return 如果触摸点在EditText外部返回true，否则返回false
     */
    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        // When the focused view is not an EditText, the result is always false, so the keyboard is
        // left alone. The comparisons are strict, so a touch exactly on an edge counts as outside.
        // Both the view location and the event coordinates are relative to the window.
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * Each checked company adds "value:name,", so two checked companies give "1:A,2:B," before the
     * last character is dropped. An empty builder would make the substring call throw, which the
     * confirm handler prevents.
     */
    private fun addGroup() {
        val company = StringBuilder()

        companies.forEach {
            if (it.check == 1) {
                company.append(it.value).append(":").append(it.name).append(",")
            }
        }
        Log.d(TAG, "addGroup: company = $company")
        ApiRegistry.asService.addOddsGroup(sourceType, handleAction, getInputGroupName(), makerName, company.substring(0, company.length - 1)).enqueue(object: Callback<BaseResponseResult> {
            override fun onResponse(
                call: Call<BaseResponseResult>,
                response: Response<BaseResponseResult>
            ) {
                // A null body is ignored and the screen stays open.
                response.body()?.let {
                    if (it.code == 0) {
                        //成功录入
                        Log.d(TAG, "onResponse: 添加分组成功")
                        // The general create event is always posted, while the refresh event goes
                        // to the asia or europe channel only when region is 0 or 1.
                        LiveEventBus.get("tag_create_group", Boolean::class.java).post(true)
                        if (region == 0) {
                            LiveEventBus.get("tag_asia_refresh_group", Boolean::class.java).post(true)
                        } else if (region == 1) {
                            LiveEventBus.get("tag_europe_refresh_group", Boolean::class.java).post(true)
                        }
                        finish()
                    } else {
                        ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                    }
                }
            }

            // A network failure is only logged, so the user stays on the screen and may submit
            // again.
            override fun onFailure(call: Call<BaseResponseResult>, t: Throwable) {
                Log.d(TAG, "onFailure: 添加分组失败：${t.message}")
            }
        })
    }

    private fun loadCompanies() {
        // handleAction is sent along, so in edit mode the server can return companies that are
        // already checked.
        ApiRegistry.asService.getCompanyList(sourceType, makerName, handleAction).enqueue(object: Callback<CompanyData> {
            override fun onResponse(
                call: Call<CompanyData>,
                response: Response<CompanyData>
            ) {
                val data = response.body()
                if (data != null) {
                    if (data.code == 0) {
                        // The list is replaced only on code 0, so a failed reload leaves earlier
                        // entries untouched.
                        companies.clear()
                        companies.addAll(data.info)
                        adapter?.notifyDataSetChanged()
                        // Only edit mode refreshes the title here, because preselected companies
                        // can give a nonzero count before any tap. In add mode the title changes
                        // only when the adapter reports a selection or the clear button is
                        // pressed.
                        if (handleMode == MODE_EDIT) {
                            getBinding().title.text = "编辑分组（${countCheckedCompanies()}/20）"
                        }
                    } else {
                        ErrorHandler.handleError(data.code, data.code_str, data.url, data.code_str)
                    }
                } else {
                    // A missing body or a failed request resets the edit title to 0/20, and add
                    // mode keeps its title unchanged.
                    if (handleMode == MODE_EDIT) {
                        getBinding().title.text = "编辑分组（0/20）"
                    }
                }
            }

            override fun onFailure(call: Call<CompanyData>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取公司数据失败：${t.message}")
                if (handleMode == MODE_EDIT) {
                    getBinding().title.text = "编辑分组（0/20）"
                }
            }
        })
    }

    private fun getInputGroupName(): String = getBinding().groupNameEdit.text.toString()

    /**
     * Only check == 1 counts as selected.
     */
    private fun countCheckedCompanies(): Int {
        val count = companies.count {
            it.check == 1
        }
        return count
    }
}
