/*
 * Lists picked Document items as checkable rows and narrows them by title through a Filter. Each
 * bind reads from mFilteredList, while filtering always starts from the full items list kept by
 * SelectableAdapter. A tap on a row goes to onItemClicked, which checks the shared PickerManager
 * (always with type 2) before it adds or removes a path. It then flips the CheckBox, whose change
 * listener updates this adapter's own selection and the row background. Every outcome is reported
 * back to the DocPickerActivity.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery.adapter

import android.content.Context
import android.net.Uri
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.isLargeSize
import com.lanrevex.lanrevex.ui.main.media.gallery.docfiles.DocPickerActivity
import com.lanrevex.lanrevex.ui.main.media.gallery.models.Document
import com.lanrevex.lanrevex.ui.main.media.gallery.utils.PickerManager

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileListAdapter(private val context: Context,private var mFilteredList: List<Document>,
                      selectedPaths: MutableList<String>,var maxCount:Int, private val mListener: DocPickerActivity) :
    SelectableAdapter<FileListAdapter.FileViewHolder, Document>(mFilteredList, selectedPaths),Filterable  {
    /**
     * Holds the date of the last bound document, parsed to a Long of seconds, and is overwritten
     * on each bind.
     */
    var millisecond: Long? = null

    /**
     * The result depends on the row's current state. A checked row is removed. An unchecked row is
     * added only if PickerManager allows it, the picker is below its limit, the path has a dot and
     * the Uri passes isLargeSize(2).
     */
    private fun onItemClicked(
        document: Document,
        holder: FileViewHolder,
        position: Int
    ) {
        if (holder.checkBox.isChecked) {
            PickerManager.remove(document.path, 2)
            // Flipping isChecked fires the listener set in onBindViewHolder, which toggles this
            // adapter's selection and repaints the row.
            holder.checkBox.isChecked=!holder.checkBox.isChecked
            holder.checkBox.visibility = View.INVISIBLE
        } else if (PickerManager.shouldAdd()) {
            // The picker counts as full only when the count equals PickerManager.maxCount, but the
            // listener is passed this adapter's own maxCount.
            if (PickerManager.getCurrentCount() == PickerManager.maxCount) {
                mListener.maxAttachment(maxCount)
            } else {
                // A path with no dot is reported as unsupported and is not checked for size.
                if (document.path.contains(".")) {
                    val fileUri: Uri = Uri.fromFile(File(document.path))
                    if (fileUri.isLargeSize(2)) {
                        PickerManager.add(document.path, 2)
                        holder.checkBox.isChecked = !holder.checkBox.isChecked
                        holder.checkBox.visibility = View.VISIBLE
                    } else{
                        mListener.docFileExceeded()
                    }
                } else {
                    mListener.unsupportedFileFormat()
                }
            }
        }
        // Runs after every tap, whether or not anything was added or removed.
        mListener.onItemSelected()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_doc_layout, parent, false)
        return FileViewHolder(view)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
            val document = mFilteredList[position]
            holder.fileNameTextView.text = document.title
            if (document.date != null) {
                millisecond = (document.date ?: "").toLong()
            // date holds seconds and is scaled to milliseconds: 1,000,000 becomes 1,000,000,000. A
            // null date leaves the time text empty.
            val javaCalendar = Date(millisecond!! * 1000)
            // The date is formatted and then parsed back, so only the day in the default time zone
            // survives into the MM-dd-yyyy text. For example, 1,000,000,000 seconds shows as
            // 09-09-2001 in UTC.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm z", Locale.getDefault())
            val finalDate = sdf.format(javaCalendar)
            val sdf2 = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())
            val finalDate2 = sdf2.format(sdf.parse(finalDate))
            holder.file_time.text = finalDate2
            } else {
                holder.file_time.text = ""
            }
            if (document.size != null) {
                // The size is a byte count, shown in the platform's short unit form.
                holder.fileSizeTextView.text =
                    Formatter.formatShortFileSize(context, (document.size ?: "0").toLong())
            }
            holder.imageView.setImageResource(R.drawable.ic_document_blue_34dp)
            holder.fileNameTextView.visibility = View.VISIBLE
            holder.file_time.visibility = View.VISIBLE
            holder.fileSizeTextView.visibility = View.VISIBLE
            holder.imageView.visibility = View.VISIBLE
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.setOnClickListener {
                // The position is captured at bind time, so the lambda holds the index the row had
                // when it was bound.
                onItemClicked(document, holder, position)
            }

            // Clears the recycled view's old listener so that setting isChecked below does not
            // toggle the previous document.
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.setOnClickListener {
                onItemClicked(document, holder, position)
            }
            // This has to come after setOnClickListener, which makes the view clickable again.
            // Leaving the CheckBox unclickable sends touches to the row's own click listener.
            holder.checkBox.isClickable = false
            holder.checkBox.isChecked = isSelected(document)
            holder.itemView.setBackgroundResource(if (isSelected(document)) R.color.asIconTintDisabled else android.R.color.white)
            holder.checkBox.visibility = if (isSelected(document)) View.VISIBLE else View.INVISIBLE
            // Also fires on the programmatic flips from onItemClicked. An uncheck removes the path
            // from PickerManager here as well.
            holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
                toggleSelection(document)
                if (isChecked) {
                    holder.itemView.setBackgroundResource(R.color.asIconTintDisabled)
                } else {
                    holder.itemView.setBackgroundResource(R.color.colorWhite)
                    holder.checkBox.visibility = View.INVISIBLE
                    PickerManager.remove(document.path, 2)
                }
                mListener.onItemSelected()
            }
            holder.fileNameTextView.typeface =
                ResourcesCompat.getFont(context, R.font.roboto_regular)
            holder.fileSizeTextView.typeface =
                ResourcesCompat.getFont(context, R.font.roboto_regular)
            holder.file_time.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)

    }

    override fun getItemCount(): Int {
        return mFilteredList.size
    }

    class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var checkBox : CheckBox = itemView.findViewById(R.id.checkbox)
        internal var imageView: ImageView = itemView.findViewById(R.id.file_iv)
        internal var fileNameTextView: TextView = itemView.findViewById(R.id.file_name_tv)
        internal var fileSizeTextView: TextView = itemView.findViewById(R.id.file_size_tv)
        internal var file_time: TextView = itemView.findViewById(R.id.file_time)

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty query returns the whole items list. Otherwise matching is a
             * case-insensitive substring test, so "Rep" matches "annual report.pdf".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString: String = charSequence.toString()
                val result: List<Document> = if (charString.isEmpty()) {
                    items
                } else {
                    val filteredList = ArrayList<Document>()
                    for (device in items)
                        // Title and query are both lowercased.
                        if (device.title.toLowerCase(Locale.ENGLISH).contains(charString.toLowerCase(Locale.ENGLISH))) {
                            filteredList.add(device)
                        }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Only mFilteredList is replaced and items is left alone, so the next query again
                // searches every document.
                mFilteredList = filterResults.values as List<Document>
                notifyDataSetChanged()
            }

        }
    }
}
