/*
 * Shows a two-pane list of work skill groups and skills, lets the user pick up to a limit of
 * skills as removable chips, and hands the picks back when the user submits. onCreate reads the
 * "from" and "limit" extras, asks the view model to load data, and rebuilds the linkage list and
 * chip adapter each time refreshData fires. The two inner config classes draw the group column and
 * the skill grid, and the grid's click handler keeps each item's isChecked flag in step with the
 * chip list. When finishAct fires, the screen either opens MainActivity or returns the chosen
 * names and ids as an activity result. The value of "from" switches the mode: "2" blocks Back and
 * goes to MainActivity after saving, "3" skips the save message, and "4" turns taps into
 * navigation to worker lists instead of selection.
 */
package com.jalsalor.gzh.module.worktype

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.githang.statusbar.StatusBarCompat
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder
import com.kunminx.linkage.bean.BaseGroupedItem
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.thread.CoreScheduler
import com.jalsalor.gzh.databinding.ActivityWorkSkillListBinding
import com.jalsalor.gzh.module.main.MainActivity
import com.jalsalor.gzh.module.workers.WorkerListActivity
import com.jalsalor.gzh.module.workers.WorkerSearchListActivity
import com.jalsalor.gzh.module.worktype.bean.ElemeGroupedItem
import com.jalsalor.gzh.widgets.flowlayout.FlowLayoutAdapter
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.io.InputStream
import java.io.Serializable

class WorkSkillListActivity : BaseActivity() {

    /**
     * -1 is the TextView marquee repeat limit meaning repeat indefinitely; it is used only for the
     * selected group title.
     */
    private val MARQUEE_REPEAT_LOOP_MODE = -1
    private var MARQUEE_REPEAT_NONE_MODE = 0
    /**
     * Column count for the skill grid, returned by getSpanCountOfGridMode.
     */
    private val SPAN_COUNT_FOR_GRID_MODE = 3

    /**
     * Maximum number of chips; getIntExtra gives 0 when the extra is missing, and then every add
     * attempt is refused because size >= 0.
     */
    var limit: Int? = null
    /**
     * Null until refreshData first fires, so the submit and grid handlers use safe calls on it.
     */
    var flowLayoutAdapter: FlowLayoutAdapter<BaseGroupedItem<ElemeGroupedItem.ItemInfo>>? = null
    var from: String? = null

