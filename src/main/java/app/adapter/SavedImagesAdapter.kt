/*
 * Lists saved image paths for SavedImagesActivity, one row per path, with a Glide thumbnail, the
 * file name and a readable size. onCreateViewHolder inflates the row and checks that every
 * required child view exists before wrapping them in ColorPickerBinding. onBindViewHolder fills
 * the row and sets click, long-click and check listeners. It also points the activity's shared
 * action and delete buttons at this adapter. Check box visibility follows selectMode, and
 * updateSelectionState must be called after selectMode changes so that bound rows pick up the new
 * value.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView
import app.actions.DeleteListener
import app.bindings.ColorPickerBinding
import app.listeners.MultiActionClickListener
import app.recycler.ItemViewHolder
import app.recycler.RecyclerAdapter
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import photo.tool.image.resizer.compressor.R
import photo.tool.image.resizer.compressor.activities.SavedImagesActivity

class SavedImagesAdapter(
    @JvmField val paths: ArrayList<String>,
    activity: SavedImagesActivity
) : RecyclerAdapter() {
    /**
     * When true, every bound row shows its check box; otherwise the check box is GONE and takes no
     * space.
     */
    @JvmField var selectMode = false
    @JvmField var selectedPosition = 0
    @JvmField val context: Context = activity
    @JvmField val selectedPaths = arrayListOf<String>()
    @JvmField val deletedPaths = arrayListOf<String>()
    /**
     * A single-thread executor runs submitted tasks one at a time, in order of submission.
     */
    @JvmField val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Work posted to this handler runs on the main thread, where views may be touched.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val row = holder as ImageViewHolder
        val activity = context as SavedImagesActivity
        val binding = row.binding
        if (selectMode) {
            binding.checkBox.visibility = View.VISIBLE
        } else {
            binding.checkBox.visibility = View.GONE
        }
        Glide.with(context)
            .load(paths[position])
            .into(binding.imageView as AppCompatImageView)

        val file = File(paths[position])
        (binding.nameText as AppCompatTextView).text = file.name
        // File.length gives 0 for a missing file, so such a row reads "0.0 B".
        val size = file.length().toDouble()
        // The index stops at TB, so larger files are shown as many thousands of TB.
        val unit = arrayOf("B", "KB", "MB", "GB", "TB")
        // Example: 1,572,864 bytes becomes 1536 after one division and 1.5 after a second, giving
        // "1.5 MB". Exactly 1024 bytes stays "1024.0 B", because the test is strictly greater.
        var convertedSize = size
        var unitIndex = 0
        // Scale down by 1024 until the value fits the largest fitting unit
        while (convertedSize > 1024 && unitIndex < unit.size - 1) {
            convertedSize /= 1024
            unitIndex++
        }
        (binding.sizeText as AppCompatTextView).text =
            "Size: ${String.format("%.1f %s", convertedSize, unit[unitIndex])}"
        // Listeners are replaced on every bind, so a recycled row carries this row's file and
        // position rather than those of its earlier row.
        row.itemView.setOnClickListener(MultiActionClickListener(this, 2,file))
        row.itemView.setOnLongClickListener(SavedImageLongClickListener(this,activity))
        (binding.checkBox as CheckBox).setOnCheckedChangeListener(ImageCheckListener(this,position))
        // These buttons belong to the activity and are shared by all rows. Each bind replaces
        // their listeners, so they hold the holder and position of whichever row was bound last.
        activity.binding.actionButton.setOnClickListener(DeleteClickListener(row,activity,this,position))
        activity.binding.deleteButton.setOnClickListener(DeleteListener(8,this))
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.row_design_for_saved_images,
            parent, false
        )
        // Id of the first required child view that is not found in the row
        var missingId = R.id.chkbx
        val checkBox = ViewBindings.findChildViewById<View>(view, R.id.chkbx) as CheckBox?
        if (checkBox != null) {
            // Each found view moves missingId on to the next required id. If fileName is absent,
            // missingId is still R.id.fileName when the chain falls through.
            missingId = R.id.fileName
            val fileName = ViewBindings.findChildViewById<View>(view, R.id.fileName) as AppCompatTextView?
            if (fileName != null) {
                missingId = R.id.fileSize
                val fileSize = ViewBindings.findChildViewById<View>(view, R.id.fileSize) as AppCompatTextView?
                if (fileSize != null) {
                    missingId = R.id.imageview
                    val imageView = ViewBindings.findChildViewById<View>(view, R.id.imageview) as AppCompatImageView?
                    if (imageView != null) {
                        // The root view is cast to LinearLayoutCompat, so a layout with another
                        // root type throws ClassCastException here.
                        val binding = ColorPickerBinding(
                            view as LinearLayoutCompat,
                            checkBox,
                            fileName,
                            fileSize,
                            imageView
                        )
                        return ImageViewHolder(binding)
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The error names the first missing
        // view, for example the id for fileSize.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * Rebinds every row, so check boxes show or hide with selectMode.
     */
    fun updateSelectionState() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The row count follows paths directly, so callers must notify the adapter after changing
        // that list.
        return paths.size
    }
}
