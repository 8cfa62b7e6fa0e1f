/*
 * Shows ReminderEntity items in a RecyclerView list, with each row bound through
 * ItemsCiReminderBinding. List updates are diffed by DiffUtilCallback, which matches rows by id
 * and rebinds a row only when its entities are not equal. Taps on a row, or on its delete icon, go
 * to the two caller-supplied callbacks with that row's entity.
 */
package calbetec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrira.textmessages.smsapp.databinding.ItemsCiReminderBinding
import com.syledor.callerid.db.entity.ReminderEntity
import com.syledor.callerid.extensions.setSingleClickListener

class ReminderListAdapter(@JvmField val onItemClick: (ReminderEntity) -> Unit, @JvmField val onDeleteClick: (ReminderEntity) -> Unit) : ListAdapter<ReminderEntity, RecyclerView.ViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemsCiReminderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only BindingViewHolder.
        val viewHolder = holder as BindingViewHolder
        val reminder = getItem(position)
        reminder?.let { reminderEntity ->
            viewHolder.holder.apply {
                tvReminderText.text = reminderEntity.title
                tvReminderDate.text = reminderEntity.date
                // Hours and minutes are joined with a colon exactly as stored, and this line adds
                // no zero padding.
                tvReminderTime.text = "${reminderEntity.hours}:${reminderEntity.minutes}"
                root.setSingleClickListener { onItemClick(reminderEntity) }
                ivDelete.setSingleClickListener { onDeleteClick(reminderEntity) }

            }
        }
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<ReminderEntity>() {
        override fun areItemsTheSame(oldItem: ReminderEntity, newItem: ReminderEntity): Boolean {
            // The same id marks the same reminder row, and equality then decides whether it is
            // rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ReminderEntity, newItem: ReminderEntity): Boolean {
            return oldItem == newItem
        }
    }
}
