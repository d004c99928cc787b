/*
 * Builds and posts a user's attitude on one match. On start, three requests run side by side. The
 * first loads the match's options and then the user's earlier note, which needs those options to
 * find its chosen one. The second loads the tips under the top toggle, and the third loads the fee
 * permission that decides whether the paid switch appears. The text box holds styled text and
 * photo spans. publish checks the form, turns the text into HTML and posts it with the option,
 * price and privacy, while posting blocks a second tap.
 */
package com.zendevo.commain.activity

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.DeclareEntity
import com.zendevo.architecture.entity.VoteWordEntity
import com.zendevo.commain.adapter.DeclareBodyAdapter
import com.zendevo.commain.databinding.ActivityPostAttitudeBinding
import com.zendevo.commain.databinding.ItemDeclareShowLayoutBinding
import com.zendevo.commain.viewmodel.DeclareViewModel
import com.zendevo.commain.viewmodel.DiscussViewModel
import app.dialog.ChangeWordDialog
import app.manager.UserManager
import app.util.PictureImageEngine
import app.util.ToastHelper
import app.util.launchAndCollect
import app.util.setThrottledClick

// The whole 表态 screen: the only layout (activity_post_attitude) names all its parts declare_* (options and prices in ItemDeclareBody, tips in ItemDeclareShow) and DeclareViewModel serves all of them; DeclareActivity is this screen under its other route.
/**
 * 发表态度 on one match (extras matchId, sportId): choose one of the match's options with its
 * odds, write the text (colour and bold on the selection, photos), keep it secret (保密) or, for a
 * user allowed to charge, set a price under the paid tips and the agreement. The user's earlier
 * attitude on the match is loaded to be changed; posting again replaces it.
 */
@Route(path = "/module_main/PostAttitude")
open class PostAttitudeActivity : BaseActivity<ActivityPostAttitudeBinding>() {

    companion object {
        /**
         * Both limits are counted by textLength, which leaves photos out.
         */
        const val MAX_LENGTH = 2000
        const val MIN_PAID_LENGTH = 200
        /**
         * Sent with both the permission request and the price request.
         */
        const val FEE_TYPE = "Match_Note"
    }

    private val viewModel: DeclareViewModel by viewModels()
    private val discussViewModel: DiscussViewModel by viewModels()
    private var matchId: String? = null
    private var sportId: String? = null
    /**
     * Kept in the same order as optionAdapter's labels, so the adapter's selected index picks the
     * option here.
     */
    private val options = arrayListOf<DeclareEntity.Option>()
    private val optionAdapter = DeclareBodyAdapter(arrayListOf())
    /**
     * Holds the price strings, and its selected index picks the fee that is sent.
     */
    private val priceAdapter = DeclareBodyAdapter(arrayListOf())
    private var isPay = false
    /**
     * True while a post is under way, and publish refuses to post again until it is reset.
     */
    private var posting = false
    /**
     * Filled by setOnChange on a post. Until then, tapping the word bar opens nothing.
     */
    private var recommendList: List<VoteWordEntity>? = null

