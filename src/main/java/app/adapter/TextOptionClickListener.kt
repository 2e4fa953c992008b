/*
 * Handles a tap in a ColorFontAdapter list used by AddTextActivity. Kind 0 applies a color from
 * the adapter's IntArray data to both the movable text and the preview text. Any other kind
 * applies a Typeface from its ArrayList data to the movable text only. In both branches the
 * clicked holder becomes the adapter's selectedPosition, and the old and new rows are rebound.
 */
package app.adapter

import android.graphics.Typeface
import android.view.View
import app.recycler.ItemViewHolder
import app.recycler.RecyclerAdapter
import photo.tool.image.resizer.compressor.activities.AddTextActivity
import photo.tool.image.resizer.compressor.utils.MovableTextView

class TextOptionClickListener(
    val owner: RecyclerAdapter,
    val holder: ItemViewHolder,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val adapter = owner as ColorFontAdapter
                val colorHolder = holder as ColorSwatchHolder
                val previous = adapter.selectedPosition
                // The clicked position is read from the holder at tap time. The color or font,
                // however, is looked up with the position captured when the listener was created.
                val clickedPosition = colorHolder.absoluteAdapterPosition
                adapter.selectedPosition = clickedPosition
                // Both rows are notified so that each redraws against the new selectedPosition. If
                // they are the same row, it is simply rebound twice.
                adapter.notifyItemChanged(previous)
                adapter.notifyItemChanged(adapter.selectedPosition)

                val activity = adapter.context as AddTextActivity
                // The data must be an IntArray for the color kind; anything else throws
                // ClassCastException.
                val colors = adapter.data as IntArray
                (activity.editorBinding.movableText as MovableTextView).setTextColor(
                    colors[position]
                )
                activity.binding.previewText.setTextColor(colors[position])
            }

            else -> {
                val adapter = owner as ColorFontAdapter
                val fontHolder = holder as FontViewHolder
                val previous = adapter.selectedPosition
                val clickedPosition = fontHolder.absoluteAdapterPosition
                adapter.selectedPosition = clickedPosition
                adapter.notifyItemChanged(previous)
                adapter.notifyItemChanged(adapter.selectedPosition)

                val activity = adapter.context as AddTextActivity
                (activity.editorBinding.movableText as MovableTextView).setTypeface(
                    (adapter.data as ArrayList<*>)[position] as Typeface
                )
            }
        }
    }
}
