/*
 * Pairs a HowPut mode with an Intent. IntentPutOptions holds the same pair as mutable fields, and
 * its constructor can set either one to a default through bits of code.
 */
package app.notification3;

import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ua.vallevel.notificator.data.HowPut;

public final class IntentPut {
    public final HowPut howPut;
    public final Intent intent;

    /**
     * The marker argument is ignored; only the mode and the intent are stored.
     */
    public IntentPut(HowPut howPut, Intent intent, DefaultConstructorMarker marker) {
        this.howPut = howPut;
        this.intent = intent;
    }

    public static final class IntentPutOptions {
        public HowPut howPut;
        public Intent intent;

        public IntentPutOptions(HowPut howPut, Intent intent, int code) {
            HowPut pHowPut = howPut;
            Intent pIntent = intent;

            // Bit 1 swaps the given mode for ONLY_NEXT_INTENT, and bit 2 drops the given intent to
            // null.
            if ((code & 1) != 0) {
                pHowPut = HowPut.ONLY_NEXT_INTENT;
            }
            if ((code & 2) != 0) {
                pIntent = null;
            }
            this.howPut = pHowPut;
            this.intent = pIntent;
        }

        public IntentPutOptions() {
            // Code 3 sets both bits, so this yields ONLY_NEXT_INTENT with a null intent.
            this(null, null, 3);
        }
    }
}
