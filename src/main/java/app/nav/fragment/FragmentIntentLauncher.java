package app.nav.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentIntentLauncher extends IntentIntegrator {

    public final Fragment fragment;

    /**
     * Constructor of [FragmentIntentLauncher].
     *
     * @param fragment fragment to use for launching
     */
    public FragmentIntentLauncher(Fragment fragment) {
        // The fragment is passed to the superclass before the null check runs, so a null fragment
        // fails on the getActivity() call rather than with the named-argument check.
        super(fragment.getActivity());
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    // Starts the intent from the fragment so the result is delivered to it.
    private java.util.List<String> formats;

    /**
     * The scanner activity to open.
     */
    public Class<?> getTargetClass() {
        return getCaptureActivity();
    }

    public void setTargetClass(Class<?> targetClass) {
        setCaptureActivity(targetClass);
    }

    /**
     * The barcode formats the scanner looks for.
     */
    public java.util.List<String> getFormats() {
        return formats;
    }

    public void setFormats(java.util.List<String> formats) {
        this.formats = formats;
        setDesiredBarcodeFormats(formats);
    }

    public void launch() {
        initiateScan();
    }

    @Override
    protected void startActivityForResult(Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }
}