    override fun init() {
        matchId = intent.getStringExtra("matchId")
        // A missing sportId reads as 1.
        sportId = intent.getStringExtra("sportId") ?: "1"
        binding.imgDeclareBack.setThrottledClick { finish() }

        binding.recyclerDeclareTop.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerDeclareTop.adapter = optionAdapter
        // A tap only records the selected index, which publish reads later.
        optionAdapter.setOnItemClickListener { _, _, position -> optionAdapter.selected = position }
        binding.recyclerDeclareMoney.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerDeclareMoney.adapter = priceAdapter
        priceAdapter.setOnItemClickListener { _, _, position -> priceAdapter.selected = position }

        // Starts at 0 and follows every edit through afterTextChanged.
        binding.tvDeclareNum.text = "0/$MAX_LENGTH"
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvDeclareNum.text = "${textLength()}/$MAX_LENGTH"
            }
        })
        // Each swatch colours the selected text with its own hex colour.
        mapOf(binding.imgDeclareBlack to "#212121", binding.imgDeclareRed to "#E35656",
            binding.imgDeclareBlue to "#007BED", binding.imgDeclareGreen to "#52A557",
            binding.imgDeclareYellow to "#FFB400").forEach { (view, colour) ->
            view.setThrottledClick { styleSelection(ForegroundColorSpan(Color.parseColor(colour))) }
        }
        binding.imgDeclareBold.setThrottledClick { styleSelection(StyleSpan(Typeface.BOLD)) }
        binding.imgDeclarePhoto.setThrottledClick { pickPhoto() }

        binding.llPosTop.setThrottledClick {
            // The arrow's selected state follows the tips: it is selected while they are shown.
            val shown = binding.llTopTipsShow.visibility == View.VISIBLE
            binding.llTopTipsShow.visibility = if (shown) View.GONE else View.VISIBLE
            binding.imgPosShowandhide.isSelected = !shown
        }
        binding.llDeclareBaomi.setThrottledClick { binding.imgDeclareBaomi.isSelected = !binding.imgDeclareBaomi.isSelected }
        // Each tap turns paid on or off.
        binding.frameDeclarePay.setThrottledClick { setPay(!isPay) }
        binding.tvDeclareXieyi.setThrottledClick { binding.tvDeclareXieyi.isSelected = !binding.tvDeclareXieyi.isSelected }
        binding.llDeclareWord.setThrottledClick { recommendList?.let { ChangeWordDialog.create(this).setWords(it).show() } }
        binding.imgDeclareWordClose.setThrottledClick { binding.llDeclareWord.visibility = View.GONE }
        binding.tvDeclareConfirm.setThrottledClick { publish() }
        binding.llDeclareWord.visibility = View.GONE
        binding.tvDeclareSaving.visibility = View.GONE
        // Hidden until the fee permission answers Y.
        binding.frameDeclarePay.visibility = View.GONE
        // Starts unpaid, which hides the paid tips and the agreement.
        setPay(false)
        load()
    }

    private fun load() {
        launchAndCollect({ viewModel.fetchDeclare(matchId, sportId) }) {
            setOnSuccess { declare ->
                options.addAll(declare.options.orEmpty())
                // Each label is the option's name followed by its odds, for example 主胜 1.85.
                optionAdapter.setList(options.map { "${it.name} ${it.odds}" })
                // Runs only after options is filled, because the earlier note is matched against
                // it.
                loadEarlierAttitude()
            }
        }
        launchAndCollect({ viewModel.fetchDeclareList(matchId, sportId) }) {
            setOnSuccess { tips ->
                tips.forEachIndexed { index, tip ->
                    val row = ItemDeclareShowLayoutBinding.inflate(layoutInflater, binding.llTopTipsShow, true)
                    row.tvDeclareShowBody.text = tip
                    // A divider follows every tip except the last.
                    row.tvDeclareShowLine.visibility = if (index == tips.lastIndex) View.GONE else View.VISIBLE
                }
            }
        }
        launchAndCollect({ viewModel.fetchUserAuth(FEE_TYPE) }) {
            // Only Y allows a price, and everyone else sees the expert hint instead of the paid
            // switch.
            setOnSuccess { auth ->
                val fee = auth.isFee == "Y"
                binding.frameDeclarePay.visibility = if (fee) View.VISIBLE else View.GONE
                binding.tvDeclareZhuanjia.visibility = if (fee) View.GONE else View.VISIBLE
                binding.tvDeclareZhuanjia.text = "认证专家可发布付费态度"
            }
        }
    }

    private fun loadEarlierAttitude() {
        launchAndCollect({ viewModel.fetchModifyNote(sportId, matchId) }) {
            // The stored HTML is turned back into styled text, with the surrounding whitespace
            // trimmed.
            setOnSuccess { note ->
                binding.content.setText(Html.fromHtml(note.content ?: "", Html.FROM_HTML_MODE_COMPACT).trim())
                // An option matches on both type and content. No match gives -1, which publish
                // reads as no attitude chosen.
                optionAdapter.selected = options.indexOfFirst { it.type == note.option_type && it.content == note.option_content }
                binding.imgDeclareBaomi.isSelected = note.privacy == "1"
            }
            // With no earlier note, the form stays blank.
            setOnEmpty {}
        }
    }

    private fun setPay(pay: Boolean) {
        isPay = pay
        binding.imgDeclarePay.isSelected = pay
        binding.llDeclareFfxx.visibility = if (pay) View.VISIBLE else View.GONE
        binding.tvDeclareXieyi.visibility = if (pay) View.VISIBLE else View.GONE
        // Prices load once, the first time paid is turned on.
        if (pay && priceAdapter.data.isEmpty()) {
            launchAndCollect({ viewModel.fetchNewPrice(FEE_TYPE, "1") }) {
                setOnSuccess { config ->
                    priceAdapter.setList(config.price.orEmpty())
                    binding.tvDeclarePriceDesc.text = config.desc
                }
            }
        }
    }

    /** The colour or bold goes on the selected text only. */
    private fun styleSelection(span: Any) {
        val start = binding.content.selectionStart
        val end = binding.content.selectionEnd
        if (start < end) {
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the style, and an empty
            // selection changes nothing.
            binding.content.text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun pickPhoto() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PictureImageEngine.create())
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first picked image is used, and a cancel does nothing.
                    result?.firstOrNull()?.let { uploadPhoto(it.realPath) }
                }

                override fun onCancel() {}
            })
    }

    /** The uploaded photo stands in the text as its picture and goes out as its <img> tag. */
    private fun uploadPhoto(path: String) {
        launchAndCollect({ discussViewModel.uploadPicture(UserManager.token, "", path) }) {
            setOnSuccess {
                // The picture is decoded from the local file and drawn at its own size.
                val picture = BitmapDrawable(resources, BitmapFactory.decodeFile(path))
                picture.setBounds(0, 0, picture.intrinsicWidth, picture.intrinsicHeight)
                val photo = SpannableString("\uFFFC")
                // The span's source is the upload's domain plus path, and Html.toHtml writes it as
                // the img src.
                photo.setSpan(ImageSpan(picture, "${it.domain}${it.path}"), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // With no cursor, selectionStart is -1, so the photo goes at the start.
                binding.content.text.insert(binding.content.selectionStart.coerceAtLeast(0), photo)
            }
        }
    }

    /** The words written, photos left out. */
    private fun textLength() = binding.content.text.toString().replace("\uFFFC", "").trim().length

    private fun publish() {
        // getOrNull turns an unset index of -1 into null.
        val option = options.getOrNull(optionAdapter.selected)
        val length = textLength()
        // The checks run in order, and only the first failing one is shown. For example, a paid
        // text of 150 characters with a price chosen shows the 200-character rule even when the
        // agreement is unticked.
        val message = when {
            option == null -> "请选择您的态度"
            length == 0 -> "请输入内容"
            length > MAX_LENGTH -> "内容不能超过${MAX_LENGTH}字"
            isPay && priceAdapter.selected < 0 -> "请选择价格"
            isPay && length < MIN_PAID_LENGTH -> "付费态度的分析文字需>=${MIN_PAID_LENGTH}字符"
            isPay && !binding.tvDeclareXieyi.isSelected -> "请先阅读并同意协议"
            posting -> "正在发布，请稍候..."
            else -> null
        }
        // Repeating option == null lets Kotlin smart-cast option to non-null below.
        if (message != null || option == null) {
            ToastHelper.show(message)
            return
        }
        // A free attitude sends 0 as its fee.
        val fee = if (isPay) priceAdapter.data[priceAdapter.selected] else "0"
        // Photo spans become img tags in this HTML.
        val content = Html.toHtml(binding.content.text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).trim()
        val privacy = if (binding.imgDeclareBaomi.isSelected) "1" else "0"
        // The saving label replaces the confirm button until setOnFinally swaps them back.
        posting = true
        binding.tvDeclareSaving.visibility = View.VISIBLE
        binding.tvDeclareConfirm.visibility = View.GONE
        launchAndCollect({
            viewModel.postVote(matchId, null, content, sportId, option.type, fee, option.content, null,
                option.handicap, null, null, privacy)
        }) {
            setOnSuccess { posted() }
            // An empty answer also counts as a successful post.
            setOnEmpty { posted() }
            // Words returned here open the word bar, and the page stays open.
            setOnChange { _, _, vote ->
                recommendList = vote.recommend
                binding.llDeclareWord.visibility = View.VISIBLE
            }
            setOnFinally {
                posting = false
                binding.tvDeclareSaving.visibility = View.GONE
                binding.tvDeclareConfirm.visibility = View.VISIBLE
            }
        }
    }

    private fun posted() {
        ToastHelper.show("发布成功")
        // RESULT_OK tells the caller that a post went through.
        setResult(RESULT_OK)
        finish()
    }
}
