/*
 * Handles a tap on one row of a ColorFilterAdapter list, with the action picked by kind. Kind 0
 * copies the row's ColorItem colorCode as text. Any other kind reloads the FilterActivitiy image
 * from its uri, runs the row's FilterItem filter on a copy and shows the result in ivFilter.
 */
package app.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import colors.ColorItem
import filters.FilterItem
import app.recycler.RecyclerAdapter
import photo.tool.image.resizer.compressor.activities.FilterActivitiy
import utils.ImageUtils

class PositionClickListener(
    val owner: RecyclerAdapter,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val adapter = owner as ColorFilterAdapter
                val path = (adapter.items[position] as ColorItem).colorCode
                ImageUtils.copyText(adapter.context, path)
            }

            else -> {
                val adapter = owner as ColorFilterAdapter
                val activity = adapter.context as FilterActivitiy
                // The !! throws a NullPointerException when the image cannot be loaded, so no
                // filter is applied.
                val softConfig = activity.loadBitmap(activity.uri)!!
                // Drawing onto a new ARGB_8888 bitmap of the same size gives the filter a mutable
                // copy in a fixed config, not the bitmap as loaded.
                val copy = Bitmap.createBitmap(softConfig.width, softConfig.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(copy)
                canvas.drawBitmap(softConfig, 0f, 0f, Paint())
                (activity.binding.ivFilter as AppCompatImageView).setImageBitmap(
                    (adapter.items[position] as FilterItem).filter.process(copy)
                )
            }
        }
    }
}