    lateinit var binding: ActivityWorkSkillListBinding
    lateinit var viewModel: WorkSkillListViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_skill_list)
        viewModel = ViewModelProviders.of(this).get(WorkSkillListViewModel::class.java)
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar);
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.colorPrimaryDark), true)
        // Both extras are always set by the two companion starters; from!! below throws if the
        // activity is started any other way.
        limit = intent.getIntExtra("limit", 0)
        from = intent.getStringExtra("from")
        // In mode "2" there is no up arrow, and onBackPressed also ignores Back, so submitting is
        // the only way out.
        if (from == "2") {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
        viewModel.initData(from!!)

        binding.tvSearch.setOnClickListener { WorkerSearchListActivity.startAction(this) }
        // Mode "4" is browse-only: chips and submit are hidden, and search plus the alternate
        // title are shown.
        if (from == "4") {
            binding.flsv.visibility = View.GONE
            binding.submit.visibility = View.GONE
            binding.tvSearch.visibility = View.VISIBLE
            binding.tvTitleS.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE
        }

        // Each refresh re-initialises the linkage view and builds a fresh chip adapter over
        // viewModel.workSelectSkills, replacing any adapter from a previous refresh.
        viewModel.refreshData.observe(this, Observer<Void> {
            binding.linkage.init(viewModel.workSkills, ElemeLinkagePrimaryAdapterConfig(), ElemeLinkageSecondaryAdapterConfig())

            flowLayoutAdapter = object : FlowLayoutAdapter<BaseGroupedItem<ElemeGroupedItem.ItemInfo>>(viewModel.workSelectSkills) {
                override fun bindDataToView(viewHolder: ViewHolder?, position: Int, bean: BaseGroupedItem<ElemeGroupedItem.ItemInfo>?) {
                    viewHolder?.setText(R.id.tv, bean?.info?.title)
                }

                override fun getItemLayoutID(position: Int, bean: BaseGroupedItem<ElemeGroupedItem.ItemInfo>?): Int {
                    return R.layout.item_flow_layout
                }

                override fun onItemClick(position: Int, bean: BaseGroupedItem<ElemeGroupedItem.ItemInfo>?) {
                    // Tapping a chip passes its title with false to the linkage view through
                    // updateSatus, then drops the chip from the flow layout.
                    val item = flowLayoutAdapter?.list_bean?.get(position)
                    binding.linkage.updateSatus(item!!.info!!.title, false)
                    remove(position)


                }
            }
            binding.flsv.setAdapter(flowLayoutAdapter)
        })

        binding.submit.setOnClickListener {
            // An empty selection (none yet before the list loads) is never submitted; the tap does nothing.
            if (flowLayoutAdapter?.list_bean.isNullOrEmpty()) return@setOnClickListener
            // The chip list itself is what gets submitted; the view model later exposes the
            // resulting names and ids used in the finishAct handler.
            viewModel.submit(flowLayoutAdapter?.list_bean!!)
        }


        viewModel.finishAct.observe(this, Observer {
            // The save message is posted after a 500 ms delay on CoreScheduler, and it is skipped
            // only in mode "3".
            if (from != "3") CoreScheduler.submit({ BaseViewModel.snackBarRes.onNext("保存成功") }, 500L)
            if (from == "2") {
                MainActivity.startAction(this)
                finish()
            } else {
                // Every mode except "2" returns RESULT_OK with the joined names plus the id, group
                // id and name lists, for callers that used startActionForResult.
                val intent = Intent()
                intent.putExtra("skill", getSkillsStr(viewModel.skillNameList));
                intent.putExtra("ids", viewModel.skillIdList as Serializable)
                intent.putExtra("gIds", viewModel.skillGroupIdList as Serializable)
                intent.putExtra("skillName", viewModel.skillNameList as Serializable)
                setResult(Activity.RESULT_OK, intent);
                finish()
            }
        })
    }

    /**
     * Reads a whole asset file as UTF-8, sizing the buffer from available() and making a single
     * read; on IOException it logs the error and returns "".
     */
    fun getAssetsData(path: String): String {
        try {
            val input: InputStream = assets.open(path)
            val size: Int = input.available()
            val buffer = ByteArray(size)
            input.read(buffer)
            input.close()
            return  String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("fuck", e.message)
        }
        return ""
    }

    // Joins the skill names with "、", dropping the trailing separator
    fun getSkillsStr(workTypes: List<String>): String {
        // Example: ["A", "B"] builds "A、B、" of length 4, and substring(0, 3) gives "A、B".
        var skills: String = StringBuffer().run {
            workTypes.forEach {
                this.append(it).append("、")
            }
            return@run substring(0, toString().length - 1)
        }
        return skills
    }

    /**
     * Draws the left group column; the selected group gets purple colours and a looping marquee,
     * and every other group gets white and grey with an end ellipsis.
     */
    private inner class ElemeLinkagePrimaryAdapterConfig : ILinkagePrimaryAdapterConfig {
        override fun getRootViewId(): Int {
            return R.id.layout_group
        }

        override fun getLayoutId(): Int {
            return R.layout.default_adapter_linkage_primary
        }

        override fun getGroupTitleViewId(): Int {
            return R.id.tv_group
        }

        override fun onBindViewHolder(holder: LinkagePrimaryViewHolder, selected: Boolean, title: String) {
            val tvGroup: TextView = holder.mGroupTitle as TextView
            tvGroup.text = title
            val root = holder.mLayout as RelativeLayout
            // mContext must already be set by setContext before binding, because the !! throws
            // otherwise.
            root.setBackgroundColor(
                    mContext!!.resources.getColor(
                            if (selected) R.color.colorPurple else R.color.colorWhite
                    )
            )
            tvGroup.setTextColor(
                    ContextCompat.getColor(mContext!!, if (selected) R.color.colorPurple else R.color.color_333)
            )
            tvGroup.ellipsize = if (selected) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
            // A TextView marquee only scrolls while the view has focus or is selected, so focus is
            // granted only to the selected title.
            tvGroup.setFocusable(selected)
            tvGroup.setFocusableInTouchMode(selected)
            tvGroup.setMarqueeRepeatLimit(
                    if (selected) MARQUEE_REPEAT_LOOP_MODE else MARQUEE_REPEAT_NONE_MODE
            )
        }

        private var mContext: Context? = null

        override fun setContext(context: Context) {
            mContext = context
        }

        override fun onItemClick(holder: LinkagePrimaryViewHolder, view: View, title: String) {}


    }

    /**
     * Draws the right skill grid, with headers and no footer; linear and grid modes share one item
     * layout.
     */
    private inner class ElemeLinkageSecondaryAdapterConfig : ILinkageSecondaryAdapterConfig<ElemeGroupedItem.ItemInfo> {
        override fun getLinearLayoutId(): Int {
            return R.layout.adapter_eleme_secondary_grid
        }

        override fun getGridLayoutId(): Int {
            return R.layout.adapter_eleme_secondary_grid
        }

        override fun getHeaderLayoutId(): Int {
            // Mode "4" uses its own header layout, which has to contain the secondary_more view
            // that onBindHeaderViewHolder looks up.
            if (from == "4") return R.layout.default_adapter_linkage_secondary_header4
            return R.layout.default_adapter_linkage_secondary_header
        }

        override fun getFooterLayoutId(): Int {
            // 0 is returned as the footer layout id, and onBindFooterViewHolder does nothing.
            return 0
        }

        override fun getHeaderTextViewId(): Int {
            return R.id.secondary_header
        }


        override fun onBindFooterViewHolder(holder: LinkageSecondaryFooterViewHolder, item: BaseGroupedItem<ElemeGroupedItem.ItemInfo>) {

        }

        override fun getSpanCountOfGridMode(): Int {
            return SPAN_COUNT_FOR_GRID_MODE
        }


        override fun onBindViewHolder(holder: LinkageSecondaryViewHolder, item: BaseGroupedItem<ElemeGroupedItem.ItemInfo>) {
            val secondary_header = holder.getView<TextView>(R.id.iv_goods_name)
            secondary_header.text = item.info!!.title
            Glide.with(mContext!!)
                    .load(item.info!!.imgUrl)
                    .into(holder.getView<ImageView>(R.id.iv_goods_img))
            // The add mark mirrors isChecked, so recycled views show the correct state after
            // rebinding.
            if (item.info!!.isChecked)
                holder.getView<ImageView>(R.id.iv_goods_add).visibility = View.VISIBLE
            else
                holder.getView<ImageView>(R.id.iv_goods_add).visibility = View.GONE
            // One handler covers three cases: in mode "4" it opens the worker list for this skill
            // (1 plus the skill id), a checked item is deselected, and an unchecked item is
            // selected if the limit allows.
            holder.getView<View>(R.id.iv_goods_item).setOnClickListener {
                if (from == "4") {
                    WorkerListActivity.startAction(this@WorkSkillListActivity, 1, item.info!!.id.toString(), item.info!!.title)
                } else if (item.info!!.isChecked) {
                    holder.getView<ImageView>(R.id.iv_goods_add).visibility = View.GONE
                    var index = -1
                    if (flowLayoutAdapter?.list_bean != null && flowLayoutAdapter?.list_bean!!.size == 0) {
                        // nothing selected yet, so nothing to remove
                    } else {
                        // The chip is found by matching info.id with a linear scan, and the last
                        // match wins; if there is no match, index stays -1 and nothing is removed,
                        // but the flag is still flipped.
                        for ((i, info) in flowLayoutAdapter?.list_bean!!.withIndex()) {
                            if (info.info!!.id == item.info!!.id) {
                                index = i
                            }
                        }
                    }
                    if (index != -1)
                        flowLayoutAdapter?.remove(index)
                    item.info!!.isChecked = !item.info!!.isChecked
                } else {
                    // Example: with limit 3 and three chips, a fourth tap shows the limit snackbar
                    // and leaves both the mark and isChecked unchanged.
                    if (flowLayoutAdapter?.list_bean!!.size >= limit!!) {
                        BaseViewModel.snackBarRes.onNext("最多选取${limit}个工种")
                    } else {
                        holder.getView<ImageView>(R.id.iv_goods_add).visibility = View.VISIBLE
                        // The chip is added before isChecked is flipped, so the chip list and the
                        // flags grow together.
                        flowLayoutAdapter?.add(item)
                        item.info!!.isChecked = !item.info!!.isChecked
                    }
                }

            }
        }

        override fun onBindHeaderViewHolder(holder: LinkageSecondaryHeaderViewHolder, item: BaseGroupedItem<ElemeGroupedItem.ItemInfo>) {
            val secondary_header = holder.getView<TextView>(R.id.secondary_header)
            secondary_header.text = item.header
            if (from == "4") {
                // Only mode "4" wires the header's "more" view, opening the worker list for the
                // whole group (0 plus gId); other modes leave it without a listener.
                holder.getView<View>(R.id.secondary_more).setOnClickListener { WorkerListActivity.startAction(this@WorkSkillListActivity, 0, item.info!!.gId.toString(), item.header!!) }


            }

        }

        override fun setContext(context: Context) {
            mContext = context
        }

        private var mContext: Context? = null

    }


    /**
     * Back is swallowed in mode "2", which matches the hidden up arrow set in onCreate.
     */
    override fun onBackPressed() {
        if (from == "2") {
            return
        }
        super.onBackPressed()
    }

    companion object {
        val selectSkillSubject: PublishSubject<String> = PublishSubject.create()
        /**
         * Plain start with no result expected; the extras finishAct puts on the result are only
         * received when startActionForResult is used.
         */
        fun startAction(context: Context, from: String, limit: Int) {
            val intent = Intent(context, WorkSkillListActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("limit", limit)
            context.startActivity(intent)
        }

        fun startActionForResult(context: Activity, from: String, limit: Int, requestCode: Int) {
            val intent = Intent(context, WorkSkillListActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("limit", limit)
            context.startActivityForResult(intent, requestCode)
        }

    }

}
