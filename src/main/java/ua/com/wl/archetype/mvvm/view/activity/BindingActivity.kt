/*
 * Activity base that inflates its content with data binding and creates its view model from the
 * subclass in onCreate. It registers the view model as a lifecycle observer and binds it into the
 * layout. onDestroy unregisters it.
 */
package ua.com.wl.archetype.mvvm.view.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ua.wl.lviv_croissants.R
import ua.com.wl.archetype.core.android.view.activity.BaseActivity


/**
 * [BaseActivity] with DataBinding
 *
 * @param <B> [ViewDataBinding]
 * @param <VM>  [ActivityViewModelCallbacks]
 * */
abstract class BindingActivity<B : ViewDataBinding, VM : ActivityViewModelCallbacks> :

    BaseActivity() {

    protected var binding: B? = null

    private var viewModelCallbacks: ActivityViewModelCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is activity_main for every subclass, so B has to be that layout's binding
        // type.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        viewModelCallbacks = createViewModelCallbacks()
        lifecycle.addObserver(viewModelCallbacks!!)
        binding?.setLifecycleOwner(this)
        // binding variable id of the view model
        binding?.setVariable(11, viewModelCallbacks!!)
        binding?.executePendingBindings()
    }

    override fun onDestroy() {
        // Null only if onCreate never reached the assignment.
        viewModelCallbacks?.let { lifecycle.removeObserver(it) }
        super.onDestroy()
    }

    protected abstract fun createViewModelCallbacks(): VM
}
