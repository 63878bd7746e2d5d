/*
 * Forwards calls to autofill, focus-highlight and handwriting methods of Material components (a
 * text input layout, a navigation bar item and a search bar) through static functions. Each
 * function passes its arguments through unchanged and returns whatever the component returns; none
 * keep state or need a call order.
 */
package com.google.firebase

import android.view.ViewStructure
import android.view.autofill.AutofillId
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout

// Static wrappers around platform view APIs that are only available on newer API levels.
object `Timestamp$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun getAutofillId(textInputLayout: TextInputLayout): AutofillId? {
        // The return type is nullable, so callers must handle a missing ID.
        return textInputLayout.getAutofillId()
    }

    @JvmStatic
    fun setDefaultFocusHighlightEnabled(navigationBarItemView: NavigationBarItemView, enabled: Boolean) {
        navigationBarItemView.setDefaultFocusHighlightEnabled(enabled)
    }

    @JvmStatic
    fun setHandwritingBoundsOffsets(searchBar: SearchBar, offsetLeft: Float, offsetTop: Float, offsetRight: Float, offsetBottom: Float) {
        // Offsets are forwarded in left, top, right, bottom order; swapping arguments would widen
        // the handwriting area on the wrong sides.
        searchBar.setHandwritingBoundsOffsets(offsetLeft, offsetTop, offsetRight, offsetBottom)
    }

    @JvmStatic
    fun setHandwritingDelegatorCallback(searchBar: SearchBar, runnable: Runnable?) {
        // A null runnable is forwarded as is.
        searchBar.setHandwritingDelegatorCallback(runnable)
    }

    /**
     * mode takes one of the View.IMPORTANT_FOR_AUTOFILL_* constants.
     */
    @JvmStatic
    fun setImportantForAutofill(textInputLayout: TextInputLayout, mode: Int) {
        textInputLayout.setImportantForAutofill(mode)
    }

    @JvmStatic
    fun onProvideAutofillStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure, flags: Int) {
        textInputLayout.onProvideAutofillStructure(viewStructure, flags)
    }

    @JvmStatic
    fun onProvideAutofillVirtualStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure, flags: Int) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags)
    }
}
