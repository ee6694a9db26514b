/*
 * A Compose screen for one charity project, backed by SocialProjectDetailFragmentVM. It forwards
 * the charity_id argument into the view model's extras and renders the project and the last
 * donation error from its LiveData. It also sends the typed amount to donate. The amount text
 * lives only in composition state, while the view model owns the project and the error.
 */
package ua.com.wl.presentation.screens.social_project.social_project_detail

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import ua.com.wl.archetype.mvvm.view.fragment.ComposeFragment
import ua.com.wl.core.di.dagger.Injectable
import app.di.lifecycle.factory.SavedStateViewModelFactory

/**
 * A charity project: its name, collected and target sums, and a donation of bonuses.
 */
@Injectable
class SocialProjectDetailFragment : ComposeFragment<SocialProjectDetailFragmentVM>() {

    @Inject
    lateinit var viewModelFactories: SavedStateViewModelFactory

    /**
     * Copies charity_id from the fragment arguments into a fresh bundle for the factory. A missing
     * argument, or no arguments at all, gives 0.
     */
    override fun createViewModelCallbacks(): SocialProjectDetailFragmentVM =
        ViewModelProvider(
            this,
            viewModelFactories.createFactory(
                Bundle().apply { putLong("charity_id", arguments?.getLong("charity_id") ?: 0L) }
            )
        )[SocialProjectDetailFragmentVM::class.java]

    @Composable
    override fun SetComposeView() {
        val viewModel = viewModelCallbacks ?: return
        val project by viewModel.project.observeAsState()
        val donateError by viewModel.donateError.observeAsState()
        var amount by remember { mutableStateOf("") }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            project?.let {
                Text(text = it.name)
                // Each sum prefers its money form. With collectedSumInMoney null and collectedSum
                // 150, the line starts with 150. When there is no target of either kind, the part
                // after the slash is blank.
                Text(text = "${it.collectedSumInMoney ?: it.collectedSum} / ${it.targetSumInMoney ?: it.targetSum ?: ""}")
            }
            // Non-digit characters are stripped as they are typed, so pasting 12a3 leaves 123.
            OutlinedTextField(value = amount, onValueChange = { amount = it.filter(Char::isDigit) })
            // Empty text or a number beyond the Long range gives null, so the tap does nothing.
            Button(onClick = { amount.toLongOrNull()?.let(viewModel::donate) }) {
                Text(text = stringResource(R.string.social_project_action_donate))
            }
            // The error stays on screen until a later donation succeeds and clears it.
            donateError?.let { Text(text = it) }
        }
    }
}
