/*
 * Lists picked LocalMedia items as square tiles built in code. While fewer than selectMax items
 * are held, a trailing add tile follows them. getItemCount and getItemViewType share one rule: the
 * add tile sits at position data.size. onBindViewHolder uses that rule to give a holder either a
 * picture with a remove mark or a tap that calls the add-picture listener. Removing a picture
 * edits data in place and redraws the whole grid.
 */
package com.jalsalor.gzh.module.account.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalsalor.gzh.module.account.listener.OnItemClickListener
import com.jalsalor.gzh.utils.ScaleUtil
import com.luck.picture.lib.entity.LocalMedia

/**
 * The picked images as square tiles, each with a remove mark, followed by a "+" tile that asks for
 * more while fewer than selectMax are held.
 */
open class GridImageAdapter(private val context: Context, private val addPicListener: onAddPicClickListener) :
    RecyclerView.Adapter<GridImageAdapter.Holder>() {

    interface onAddPicClickListener {
        fun onAddPicClick()
    }

    /**
     * Changing this doesn't trim data; setting it at or below the current size just hides the add
     * tile.
     */
    var selectMax = 9
    var data: MutableList<LocalMedia> = ArrayList()
        private set
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Copies the list, so later changes on either side don't reach the other. No refresh is
     * requested here, so the grid shows the new list only after the adapter is notified.
     */
    fun setList(list: List<LocalMedia>) {
        data = ArrayList(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * With selectMax 9, 3 items give 4 positions: 0-2 are pictures and 3 is the add tile. 9 items
     * give 9 positions and no add tile.
     */
    override fun getItemCount(): Int = if (data.size < selectMax) data.size + 1 else data.size

    /**
     * position == data.size only occurs when the add tile exists, since a full grid ends at
     * data.size - 1.
     */
    override fun getItemViewType(position: Int): Int = if (position == data.size) TYPE_ADD else TYPE_PICTURE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val tile = object : FrameLayout(context) {
            // Passing the width spec as the height makes each tile as tall as its column is wide.
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        }
        tile.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP; setBackgroundColor(Color.parseColor("#EEEEEE")) }
        tile.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val mark = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(if (viewType == TYPE_ADD) Color.parseColor("#999999") else Color.WHITE)
            textSize = if (viewType == TYPE_ADD) 32f else 14f
            text = if (viewType == TYPE_ADD) "+" else "×"
            if (viewType == TYPE_PICTURE) background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.parseColor("#99000000")) }
        }
        val size = ScaleUtil.dip2px(20f)
        tile.addView(mark, if (viewType == TYPE_ADD) FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        else FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.END))
        return Holder(tile, image, mark)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageDrawable(null)
            holder.itemView.setOnClickListener { addPicListener.onAddPicClick() }
            return
        }
        val media = data[position]
        // A cut but uncompressed image shows cutPath; any compressed image shows compressPath
        // whether or not it was cut; otherwise the original path is used.
        val path = when {
            media.isCut && !media.isCompressed -> media.cutPath
            media.isCompressed -> media.compressPath
            else -> media.path
        }
        Glide.with(holder.itemView).load(path).centerCrop().into(holder.image)
        holder.mark.setOnClickListener {
            // The position is read at click time because earlier removals shift items; the checks
            // skip clicks from a holder that is detached or still awaiting layout.
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION && index < data.size) {
                data.removeAt(index)
                // The full refresh also brings the add tile back: 9 items with selectMax 9 drop to
                // 8, and the count stays 9 with the add tile last.
                notifyDataSetChanged()
            }
        }
        // The listener receives adapterPosition unchecked, which may be RecyclerView.NO_POSITION.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(holder.adapterPosition, it) }
    }

    class Holder(itemView: View, val image: ImageView, val mark: TextView) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val TYPE_ADD = 1
        private const val TYPE_PICTURE = 2
    }
}
