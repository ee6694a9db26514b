/*
 * Interface extending o_2 that exposes an OnBackPressedDispatcher through c().
 */
package j.a;

import androidx.activity.OnBackPressedDispatcher;

import j.r.o_2;

public interface f extends o_2 {
    OnBackPressedDispatcher c();
}
