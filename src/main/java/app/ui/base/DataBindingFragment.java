package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import app.ui.dialog.BaseBottomSheetFragment;

/**
 * Helper for fragments that use Android DataBinding, and view models.
 *
 * Automatically inflates the layout via binding, and creates/binds a
 * view model that is associated with the fragment.
 *
 * This class also automatically calls onCreate, onDestroy, etc. on
 * the view model whenever life-cycle functions are called on the
 * fragment .
 *
 * All classes that extend this type must specify a binding class
 * (which is generated from the binding layout).  This class must
 * also specify a view model that will be associated with the
 * fragment.
 */
public abstract class DataBindingFragment<B extends ViewDataBinding, VM extends FragmentViewModel> extends BaseBottomSheetFragment {

    /**
     * Set in onViewCreated, so it stays null during O; the onCreate call there runs only if an
     * earlier view pass already set it.
     */
    public VM viewModel;
    /**
     * Null when DataBindingUtil.inflate returns null, in which case onCreateView returns no view.
     */
    public B binding;


    // Abstract Methods
    abstract public VM createViewModel(Bundle savedInstanceState, B binding);
    abstract public int getLayoutId();
    abstract public int getViewModelId();


    // Public Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation the view model does not exist yet, so onCreate is skipped.
        if (viewModel != null) {
            viewModel.onCreate();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container,
                                          false);
        return (binding == null) ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Create the view model, and attach it as an observer to the
        // lifecycle.
        viewModel = createViewModel(savedInstanceState, binding);
        // Fails here with a NullPointerException if createViewModel returns null, before anything
        // is bound.
        getLifecycle().addObserver(Objects.requireNonNull(viewModel));

        // Connect the binding to the fragment lifecycle and bind the
        // view model variable
        if (binding != null) {
            // Lets LiveData-backed binding expressions follow the lifecycle that getViewLifecycleOwner() returns.
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
        if (binding != null) {
            binding.setVariable(getViewModelId(), Objects.requireNonNull(viewModel));
        }

        if (binding != null) {
            // Runs pending bindings at once, so the view model's values show before onViewCreated
            // is called on it.
            binding.executePendingBindings();
        }

        if (viewModel != null) {
            viewModel.onViewCreated();
        }
    }

    @Override
    public void onContentReady() {

    }

    @Override
    public void onResume() {
        // Resume and start notify the view model after super; pause and stop notify it before
        // super, mirroring the order.
        super.onResume();

        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    public void onPause() {
        if (viewModel != null) {
            viewModel.onPause();
        }

        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    @Override
    public void onStop() {
        if (viewModel != null) {
            viewModel.onStop();
        }

        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Removes the same observer object that onViewCreated added, so the registry drops its
        // reference.
        if (viewModel != null) {
            viewModel.onDestroy();
            // Detach the view model from the lifecycle
            getLifecycle().removeObserver(viewModel);
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.onDetach();
        }

        super.onDestroyView();
    }

}
