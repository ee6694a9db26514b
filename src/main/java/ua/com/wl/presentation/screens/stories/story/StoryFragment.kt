/*
 * The story viewer screen. StoryFragment passes the optional type argument to StoryFragmentVM,
 * observes its filtered story list and business info, and keeps the current story index and
 * segment as composition state. A full-screen tap advances that state, and the story type picks
 * which screen draws the current segment.
 */
package ua.com.wl.presentation.screens.stories.story

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import ua.com.wl.archetype.mvvm.view.fragment.ComposeFragment
import ua.com.wl.core.di.dagger.Injectable
import ua.com.wl.core.di.dagger.factories.ViewModelFactories
import ua.com.wl.dlp.data.db.entities.embedded.story.StoryType
import ua.com.wl.presentation.screens.stories.story.recap.RecapScreen

/**
 * Shows today's stories one segment at a time; a tap moves to the next segment, then to the next
 * story, and after the last one the screen closes.
 */
@Injectable
class StoryFragment : ComposeFragment<StoryFragmentVM>() {

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    /**
     * A missing type argument is stored as null, which the view model treats as no type filter.
     */
    override fun createViewModelCallbacks(): StoryFragmentVM =
        ViewModelProvider(
            this,
            viewModelFactories.extraAssistedStatelessFactory(
                Bundle().apply { putString("type", arguments?.getString("type")) }
            )
        )[StoryFragmentVM::class.java]

    @Composable
    override fun SetComposeView() {
        val viewModel = viewModelCallbacks ?: return
        val stories by viewModel.stories.observeAsState()
        val businessInfo by viewModel.businessInfo.observeAsState()
        // An index into stories, plus a segment that counts from 1. remember keeps them only
        // across recomposition, so recreating the screen starts again at the first story.
        var storyIndex by remember { mutableIntStateOf(0) }
        var segment by remember { mutableIntStateOf(1) }
        // Null while stories are loading, or when the index is past the end of the list.
        val story = stories?.getOrNull(storyIndex)
        Box(
            modifier = Modifier.fillMaxSize().clickable {
                // Take a story of three segments. Taps go to segments 2 and 3, and the next tap
                // moves to the following story at segment 1. A tap on the last segment of the last
                // story pops the screen.
                when {
                    story != null && segment < story.countSegments -> segment++
                    stories != null && storyIndex + 1 < stories!!.size -> {
                        storyIndex++
                        segment = 1
                    }
                    else -> findNavController().popBackStack()
                }
            },
            contentAlignment = Alignment.Center
        ) {
            when (story?.type) {
                StoryType.RECAP -> RecapScreen(viewModel.analytics, story, "", segment)
                StoryType.YOUR_FRIEND_IS_WITH_YOU -> YourFriendIsWithYouScreen(businessInfo, story, segment)
                // Nothing is drawn until a story is available.
                null -> Unit
                else -> Text(text = story.info ?: story.type.value)
            }
        }
    }
}
