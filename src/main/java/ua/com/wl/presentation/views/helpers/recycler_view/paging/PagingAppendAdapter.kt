/*
 * Supplies the footer row of a paged RecyclerView. The row shows a progress bar only while the
 * append load state is Loading.
 */
package ua.com.wl.presentation.views.helpers.recycler_view.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.databinding.ItemAppendBinding

class PagingAppendAdapter : LoadStateAdapter<PagingAppendAdapter.AppendViewHolder>() {

    init {
        // With NotLoading, no footer row exists until a Loading or Error state arrives.
        loadState = LoadState.NotLoading(false)
    }

    override fun onBindViewHolder(
        holder: AppendViewHolder,
        loadState: LoadState
    ) {
        val progress: View = holder.itemBinding.progressBar
        // An Error state still yields a row, because LoadStateAdapter shows Error by default, but
        // the progress bar stays hidden in it.
        progress.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): AppendViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_append, parent, false)
        return AppendViewHolder(view).apply {
            // Throws if item_append is not a data-binding layout. The lateinit binding is set
            // before the holder is returned, so onBindViewHolder can use it.
            itemBinding = DataBindingUtil.bind(view)!!
        }
    }

    inner class AppendViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var itemBinding: ItemAppendBinding
    }
}
