/*
 * A Compose list of charity projects, fed by the paged flow of SocialProjectsFragmentVM. Each row
 * shows a project's name and sums. A tap navigates to the detail destination and passes the
 * project id under charity_id, the key the detail screen and its view model read.
 */
package ua.com.wl.presentation.screens.social_project.social_projects

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import ua.com.wl.archetype.mvvm.view.fragment.ComposeFragment
import ua.com.wl.core.di.dagger.Injectable

/**
 * The list of charity projects; a tap opens the project (socialProjectDetail, charity_id).
 */
@Injectable
class SocialProjectsFragment : ComposeFragment<SocialProjectsFragmentVM>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun createViewModelCallbacks(): SocialProjectsFragmentVM =
        ViewModelProvider(this, viewModelFactory)[SocialProjectsFragmentVM::class.java]

    @Composable
    override fun SetComposeView() {
        val viewModel = viewModelCallbacks ?: return
        // Collecting here ties the paging flow to composition. Reading an item by index below is
        // what asks Paging to load further pages.
        val projects = viewModel.projects.collectAsLazyPagingItems()
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(projects.itemCount) { index ->
                val project = projects[index] ?: return@items
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            findNavController().navigate(R.id.socialProjectDetail, bundleOf("charity_id" to project.id))
                        }
                        .padding(16.dp)
                ) {
                    Text(text = project.name)
                    // The same sums rule as the detail screen applies: the money form comes first,
                    // and the target is blank when there is none.
                    Text(text = "${project.collectedSumInMoney ?: project.collectedSum} / ${project.targetSumInMoney ?: project.targetSum ?: ""}")
                }
            }
        }
    }
}
